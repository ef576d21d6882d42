package app.actions;

/**
 * How an event runtime schedules its work.
 */
public enum SchedulerKind {
    DEFAULT
}

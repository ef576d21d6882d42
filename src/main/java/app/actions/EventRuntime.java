package app.actions;

/**
 * What recording events needs: the two clocks, the scheduling, and where the rest comes from.
 */
public final class EventRuntime {
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;
    public final SchedulerKind schedulerKind;
    public final Scheduler scheduler;
    public final InstanceSource source;

    /**
     * The caller supplies every part, and the runtime makes none of them itself.
     */
    public EventRuntime(WallClock wallClock, UptimeClock uptimeClock, SchedulerKind schedulerKind, Scheduler scheduler, InstanceSource source) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.schedulerKind = schedulerKind;
        this.scheduler = scheduler;
        this.source = source;
    }
}

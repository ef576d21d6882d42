package app.actions;

/**
 * The clock, as others find it in the container. It declares no members.
 */
public interface ClockPanel {
}

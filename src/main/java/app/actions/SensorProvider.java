package app.actions;

/**
 * The sensors, as search sees them. It declares no members.
 */
public interface SensorProvider {
}

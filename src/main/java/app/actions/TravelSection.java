package app.actions;

/**
 * The travel section, as others find it in the container. It declares no members.
 */
public interface TravelSection {
}

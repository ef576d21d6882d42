package app.actions;

/**
 * The app list settings, as others find it in the container. It declares no members.
 */
public interface AppListSettings {
}

package app.actions;

/**
 * Makes the loader that loads a media source's parts together.
 */
public interface LoaderFactory {
}

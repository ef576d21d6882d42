package app.actions;

/**
 * The app categories as the server gives them.
 */
public final class UpstreamCategorySource implements CategorySource {
}

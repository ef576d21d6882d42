package app.actions;

/**
 * The data source a media track's samples are read from.
 */
public final class DataSourceRef {
}

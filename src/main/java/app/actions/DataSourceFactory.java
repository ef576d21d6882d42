package app.actions;

/**
 * Makes the data sources that media is read from.
 */
public interface DataSourceFactory {
}

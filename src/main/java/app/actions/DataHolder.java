/*
 * Holds the constant mode value 0 and registers the tag "Data" the first time the class is
 * initialized.
 */
package app.actions;

public abstract class DataHolder {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Tags.register("Data");
    }
}

package app.actions;

/**
 * What converters share.
 */
public abstract class ConverterDefaults {
    /** The error naming the type of an object the converter cannot take. */
    public static IllegalArgumentException conversionError(Converter converter, Object obj) {
        return new IllegalArgumentException("Unsupported data type '" + obj.getClass().getName() + "'");
    }
}

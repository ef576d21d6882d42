package app.actions;

import com.ezylang.evalex.config.ExpressionConfiguration;

/**
 * Turns outside objects of one kind into calculator values.
 */
public interface Converter {
    /** Whether obj is of the kind this converter takes. */
    boolean isMap(Object obj);

    ExpressionValue convertMap(Object obj, ExpressionConfiguration context);

    /** The error for an object this converter cannot take. */
    IllegalArgumentException conversionError(Object obj);
}

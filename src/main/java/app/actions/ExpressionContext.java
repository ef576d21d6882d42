package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;

/**
 * A calculator expression with its configuration; its functions make their results through it.
 */
public class ExpressionContext extends Expression {

    public ExpressionContext(String expression, ExpressionConfiguration configuration) {
        super(expression, configuration);
    }

    /** The number value of d. */
    public ExpressionValue numberValue(double d) {
        return new ExpressionValue(convertDoubleValue(d));
    }

    /** The value of an outside object, such as a Boolean or a BigDecimal. */
    public ExpressionValue createValue(Object value) {
        return new ExpressionValue(convertValue(value));
    }
}

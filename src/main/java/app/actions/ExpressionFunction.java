package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.parser.Token;

/**
 * A calculator function: the engine's function, evaluated on the calculator's context and values.
 * Expressions that call it are evaluated as an ExpressionContext.
 */
public abstract class ExpressionFunction extends AbstractFunction {

    /** The function's value for the given parameters. */
    public abstract ExpressionValue evaluate(ExpressionContext context, Token token, ExpressionValue... parameters);

    @Override
    public final EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... values) {
        ExpressionValue[] parameters = new ExpressionValue[values.length];
        for (int i = 0; i < values.length; i++) {
            parameters[i] = new ExpressionValue(values[i]);
        }
        return evaluate((ExpressionContext) expression, token, parameters).value;
    }
}

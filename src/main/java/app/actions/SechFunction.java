/*
 * EvalEx function that takes one numeric argument and returns its hyperbolic secant, computed in
 * double precision as 1 / cosh(x) and converted back by the expression.
 */
package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class SechFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... parameters) {
        // For x = 0 this gives 1; for large magnitudes cosh overflows to infinity and the result
        // becomes 0.
        return expression.convertDoubleValue(1 / Math.cosh(parameters[0].getNumberValue().doubleValue()));
    }
}

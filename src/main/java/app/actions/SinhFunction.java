/*
 * EvalEx function that takes one numeric argument and returns its hyperbolic sine, computed with
 * Math.sinh in double precision and converted back by the expression.
 */
package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class SinhFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... parameters) {
        // The argument is narrowed to double first, so sinh(0) is 0, and magnitudes of about 710
        // or more give an infinite double.
        return expression.convertDoubleValue(Math.sinh(parameters[0].getNumberValue().doubleValue()));
    }
}

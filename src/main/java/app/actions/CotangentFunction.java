/*
 * Returns the cotangent of its one argument, read as degrees: it converts to radians and takes 1
 * divided by the tangent, so 45 gives about 1.0; the argument is declared non-zero.
 */
package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/** Cotangent of an angle given in degrees. */
@FunctionParameter(name = "value", nonZero = true)
public class CotangentFunction extends AbstractFunction {

    @Override
    public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... args) {
        return expression.convertDoubleValue(1.0 / Math.tan(Math.toRadians(args[0].getNumberValue().doubleValue())));
    }
}

/*
 * An EvalEx function that takes one number in degrees and returns its tangent.
 */
package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class TangentFunction extends AbstractFunction {

  @Override public EvaluationValue evaluate(Expression expression, Token token,
      EvaluationValue... parameters) {
    // The input is converted to radians first. For example, 45 becomes π/4, and tan gives
    // 0.9999999999999999 because of floating-point rounding, not exactly 1.
    return expression
        .convertDoubleValue(
            Math.tan(Math.toRadians(parameters[0].getNumberValue().doubleValue())));
  }
}

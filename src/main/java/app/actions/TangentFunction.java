package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/**
 * Takes one argument, interpreted in degrees.
 */
@FunctionParameter(name = "value")
public class TangentFunction extends ExpressionFunction {

  @Override public ExpressionValue evaluate(ExpressionContext ctx, Token receiver,
      ExpressionValue... parameters) {
    // Converts degrees to radians first, so an input of 45 yields about 1.0; 90 gives a very large
    // finite value, not infinity.
    return ctx
        .numberValue(
            Math.tan(Math.toRadians(parameters[0].getNumber().doubleValue())));
  }
}

package app.actions;

/**
 * Takes one argument, interpreted in degrees.
 */
@ParameterInfo(name = "value")
public class TangentFunction extends ExpressionFunction {

  @Override public ExpressionValue evaluate(ExpressionContext ctx, FunctionToken receiver,
      ExpressionValue... parameters) {
    // Converts degrees to radians first, so an input of 45 yields about 1.0; 90 gives a very large
    // finite value, not infinity.
    return ctx
        .fromDouble(
            Math.tan(Math.toRadians(parameters[0].numberValue().doubleValue())));
  }
}

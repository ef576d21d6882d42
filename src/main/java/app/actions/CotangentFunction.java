package app.actions;

/** Cotangent of an angle given in degrees. */
@NumericArgument(name = "value", nonZero = true)
public class CotangentFunction extends ExpressionFunction {

    @Override
    public ExpressionValue evaluate(ExpressionContext c, ExpressionScope scope, ExpressionValue... args) {
        // Degrees convert to radians first; for example 45 gives 1.0, and a zero tangent makes the
        // result infinite.
        return c.ofNumber(1.0 / Math.tan(Math.toRadians(args[0].asNumber().doubleValue())));
    }
}

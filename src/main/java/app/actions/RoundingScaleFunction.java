package app.actions;

@FunctionParams({@Param(name = "value"), @Param(name = "scale")})
public class RoundingScaleFunction extends ExpressionFunction {
    // Takes exactly two arguments; valueArr[1] supplies the scale, truncated to an int.
    @Override
    public ExpressionValue apply(ExpressionContext context, ExpressionLocation location, ExpressionValue... valueArr) {
        ExpressionValue rhs = valueArr[0];
        ExpressionValue rhs2 = valueArr[1];
        // Rounds with the context's configured rounding mode, so with HALF_UP a value of 2.345 at
        // scale 2 gives 2.35.
        return context.createValue(rhs.decimalValue().setScale(rhs2.decimalValue().intValue(), context.getSettings().getMathContext().getRoundingMode()));
    }
}

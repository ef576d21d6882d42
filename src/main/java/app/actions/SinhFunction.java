package app.actions;

@FunctionParameter(name = "value")
public class SinhFunction extends ExpressionFunction {

    @Override
    public ExpressionValue evaluate(ExpressionContext context, EvaluationMode mode, ExpressionValue... parameters) {
        // Defined for every real input. Large magnitudes overflow to infinity.
        return context.numberValue(Math.sinh(parameters[0].getNumber().doubleValue()));
    }
}

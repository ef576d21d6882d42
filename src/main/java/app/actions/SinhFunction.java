package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class SinhFunction extends ExpressionFunction {

    @Override
    public ExpressionValue evaluate(ExpressionContext context, Token mode, ExpressionValue... parameters) {
        // Defined for every real input. Large magnitudes overflow to infinity.
        return context.numberValue(Math.sinh(parameters[0].getNumber().doubleValue()));
    }
}

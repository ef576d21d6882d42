package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class SechFunction extends ExpressionFunction {

    @Override
    public ExpressionValue evaluate(ExpressionContext context, Token mode, ExpressionValue... parameters) {
        // sech(x) = 1/cosh(x). cosh is at least 1, so results lie in [0, 1].
        return context.numberValue(1 / Math.cosh(parameters[0].getNumber().doubleValue()));
    }
}

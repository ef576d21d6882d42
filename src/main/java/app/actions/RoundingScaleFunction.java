package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value") @FunctionParameter(name = "scale")
public class RoundingScaleFunction extends ExpressionFunction {
    // Takes exactly two arguments; valueArr[1] supplies the scale, truncated to an int.
    @Override
    public ExpressionValue evaluate(ExpressionContext context, Token location, ExpressionValue... valueArr) {
        ExpressionValue rhs = valueArr[0];
        ExpressionValue rhs2 = valueArr[1];
        // Rounds with the context's configured rounding mode, so with HALF_UP a value of 2.345 at
        // scale 2 gives 2.35.
        return context.createValue(rhs.getNumber().setScale(rhs2.getNumber().intValue(), context.getConfiguration().getMathContext().getRoundingMode()));
    }
}

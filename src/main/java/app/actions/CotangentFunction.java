package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

/** Cotangent of an angle given in degrees. */
@FunctionParameter(name = "value", nonZero = true)
public class CotangentFunction extends ExpressionFunction {

    @Override
    public ExpressionValue evaluate(ExpressionContext c, Token scope, ExpressionValue... args) {
        // Degrees convert to radians first; for example 45 gives 1.0, and a zero tangent makes the
        // result infinite.
        return c.numberValue(1.0 / Math.tan(Math.toRadians(args[0].getNumber().doubleValue())));
    }
}

package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value") @FunctionParameter(name = "scale")
public class RoundingScaleFunction extends AbstractFunction {
    // Takes exactly two arguments; parameters[1] supplies the scale, truncated to an int.
    @Override
    public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... parameters) {
        EvaluationValue value = parameters[0];
        EvaluationValue scale = parameters[1];
        // Rounds with the expression's configured rounding mode, so with HALF_UP a value of 2.345 at
        // scale 2 gives 2.35.
        return expression.convertValue(value.getNumberValue().setScale(scale.getNumberValue().intValue(), expression.getConfiguration().getMathContext().getRoundingMode()));
    }
}

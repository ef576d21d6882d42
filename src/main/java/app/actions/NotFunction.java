/*
 * EvalEx function with one parameter, named value. It reads the argument as a boolean, negates it
 * and converts it back into an EvaluationValue; for example, true yields false.
 */
package app.actions;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class NotFunction extends AbstractFunction {
   @Override
   public EvaluationValue evaluate(Expression expression, Token token, EvaluationValue... args) {
      return expression.convertValue(!args[0].getBooleanValue());
   }
}

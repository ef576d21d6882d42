package app.actions;

import com.ezylang.evalex.functions.FunctionParameter;
import com.ezylang.evalex.parser.Token;

@FunctionParameter(name = "value")
public class NotFunction extends ExpressionFunction {
   @Override
   public ExpressionValue evaluate(ExpressionContext context, Token scope, ExpressionValue... args) {
      // Only the first argument is read and negated.
      return context.createValue(!args[0].asBoolean());
   }
}

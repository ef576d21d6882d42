package app.actions;

@FunctionName(name = "value")
public class NotFunction extends ExpressionFunction {
   @Override
   public ExpressionValue invoke(ExpressionContext context, ExpressionScope scope, ExpressionValue... args) {
      // Only the first argument is read and negated.
      return context.createBoolean(!args[0].asBoolean());
   }
}

/*
 * Reflective reference to the second property of SecondHolder, shared through the single INSTANCE.
 * get reads the property through getSecond and set writes it through setSecond. The receiver is
 * cast to SecondHolder and the value to Integer, so other types fail with ClassCastException.
 */
package app.actions;

public final class SecondPropertyReference extends PropertyReference {
   public static final SecondPropertyReference INSTANCE = new SecondPropertyReference(SecondHolder.class, "second", "getSecond()Ljava/lang/Integer;");

   @Override
   public final Object get(Object receiver) {
      return ((SecondHolder)receiver).getSecond();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((SecondHolder)receiver).setSecond((Integer)value);
   }

   public SecondPropertyReference(Class owner, String name, String signature) {
      super(owner, name, signature);
   }
}

/*
 * A no-argument callback that passes the inverse of a stored boolean to a one-argument action and
 * returns the unit value.
 */
package unnamed;

public final class NegatedBooleanCallback implements Callback3 {
   public final int kind;
   public final boolean negate;
   public final SingleArgCallback action;

   public NegatedBooleanCallback(SingleArgCallback action, boolean negate, int kind) {
      this.kind = kind;
      this.action = action;
      this.negate = negate;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object unit = UnitValue.INSTANCE;
      boolean negate = this.negate;
      SingleArgCallback action = this.action;
      // Every kind behaves the same way: each branch calls action with !negate. For example,
      // negate true sends false.
      switch (kind) {
         case 0:
            action.invoke(!negate);
            return unit;
         case 1:
            action.invoke(!negate);
            return unit;
         case 2:
            action.invoke(!negate);
            return unit;
         default:
            action.invoke(!negate);
            return unit;
      }
   }
}

/*
 * Describes a numeric input bound to the fixed accessor ra9.a, with length bounds 2 and 2000. a()
 * wraps a getterNotNull reference on the accessor's getter in rs6 with those bounds. b() builds an
 * n46 with three alternatives: bare digits, "+" then a positive part, and "-" then a negative
 * part. c() exposes the accessor.
 */
package unnamed;

import java.util.List;

public final class ExpressionKeypad implements pw2 {
   public final n0 accessor;
   public final int minLength;
   public final int maxLength;
   public final int limit;
   public final boolean signed;

   /**
    * Every instance gets the same accessor, bounds and limit; only signed varies.
    */
   public ExpressionKeypad(boolean signed) {
      be3 defaultAccessor = ra9.a;
      defaultAccessor.getClass();
      this.accessor = defaultAccessor;
      this.minLength = 2;
      this.maxLength = 2000;
      this.limit = 2000;
      this.signed = signed;
   }

   @Override
   public final x83 a() {
      return new rs6(new v(1, this.accessor.a(), bm6.class, "getterNotNull",
              "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, 21), this.minLength, this.maxLength);
   }

   @Override
   public final n46 b() {
      n0 accessor = this.accessor;
      bm6 getter = accessor.a();
      String name = accessor.c();
      getter.getClass();
      name.getClass();
      n46[] alternatives = new n46[3];
      int minLength = this.minLength;
      int maxLength = this.maxLength;
      // The unsigned alternative is a qr5 around a qs6 bounded by minLength and maxLength; the
      // signed ones use dq8 with its last flag false after "+" and true after "-".
      List digits = gp5.M(new qs6(minLength, maxLength, getter, name));
      List unsignedParts = gp5.M(new qr5(digits));
      ul2 empty = ul2.a;
      alternatives[0] = new n46(unsignedParts, empty);
      d86 plus = new d86("+");
      List positive = gp5.M(new dq8(null, null, getter, name, false));
      List plusParts = gp5.N(new h46[]{plus, new qr5(positive)});
      alternatives[1] = new n46(plusParts, empty);
      d86 minus = new d86("-");
      List negative = gp5.M(new dq8(null, null, getter, name, true));
      List minusParts = gp5.N(new h46[]{minus, new qr5(negative)});
      alternatives[2] = new n46(minusParts, empty);
      List all = gp5.N(alternatives);
      return new n46(empty, all);
   }

   @Override
   public final n0 c() {
      return this.accessor;
   }

   @Override
   public final boolean equals(Object other) {
      // Since limit is always 2000, equality comes down to matching signed.
      if(other instanceof ExpressionKeypad) {
         ExpressionKeypad keypad = (ExpressionKeypad)other;
         int otherLimit = keypad.limit;
         if(this.limit == otherLimit && this.signed == keypad.signed) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Worked example: 2000 * 31 = 62000, plus 1231 for true or 1237 for false, giving 63231 or
      // 63237.
      int result = Integer.hashCode(this.limit) * 31;
      return Boolean.hashCode(this.signed) + result;
   }
}

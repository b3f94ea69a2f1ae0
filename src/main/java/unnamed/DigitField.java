/*
 * Parses a fixed-length run of digits and moves the number into a window anchored at a reference
 * value, then hands it to a lookup that may reject it. The reference value is split into base and
 * remainder using the modulus taken from DigitTables.powersOfTen.
 */
package unnamed;

public final class DigitField extends FieldParser {
    public final int length;
    public final Lookup table;
    public final int modulus;
    public final int remainder;
    public final int base;

    public DigitField(int length, int value, Lookup lookUp, String name) {
        super(length, name);
        this.length = length;
        this.table = lookUp;
        // For example, with a modulus of 100 and value 1950: remainder is 50 and base is 1900.
        this.modulus = DigitTables.powersOfTen[length];
        this.remainder = value % this.modulus;
        this.base = value - this.remainder;
        // Only lengths 1 through 9 are accepted.
        if (1 > length || length >= 10) {
            String message = "Invalid length for field " + name + ": " + length;
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override // unnamed.FieldParser
    public final ParseResult parse(Object obj, CharSequence str, int start, int end) {
        str.getClass();
        int number = 0;
        for (int index = start; index < end; index++) {
            // Each char is turned into a digit by subtracting '0', and no check is made that it is
            // a digit. An empty range yields 0.
            number = (number * 10) + (str.charAt(index) - '0');
        }
        // Numbers below the remainder roll into the next block. With base 1900 and remainder 50,
        // "49" becomes 2049 and "50" becomes 1950.
        if (number < this.remainder) {
            number += this.base + this.modulus;
        } else {
            number += this.base;
        }
        Object result = this.table.applyValue(obj, Integer.valueOf(number));
        // A null from the table means the value was not accepted, and null is returned instead of
        // a ParsedValue.
        if (result == null) {
            return null;
        }
        return new ParsedValue(result);
    }

    @Override // unnamed.FieldParser
    public final Integer fieldLength() {
        return Integer.valueOf(this.length);
    }
}

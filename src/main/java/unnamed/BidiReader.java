/*
 * Reads a string backward one code point at a time, starting from index, and returns each code
 * point's Unicode bidirectional class while moving index past it. The last char read is kept in
 * current.
 */
package unnamed;

public final class BidiReader {
    public final String text;
    public final int length;
    public int index;
    public char current;
    // Cached directionality of the first 0x700 chars.
    public static final byte[] DIRECTIONALITY;

    static {
        byte[] bArr = new byte[1792];
        DIRECTIONALITY = bArr;
        for (int i = 0; i < 1792; i++) {
            bArr[i] = Character.getDirectionality(i);
        }
    }

    public BidiReader(String text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Requires index > 0, since charAt(index - 1) throws otherwise. A lone low surrogate steps
     * back one char, because codePointBefore returns it unpaired and charCount gives 1.
     */
    public final byte previousDirectionality() {
        this.current = this.text.charAt(this.index - 1);
        if (Character.isLowSurrogate(this.current)) {
            int codePointBefore = Character.codePointBefore(this.text, this.index);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index--;
        char c = this.current;
        return c < 1792 ? DIRECTIONALITY[c] : Character.getDirectionality(c);
    }
}

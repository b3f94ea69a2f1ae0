/* Stand-in for appcompat's attribute arrays (an AAR, not served): i is AppCompatEditText's, none of whose attributes this build declares. */
package androidx.appcompat;

public final class R$styleable {
    public static final int[] i = {};

    private R$styleable() {
    }
}

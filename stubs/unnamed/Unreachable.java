/* Stand-in for Kotlin's throw of KotlinNothingValueException under the renamed name Unreachable: the end of a call that returns Nothing. */
package unnamed;

public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}

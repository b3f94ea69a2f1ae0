package unnamed;

/** Stands for the Kotlin error()/require() throws under a renamed name. */
public final class wt {
    private wt() {
    }

    /** The kind of the compiled lambda class merged under this name (6: the centre alignment of a spaced arrangement). */
    public int kind;

    public wt(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalArgumentException with the message's string form, as require() does. */
    public static void o(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Throws IllegalStateException, as error() does. */
    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException. */
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}

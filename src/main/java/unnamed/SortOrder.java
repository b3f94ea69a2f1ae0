package unnamed;

/**
 * Sort direction. value holds the text form, identical to the constant's name.
 */
public enum SortOrder {
    ASC("ASC"), 
    DESC("DESC");
    

    public static final yw4 valueLookup = new yw4(11);
    public final String value;

    SortOrder(String str) {
        this.value = str;
    }

    /** The order whose value is [value]; DESC, the default order, for any other text. */
    public static SortOrder fromValue(String value) {
        Object order = valueLookup.lookup(value);
        return order instanceof SortOrder ? (SortOrder) order : DESC;
    }

    public static SortOrder from(String value) {
        return fromValue(value);
    }

}

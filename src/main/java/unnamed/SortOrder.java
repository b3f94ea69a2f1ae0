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

}

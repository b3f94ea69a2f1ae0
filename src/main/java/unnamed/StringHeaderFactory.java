/*
 * Value object wrapping one string; equality, hash code and text form all depend on that string
 * alone, so two instances holding equal strings are interchangeable, for example as map keys.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;


    public StringHeaderFactory(String value) {
        this.value = value;
    }
    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false.
        if (o instanceof StringHeaderFactory) {
            StringHeaderFactory that = (StringHeaderFactory) o;
            return this.value.equals(that.value);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        // "StringHeaderFactory{value='" + value + "'}"
        StringBuilder sb = new StringBuilder();
        sb.append("StringHeaderFactory{value='")
                .append(this.value)
                .append("'}");
        return sb.toString();
    }
}

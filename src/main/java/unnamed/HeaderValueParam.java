/*
 * Holds one header parameter name/value pair. Equality compares both fields through
 * StringPredicatesKt.textEquals with its flag set, and hashCode lowercases both fields under
 * Locale.ROOT.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String name;

    public final String value;

    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HeaderValueParam)) {
            return false;
        }
        HeaderValueParam headerValueParam = (HeaderValueParam) obj;
        return StringPredicatesKt.textEquals(headerValueParam.name, this.name, true) && StringPredicatesKt.textEquals(headerValueParam.value, this.value, true);
    }

    @Override
    public final int hashCode() {
        Locale locale = Locale.ROOT;
        String lowerCase = this.name.toLowerCase(locale);
        int hashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(locale);
        // Works out to 32 * name hash + value hash; for name "a" (97) and value "b" (98): 98 +
        // 3007 + 97 = 3202.
        return lowerCase2.hashCode() + (hashCode * 31) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value=");
        return StringBuilding.appendAndBuild(this.value, ", escapeValue=false)", builder);
    }
}

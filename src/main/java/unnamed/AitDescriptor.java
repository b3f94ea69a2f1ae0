/*
 * Holds an AIT control code and URL as immutable fields; toString renders them as
 * Ait(controlCode=…,url=…), with appendAndBuild adding the URL and closing parenthesis.
 */
package unnamed;

public final class AitDescriptor implements Descriptor {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url=");
        return StringBuilderHelpers.appendAndBuild(this.url, ")", sb);
    }
}

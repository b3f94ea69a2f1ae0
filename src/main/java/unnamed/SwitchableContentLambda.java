/*
 * Forwards the four stored content pieces to AbstractDecoder.render with flags from yc0.U(1), and
 * returns yo8.a. Every variant does exactly the same thing.
 */
package unnamed;

public final class SwitchableContentLambda implements hc3 {
    public final int variant;
    public final tb3 topContent;
    public final tb3 bottomContent;
    public final rb3 header;
    public final rb3 footer;

    /**
     * The changed argument is not stored, so it never reaches render.
     */
    public SwitchableContentLambda(tb3 topContent, tb3 bottomContent, rb3 header, rb3 footer, int changed, int variant) {
        this.variant = variant;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int flags;
        int variant = this.variant;
        yo8 unit = yo8.a;
        // All three branches are identical. arg1 is never read, so the flags passed to render are
        // always yc0.U(1).
        switch (variant) {
            case 0: {
                kd3 composer = (kd3) arg0;
                flags = yc0.U(1);
                AbstractDecoder.render(topContent, bottomContent, header, footer, composer, flags);
                return unit;
            }
            case 1: {
                kd3 composer = (kd3) arg0;
                flags = yc0.U(1);
                AbstractDecoder.render(topContent, bottomContent, header, footer, composer, flags);
                return unit;
            }
            default: {
                kd3 composer = (kd3) arg0;
                flags = yc0.U(1);
                AbstractDecoder.render(topContent, bottomContent, header, footer, composer, flags);
                return unit;
            }
        }
    }
}

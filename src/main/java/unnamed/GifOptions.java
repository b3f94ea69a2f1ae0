/*
 * Two static GIF option constants, each built by fx5.a from a default value and a Glide option
 * key; DisableAnimation defaults to false.
 */
package unnamed;

public abstract class GifOptions {
    public static final fx5 disableAnimation;
    public static final fx5 decodeFormat;

    static {
        disableAnimation = fx5.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
        decodeFormat = fx5.a(rv1.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    }
}

package androidx.media3.common;

/** Stands for media3's Format under its renamed name b; the build's Format (Player.kt) is one. */
public abstract class b {
}

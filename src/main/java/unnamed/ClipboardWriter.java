/*
 * Writes clips to the clipboard of a ClipboardHolder, and clears the clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardCallback {
    public final ClipboardHolder this$0;

    public ClipboardWriter(ClipboardHolder clipboardHolder) {
        this.this$0 = clipboardHolder;
    }

    public final void setClip(ClipDataHolder clip) {
        if (clip == null) {
            // clearPrimaryClip exists only from API 28, so older versions replace the clip with an
            // empty plain-text one instead.
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardApi.clearPrimaryClip(this.this$0.getClipboard());
                return;
            } else {
                this.this$0.getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
                return;
            }
        }
        this.this$0.getClipboard().setPrimaryClip(clip.clipData);
    }

    /** A text as a plain-text clip (the copy actions of MultiCaseTask hand a text). */
    public final void setClip(TextChange text) {
        setClip(new ClipDataHolder(ClipData.newPlainText("", text.text)));
    }
}

package common;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.util.TypedValue;

import java.util.List;

/**
 * Constants and the clipboard read shared by the panels: the dip unit of their size arithmetic,
 * the clipboard's start level, and the text of the system clip when its MIME type is one the
 * clipboard panel reads.
 * Only the clipboard and translation panels name it.
 */
public final class Defaults {
    public static final int DP = TypedValue.COMPLEX_UNIT_DIP;
    public static final int level = 0;

    private Defaults() {
    }

    /**
     * The first item's text of the primary clip (coerced to text, so a URI item gives its text
     * form), or null when there is no clip, it has no item or none of mimeTypes matches.
     */
    public static String readText(ClipboardManager clipboardManager, List mimeTypes) {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        ClipDescription description = clip.getDescription();
        boolean supported = false;
        for (Object type : mimeTypes) {
            if (description != null && description.hasMimeType((String) type)) {
                supported = true;
                break;
            }
        }
        if (!supported) {
            return null;
        }
        CharSequence text = clip.getItemAt(0).getText();
        return text != null ? text.toString() : null;
    }
}

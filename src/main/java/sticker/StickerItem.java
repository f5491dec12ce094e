/*
 * Holds one sticker: its URI, position, gif flag, load source and fallback file name, with
 * field-by-field equality.
 */
package sticker;

import android.net.Uri;

import java.util.Objects;

public final class StickerItem {
    public String fileName;
    public boolean gif = false;
    public int position;
    /**
     * Glide loads from this value and the cached file name is built from it. `saveSticker`
     * overwrites it with the URI string for two target packages.
     */
    public String source;
    public Uri uri;

    public final void setGif(boolean z2) {
        this.gif = z2;
    }

    public final void setSource(String str) {
        this.source = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StickerItem.class != obj.getClass()) {
            return false;
        }
        StickerItem stickerItem = (StickerItem) obj;
        // All five fields take part, so two items with the same URI but different positions are
        // not equal.
        return this.position == stickerItem.position && this.gif == stickerItem.gif && Objects.equals(this.source, stickerItem.source) && Objects.equals(this.fileName, stickerItem.fileName) && Objects.equals(this.uri, stickerItem.uri);
    }
}

/*
 * Holds one sticker group (name, key, icon and sticker list) and compares groups field by field.
 */
package sticker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

public final class StickerGroup {
    public Uri icon;
    public String key;
    public String name;
    /**
     * A raw list; the adapter casts its elements to `StickerItem`.
     */
    public ArrayList stickers;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using `instanceof`, so a subclass instance never
        // equals a `StickerGroup`.
        if (obj == null || StickerGroup.class != obj.getClass()) {
            return false;
        }
        StickerGroup stickerGroup = (StickerGroup) obj;
        return Objects.equals(this.name, stickerGroup.name) && Objects.equals(this.key, stickerGroup.key) && Objects.equals(this.icon, stickerGroup.icon) && Objects.equals(this.stickers, stickerGroup.stickers);
    }
}

/*
 * Adds no members to `Destroyable2`; the click code casts its instances to `StickerPanel`.
 */
package sticker;

import app.lifecycle.Destroyable2;

public interface StickerCallback extends Destroyable2 {
}

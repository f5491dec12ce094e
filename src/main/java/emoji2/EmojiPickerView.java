/*
 * Joins the picker callbacks and destroy support in one type.
 */
package emoji2;

import app.lifecycle.Destroyable2;

public interface EmojiPickerView extends EmojiPickerListener, Destroyable2 {
}

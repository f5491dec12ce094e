/*
 * Picker entry for a placeholder slot that holds only its position index.
 */
package app.ai.picker;

public final class PlaceholderItem extends PickerItem {
    public PlaceholderItem(int index) {
        super(index);
    }
}

/*
 * Picker entry that marks a loading slot and holds only its position index.
 */
package app.ai.picker;

public final class LoadingItem extends PickerItem {
    public LoadingItem(int index) {
        super(index);
    }
}

/*
 * Abstract base for picker entries that fixes each entry's position index at construction.
 */
package app.ai.picker;

public abstract class PickerItem {
    public final int index;

    public PickerItem(int index) {
        this.index = index;
    }
}

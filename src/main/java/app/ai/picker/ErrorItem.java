/*
 * Picker entry that marks an error at one position and holds only its index.
 */
package app.ai.picker;

public final class ErrorItem extends PickerItem {
    public ErrorItem(int index) {
        super(index);
    }
}

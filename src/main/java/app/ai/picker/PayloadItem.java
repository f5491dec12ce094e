/*
 * Picker entry at one position that carries the answer content to show.
 */
package app.ai.picker;

public final class PayloadItem extends PickerItem {
    public final AnswerContent payload;

    public PayloadItem(int index, AnswerContent payload) {
        super(index);
        this.payload = payload;
    }
}

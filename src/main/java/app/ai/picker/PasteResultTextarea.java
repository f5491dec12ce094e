/*
 * Picker action for the result text area that reports "paste_result_textarea" and carries the
 * index of the pasted result. Two instances are equal only when their indexes match, and the hash
 * is the index itself.
 */
package app.ai.picker;

public final class PasteResultTextarea implements PickerAction {
    public final int index;

    public PasteResultTextarea(int index) {
        this.index = index;
    }

    @Override
    public final String getAction() {
        return "paste_result_textarea";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasteResultTextarea)) {
            return false;
        }
        PasteResultTextarea pasteResultTextarea = (PasteResultTextarea) other;
        return this.index == pasteResultTextarea.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }
}

package app.text;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.reflect.Method;

/**
 * The text field's selection manager (Compose's TextFieldSelectionManager), reached from the
 * merged touch-selection callback in app.version2.Holder: the manager's selection update and its
 * handle state are private to the library, so they are called through the accessors that the
 * library itself generates for them.
 */
public final class TextEditor {
    private TextEditor() {
    }

    /**
     * Updates the manager's selection for a touch at the packed offset position and answers
     * Boolean.TRUE when the new selection is collapsed (a cursor), FALSE when it spans text.
     */
    public static Object computeSelection(TextFieldSelectionManager manager, TextFieldValue value, long position,
                                          boolean isStartOfSelection, boolean isStartHandle,
                                          SelectionAdjustment adjustment, boolean isTouchBasedSelection) {
        try {
            Method update = TextFieldSelectionManager.class.getDeclaredMethod("access$updateSelection-8UEBfa8",
                    TextFieldSelectionManager.class, TextFieldValue.class, long.class, boolean.class, boolean.class,
                    SelectionAdjustment.class, boolean.class);
            long range = (Long) update.invoke(null, manager, value, position, isStartOfSelection, isStartHandle,
                    adjustment, isTouchBasedSelection);
            // A packed text range holds its start in the high and its end in the low 32 bits.
            return (int) (range >> 32) == (int) range;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the cursor handle or the selection handles. */
    public static void setSelectionMode(TextFieldSelectionManager manager, HandleState state) {
        try {
            Method set = TextFieldSelectionManager.class.getDeclaredMethod("access$setHandleState",
                    TextFieldSelectionManager.class, HandleState.class);
            set.invoke(null, manager, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

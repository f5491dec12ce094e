/*
 * Bundles several edit commands into one command that applies them in array order to the same
 * editing buffer.
 */
package ime.text;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class CompositeEditCommand implements EditCommand {
    public final EditCommand[] commands;

    public CompositeEditCommand(EditCommand[] editCommandArr) {
        this.commands = editCommandArr;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        EditCommand[] editCommandArr = this.commands;
        int length = editCommandArr.length;
        // Each command sees the buffer as left by the previous one; if one throws, the rest are
        // skipped and earlier edits stay applied.
        for (int i = 0; i < length; i++) {
            editCommandArr[i].applyTo(editingBuffer);
        }
    }
}

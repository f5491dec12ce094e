package app.input4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.view.inputmethod.ExtractedText;

import app.animation.StringUtils2;
import app.ime.TextSpan;
import text.SpanCopier;


/**
 * Holds the current extracted text state of the editor.
 *
 * <p>Builds and updates {@link TextSpan} from {@link ExtractedText} updates,
 * reconciling full or partial text updates and adjusting selection indexes.</p>
 */
public final class ExtractedTextState {

    /**
     * Mutable state containing the processed text span and its selection.
     */
    public final MutableStateFlow textState = StateFlowKt.MutableStateFlow(null);

    /**
     * The same state as {@link #textState}, used for reading.
     */
    public final MutableStateFlow textStateRef = textState;

    /**
     * Synchronizes the current extracted text state with the incoming 
     * Android {@link ExtractedText} object.
     *
     * @param newText the incoming update from the system, or null to clear
     */
    public final void applyExtractedText(ExtractedText newText) {
        TextSpan updatedState = null;
        if (newText != null) {
            TextSpan current = (TextSpan) textStateRef.getValue();
            CharSequence oldString = new String();
            if (current != null) {
                CharSequence str2 = current.text;
                oldString = str2 == null ? new String() : str2;
            }
            
            CharSequence oldText = oldString;
            
            // Validate the offset is not negative
            int start = Math.max(0, newText.startOffset);
            int verifiedStart = start;
            
            // Determine update scope
            if (newText.partialStartOffset >= 0) {
                start = newText.partialStartOffset;
            }
            
            int end = oldText.length();
            if (newText.partialStartOffset >= 0 && newText.partialEndOffset >= 0) {
                end = newText.partialEndOffset;
            }
            
            int newTextEnd = Math.max(start, end);
            int newLength = newTextEnd;
            int oldLength = oldText.length();
            
            // Pad the old text with '\0' if the replaced range reaches past its end
            if (newLength > oldLength) {
                if (newLength < 0) {
                    throw new IllegalArgumentException(StringUtils2.format(newLength, "Desired length ", " is less than zero."));
                }
                if (newLength <= oldText.length()) {
                    oldText = oldText.subSequence(0, oldText.length());
                } else {
                    // Append padding characters
                    StringBuilder builder = new StringBuilder(newLength);
                    builder.append(oldText);
                    int padCount = newLength - oldText.length();
                    for (int i = 0; i < padCount; i++) {
                        builder.append('\u0000');
                    }
                    oldText = builder;
                }
            }
            
            CharSequence retainedText = oldText;
            
            // Range of the old text that the new text replaces
            final int absoluteStartOffset = start;
            final int absoluteEndOffset = newTextEnd;
            final int startOffset = verifiedStart;
            
            CharSequence newPartialText = newText.text;
            if (newPartialText != null) {
                // Splice the new partial text into our existing reference string
                retainedText = SpanCopier.copySpan(retainedText, absoluteStartOffset, absoluteEndOffset, newPartialText);
            }
            
            // Correct selection indices to take the offset into account
            int correctedStart = startOffset + newText.selectionStart;
            int correctedEnd = startOffset + newText.selectionEnd;
            
            // Construct the final updated state representation
            updatedState = new TextSpan(retainedText, correctedStart, correctedEnd);
        }
        
        this.textState.setValue(updatedState);
    }
}

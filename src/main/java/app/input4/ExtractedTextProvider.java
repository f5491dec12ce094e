package app.input4;

import app.di3.ComponentProvider;
import app.ime.StateSource;
import app.ime.TextSource;
import app.ime.TextSpan;
import condition.EditorInfoProvider;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.TimeUnit;

/**
 * Reads the editor text either from the cached {@link TextSpan} state or from the current
 * {@link InputConnection}.
 *
 * <p>Extracted-text queries that turn out to be slow cause the following non-forced queries
 * to be skipped for a while.</p>
 */
public final class ExtractedTextProvider implements TextSource {
    public final ComponentProvider connectionProvider;
    public final ComponentProvider stateProvider;
    public final ComponentProvider editorProvider;

    /**
     * Uptime before which non-forced extracted-text queries are skipped.
     */
    public long lastUpdateTime;

    /**
     * Delay table defining throttling strategy based on query duration.
     * Entries are evaluated from last to first; the first match wins.
     */
    public static final DelayStep[] delaySteps = new DelayStep[]{
            new DelayStep(
                    TimeUnit.MILLISECONDS.toMillis(50),
                    TimeUnit.SECONDS.toMillis(1)
            ),
            new DelayStep(
                    TimeUnit.SECONDS.toMillis(1),
                    TimeUnit.SECONDS.toMillis(10)
            ),
    };

    /**
     * Creates a new extracted text provider.
     *
     * @param connectionProvider provider that resolves the current input connection
     * @param stateProvider      provider that supplies the current cached text state
     * @param editorProvider     provider that resolves the current editor info
     */
    public ExtractedTextProvider(ComponentProvider connectionProvider, ComponentProvider stateProvider, ComponentProvider editorProvider) {
        this.lastUpdateTime = -1;
        this.connectionProvider = connectionProvider;
        this.stateProvider = stateProvider;
        this.editorProvider = editorProvider;
    }

    /**
     * Returns the text around the cursor, including the selected text.
     *
     * @return the text before the cursor, the selection and the text after the cursor, or
     * {@code null} if no input connection is available or it returned no text
     */
    public CharSequence getSurroundingText() {
        InputConnection ic = (InputConnection) this.connectionProvider.get();
        if (ic == null) {
            return null;
        }

        // Fetch text before cursor (up to 5000 chars)
        CharSequence before = ic.getTextBeforeCursor(5000, 0);
        if (before == null) {
            return null;
        }

        // Fetch text after cursor (up to 5000 chars)
        CharSequence after = ic.getTextAfterCursor(5000, 0);
        if (after == null) {
            return null;
        }

        // Fetch selected text if any
        CharSequence selected = ic.getSelectedText(0);
        return TextUtils.concat(before, selected != null ? selected : "", after);
    }

    /**
     * Builds an {@link ExtractedText} for the current editor.
     *
     * <p>Uses the cached text state when there is one; otherwise queries the input connection,
     * skipping the query while a delay from a previous slow query is still running.</p>
     *
     * @param commitNow if true, bypasses time-based throttling
     * @return extracted text with selection info, or {@code null} if it is unavailable or
     * the query was skipped
     */
    public ExtractedText getExtractedText(boolean commitNow) {
        StateSource stateSource = (StateSource) this.stateProvider.get();
        TextSpan state = stateSource.getState();
        if (state == null) {
            if (3 == ((StateSource) this.stateProvider.get()).getCount()) {
                return null;
            }

            InputConnection ic = (InputConnection) this.connectionProvider.get();
            if (ic == null) {
                return null;
            }

            // Enforce time-based throttling
            long now = SystemClock.uptimeMillis();
            if (now < this.lastUpdateTime && !commitNow) {
                return null;
            }

            // Query input connection for text and selection
            ExtractedTextRequest request = new ExtractedTextRequest();
            boolean monitorText = false;
            EditorInfo info = null;
            if (this.editorProvider.get() != null) {
                info = ((EditorInfoProvider) this.editorProvider.get()).getEditorInfo();
            }
            if (info != null) {
                int inputClass = info.inputType & 0xfff;
                if (inputClass == 161) {
                    // Web edit text field
                    monitorText = true;
                } else if (inputClass == 225 || inputClass == 209) {
                    // Web password and web e-mail fields
                    monitorText = true;
                }
            }

            ExtractedText result = ic.getExtractedText(request, monitorText ? 1 : 0);

            // Measure query duration and apply throttling delay
            final long elapsed = SystemClock.uptimeMillis() - now;
            long delay = 0;
            for (int i = ExtractedTextProvider.delaySteps.length - 1; i >= 0; --i) {
                DelayStep step = ExtractedTextProvider.delaySteps[i];
                if (elapsed >= step.thresholdMillis) {
                    delay = step.delayMillis;
                    break;
                }
            }

            if (delay > 0L) {
                this.lastUpdateTime = now + delay;
            }

            return result;
        }

        // Convert the cached state to ExtractedText format
        ExtractedText result = new ExtractedText();
        CharSequence text = state.text;
        String emptyString = "";

        // Only the text after the last '\0' placeholder is known
        if (text.length() == 0) {
            result.text = emptyString;
        } else {
            char lastChar = text.charAt(text.length() - 1);
            char separator = '\u0000';
            if (lastChar != separator) {
                // Walk back from the end to the last placeholder
                result.startOffset = text.length();
                while (result.startOffset > 0) {
                    char c = text.charAt(result.startOffset - 1);
                    if (c == separator) {
                        break;
                    }
                    result.startOffset--;
                }
                result.text = text.subSequence(result.startOffset, text.length());
            } else {
                // The text ends with a placeholder; no known text to report
                result.startOffset = text.length();
                result.text = null;
            }
        }

        // Calculate selection offsets relative to the extracted chunk
        result.selectionStart = Math.max(0, state.start - result.startOffset);
        result.selectionEnd = Math.max(result.selectionStart, state.end - result.startOffset);
        return result;
    }

    /**
     * Fast check for text presence in the input field.
     *
     * <p>Uses the cached text state when there is one; otherwise queries the input connection
     * for one character before and after the cursor and for the selected text.</p>
     *
     * @return {@code true} if any text or selection exists, {@code false} otherwise
     */
    public boolean hasText() {

        // 1. Fast-path: Check if the cached text state is available
        StateSource stateSource = (StateSource) this.stateProvider.get();
        TextSpan state = stateSource.getState();
        if (state == null) {
            if (3 == ((StateSource) this.stateProvider.get()).getCount()) {
                return false;
            }

            // 2. Fall back to input connection query
            InputConnection ic = (InputConnection) this.connectionProvider.get();
            if (ic == null) {
                return false;
            }

            // Check for text before cursor (1 char minimum)
            CharSequence before = ic.getTextBeforeCursor(1, 0);
            if (before == null) {
                return false;
            }
            if (!TextUtils.isEmpty(before)) {
                return true;
            }

            // Check for text after cursor (1 char minimum)
            CharSequence after = ic.getTextAfterCursor(1, 0);
            if (after == null) {
                return false;
            }
            if (!TextUtils.isEmpty(after)) {
                return true;
            }

            // Check for selected text if both cursors are empty
            CharSequence selected = ic.getSelectedText(0);
            return selected != null && !TextUtils.isEmpty(selected);
        } else {
            // Has state data; verify it contains actual text
            return state.text.length() != 0;
        }
    }
}

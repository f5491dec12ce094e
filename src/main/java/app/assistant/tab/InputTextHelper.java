/*
 * Keeps the latest ExtractedText snapshot of the editor and uses it both to decide what text the
 * assistant works on and to place generated text back into the field. refreshExtractedText must
 * run before the other methods for the snapshot to be current. commitText and insertText record
 * the field's full text and selection end before handing the new text to textCommitter, and
 * flushPendingText later recommits that recorded text once. When the selection feature flag is on
 * and a range is selected, getCurrentText returns only the selection and applySpansFromSelection
 * splices results into that range. When there is no snapshot, getCurrentText falls back to the
 * TextSpan held by textStateFlow.
 */
package app.assistant.tab;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import app.keyboard2.ResultHandler;
import app.keyboard2.ServiceFactory;
import app.keyboard2.TripleFunction;

import app.ime.TextSpan;

import text.SpanCopier;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.StateFlow;

import app.lifecycle.Destroyable2;

import java.util.List;

public final class InputTextHelper implements Destroyable2 {
    /**
     * Selection end captured from the snapshot by the last commitText or insertText call, or 0
     * when there was no snapshot; flushPendingText uses it as the cursor position.
     */
    public int cursorPosition;
    /**
     * Starts as an empty ExtractedText whose text is null, so before the first refresh
     * getCurrentText returns "" and applySpansFromSelection returns its input unchanged. It
     * becomes null when the input connection returns no snapshot.
     */
    public ExtractedText extractedText = new ExtractedText();
    public final ServiceFactory inputConnectionProvider;
    public final ResultHandler suggestionsListener;
    public final SettingsStore featureToggles;
    public final TripleFunction textCommitter;
    /**
     * Full field text saved before the last commit or insert. It is null when there was no
     * snapshot, and it is cleared once flushPendingText uses it.
     */
    public String text;
    public final StateFlow textStateFlow;

    public InputTextHelper(ServiceFactory inputConnectionProvider, StateFlow textStateFlow, TripleFunction textCommitter, ResultHandler suggestionsListener, SettingsStore featureToggles) {
        this.inputConnectionProvider = inputConnectionProvider;
        this.textStateFlow = textStateFlow;
        this.textCommitter = textCommitter;
        this.suggestionsListener = suggestionsListener;
        this.featureToggles = featureToggles;
    }

    // With a non-empty selection and the flag on, the result replaces the selected range of the full text.
    public final CharSequence applySpansFromSelection(CharSequence charSequence) {
        ExtractedText current = this.extractedText;
        if (current == null) {
            return charSequence;
        }
        if (current.text == null || current.selectionStart == current.selectionEnd || !(Boolean) this.featureToggles.getBooleanSetting(FeatureFlags.aiAssistantForSelection).getSummary()) {
            return charSequence;
        }
        // The selection may run backwards, so the bounds are ordered first. For example, with
        // selectionStart 9 and selectionEnd 4, characters 4 to 9 are replaced.
        int min = Math.min(current.selectionStart, current.selectionEnd);
        int max = Math.max(current.selectionStart, current.selectionEnd);
        SpannableString valueOf = SpannableString.valueOf(SpanCopier.replaceRange(current.text, min, max, charSequence));
        // The result's spans are copied onto the merged string with an offset of min, so they stay
        // over the inserted text and not at the start of the field.
        TextUtils.copySpansFrom(SpannableString.valueOf(charSequence), 0, charSequence.length(), Object.class, valueOf, min);
        return valueOf;
    }

    public final void onSuggestions(List list) {
        this.suggestionsListener.invoke(list);
    }

    /**
     * Recommits the saved text with the saved cursor and flag TRUE, then returns it. The field is
     * cleared first, so a second call returns null and commits nothing.
     */
    public final CharSequence flushPendingText() {
        String pending = this.text;
        if (pending == null) {
            return null;
        }
        this.text = null;
        this.textCommitter.invoke(pending, Integer.valueOf(this.cursorPosition), Boolean.TRUE);
        return pending;
    }

    public final CharSequence commitText(CharSequence charSequence, int newCursorPosition, boolean flag) {
        // The pre-commit text and cursor are saved before textCommitter runs, so a later
        // flushPendingText can restore them.
        ExtractedText current = this.extractedText;
        if (current == null) {
            this.text = null;
            this.cursorPosition = 0;
        } else {
            CharSequence currentText = current.text;
            this.text = currentText != null ? currentText.toString() : null;
            this.cursorPosition = current.selectionEnd;
        }
        // The value returned is what was committed: the input unchanged, or the whole field with
        // the input spliced in when a selection applies.
        CharSequence applySpansFromSelection = applySpansFromSelection(charSequence);
        this.textCommitter.invoke(applySpansFromSelection, Integer.valueOf(newCursorPosition), Boolean.valueOf(flag));
        return applySpansFromSelection;
    }

    @Override // lifecycle.Destroyable2
    public final void destroy() {
    }

    public final void insertText(String str) {
        int min;
        ExtractedText current = this.extractedText;
        if (current == null) {
            this.text = null;
            this.cursorPosition = 0;
            min = str.length();
        } else {
            CharSequence currentText = current.text;
            this.text = currentText != null ? currentText.toString() : null;
            this.cursorPosition = current.selectionEnd;
            // The new cursor goes after the inserted text, counted from the selection start. For
            // example, with selection 4 to 9 and str "hi", the cursor is 6. With no snapshot it is
            // str.length().
            min = Math.min(current.selectionStart, current.selectionEnd);
        }
        // The cursor is computed from the selection start even when applySpansFromSelection leaves
        // str unchanged because the flag is off or the selection is empty.
        this.textCommitter.invoke(applySpansFromSelection(str), Integer.valueOf(str.length() + min), Boolean.FALSE);
    }

    public final void refreshExtractedText() {
        // Android's getExtractedText may return null, for example when the editor cannot supply
        // text; the other methods then take their null-snapshot paths.
        this.extractedText = ((InputConnection) this.inputConnectionProvider.invoke()).getExtractedText(new ExtractedTextRequest(), 0);
    }

    public final String getCurrentText() {
        ExtractedText current = this.extractedText;
        if (current == null) {
            // Without a snapshot, the text comes from the state flow's TextSpan; a missing span or
            // missing text gives "".
            TextSpan textSpan = (TextSpan) this.textStateFlow.getValue();
            if (textSpan == null) {
                return "";
            }
            String stripped = textSpan.stripNulls();
            if (stripped == null) {
                return "";
            }
            int start = textSpan.start;
            int end = textSpan.end;
            // When start equals end and the text reaches that position, only the part before the
            // cursor is returned. For example, "hello world" with start and end 5 gives "hello".
            // Otherwise the whole stripped text is returned.
            return (start != end || stripped.length() < end) ? stripped : stripped.substring(0, end);
        }
        CharSequence charSequence = current.text;
        if (charSequence == null) {
            return "";
        }
        // With the selection flag off, the whole field text is returned whatever is selected.
        if (!(Boolean) this.featureToggles.getBooleanSetting(FeatureFlags.aiAssistantForSelection).getSummary()) {
            return charSequence.toString();
        }
        int length = charSequence.length();
        // The offsets are clamped to the range 0 to length before subSequence is called, so
        // out-of-range offsets cannot throw. For example, length 5 and selectionEnd 8 give 5.
        int selectionStart = RangesKt.coerceIn(current.selectionStart, 0, length);
        int selectionEnd = RangesKt.coerceIn(current.selectionEnd, 0, length);
        // An empty selection, including one where both ends clamp to the same value, returns the
        // whole text; otherwise the ordered range is returned.
        return selectionStart == selectionEnd ? charSequence.toString() : charSequence.subSequence(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd)).toString();
    }
}

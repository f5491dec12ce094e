package app.state3;

import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The input session's connection to the editor. Every edit goes on to the editor's connection,
 * and this side keeps what the edit leaves before the cursor (textBeforeComposing, then the
 * composing word in composingText) and where the selection is expected to be, so the keyboard can
 * read them without asking the editor each time. With no editor connection (connection null) the
 * edits only change the kept state.
 */
public final class ExtractingInputConnection extends InputConnectionWrapper {
    /** How much text before the cursor is read back from the editor when the cache is reloaded. */
    public static final int CACHE_SIZE = 1024;

    public InputConnection connection;
    public final Handler handler;
    /** What the session processes typed text with; kept for it, not used by the connection. */
    public final Object textProcessor;
    /** Committed text before the composing word, as far as it is known. */
    public final StringBuffer textBeforeComposing = new StringBuffer();
    /** The word being composed, which the editor shows underlined. */
    public final StringBuilder composingText = new StringBuilder();
    /** Expected selection; -1 when not known. */
    public int selectionStart = -1;
    public int selectionEnd = -1;

    public ExtractingInputConnection(InputConnection connection, Handler handler, Object textProcessor) {
        super(connection, true);
        this.connection = connection;
        this.handler = handler;
        this.textProcessor = textProcessor;
    }

    @Override
    public boolean beginBatchEdit() {
        return connection != null && connection.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return connection != null && connection.endBatchEdit();
    }

    public boolean hasSelection() {
        return selectionEnd != selectionStart;
    }

    /** The composing word becomes committed text; the cursor stays where it is. */
    @Override
    public boolean finishComposingText() {
        textBeforeComposing.append(composingText);
        composingText.setLength(0);
        return connection != null && connection.finishComposingText();
    }

    /** Replaces the composing word with text and puts the cursor after it. */
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        textBeforeComposing.append(text);
        selectionStart += text.length() - composingText.length();
        selectionEnd = selectionStart;
        composingText.setLength(0);
        return connection != null && connection.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return connection != null && connection.commitCorrection(correctionInfo);
    }

    /**
     * Deletes before chars before the cursor (the composing word first, then committed text) and
     * after chars after it; the cursor moves back by before, not below 0.
     */
    @Override
    public boolean deleteSurroundingText(int before, int after) {
        int remaining = composingText.length() - before;
        if (remaining >= 0) {
            composingText.setLength(remaining);
        } else {
            composingText.setLength(0);
            textBeforeComposing.setLength(Math.max(textBeforeComposing.length() + remaining, 0));
        }
        if (selectionStart > before) {
            selectionStart -= before;
            selectionEnd -= before;
        } else {
            selectionEnd -= selectionStart;
            selectionStart = 0;
        }
        return connection != null && connection.deleteSurroundingText(before, after);
    }

    /** text becomes the composing word in place of the old one; the cursor goes after it. */
    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        selectionStart += text.length() - composingText.length();
        selectionEnd = selectionStart;
        composingText.setLength(0);
        composingText.append(text);
        return connection != null && connection.setComposingText(text, newCursorPosition);
    }

    /** The text from start to end, which ends at the cursor, becomes the composing word. */
    @Override
    public boolean setComposingRegion(int start, int end) {
        CharSequence before = getTextBeforeCursor(CACHE_SIZE + (end - start), 0);
        textBeforeComposing.setLength(0);
        composingText.setLength(0);
        if (!TextUtils.isEmpty(before)) {
            int composingStart = Math.max(before.length() - (end - start), 0);
            composingText.append(before.subSequence(composingStart, before.length()));
            textBeforeComposing.append(before.subSequence(0, composingStart));
        }
        return connection != null && connection.setComposingRegion(start, end);
    }

    /** Moves the selection; the text before the cursor is read again from the editor. */
    @Override
    public boolean setSelection(int start, int end) {
        if (start < 0 || end < 0) {
            return false;
        }
        selectionStart = start;
        selectionEnd = end;
        if (connection != null && !connection.setSelection(start, end)) {
            return false;
        }
        return reloadTextCache();
    }

    /**
     * Keys sent as events change the text too: enter adds a line feed, delete removes the char
     * before the cursor, and a character key adds its character.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER:
                    textBeforeComposing.append("\n");
                    selectionStart += 1;
                    selectionEnd = selectionStart;
                    break;
                case KeyEvent.KEYCODE_DEL:
                    if (composingText.length() == 0) {
                        int length = textBeforeComposing.length();
                        if (length > 0) {
                            textBeforeComposing.delete(length - 1, length);
                        }
                    } else {
                        composingText.delete(composingText.length() - 1, composingText.length());
                    }
                    if (selectionStart > 0 && selectionStart == selectionEnd) {
                        selectionStart--;
                    }
                    selectionEnd = selectionStart;
                    break;
                case KeyEvent.KEYCODE_UNKNOWN:
                    if (event.getCharacters() != null) {
                        textBeforeComposing.append(event.getCharacters());
                        selectionStart += event.getCharacters().length();
                        selectionEnd = selectionStart;
                    }
                    break;
                default:
                    int unicodeChar = event.getUnicodeChar();
                    if (unicodeChar != 0) {
                        String text = new String(Character.toChars(unicodeChar));
                        textBeforeComposing.append(text);
                        selectionStart += text.length();
                        selectionEnd = selectionStart;
                    }
                    break;
            }
        }
        return connection != null && connection.sendKeyEvent(event);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        return connection != null && connection.performEditorAction(editorAction);
    }

    /**
     * Up to n chars before the cursor, from what is kept when that covers them, otherwise from the
     * editor.
     */
    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        int cachedLength = textBeforeComposing.length() + composingText.length();
        if (selectionStart == -1 || (cachedLength < n && cachedLength < selectionStart)) {
            return connection == null ? null : connection.getTextBeforeCursor(n, flags);
        }
        StringBuilder text = new StringBuilder(textBeforeComposing);
        text.append(composingText);
        if (text.length() > n) {
            text.delete(0, text.length() - n);
        }
        return text;
    }

    /** Where the cursor is: the end of the expected selection (-1 when not known). The cursor panel steps back from it. */
    public int getCursorPosition() {
        return selectionEnd;
    }

    /** The text before the cursor (before the selection, when there is one), as far as the cache or the editor give it. */
    public CharSequence textBeforeCursor() {
        return getTextBeforeCursor(CACHE_SIZE, 0);
    }

    /** All that is kept before the cursor: committed text, then the composing word. */
    public String getTextBeforeCursorString() {
        return textBeforeComposing.toString() + composingText;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return connection == null ? null : connection.getTextAfterCursor(n, flags);
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return connection == null ? null : connection.getSelectedText(flags);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return connection == null ? null : connection.getExtractedText(request, flags);
    }

    /** The editor's whole text, or null when it cannot be read. */
    public CharSequence getAllText() {
        ExtractedText extracted = getExtractedText(new ExtractedTextRequest(), 0);
        return extracted == null ? null : extracted.text;
    }

    /** The code point just before the cursor, or -1 when nothing is known before it. */
    public int codePointBeforeCursor() {
        CharSequence text = composingText.length() == 0 ? textBeforeComposing : composingText;
        int length = text.length();
        if (length < 1) {
            return -1;
        }
        return Character.codePointBefore(text, length);
    }

    /**
     * The editor moved the cursor: the expected selection follows it, the composing word is
     * dropped and the text before the cursor is read again; with finishComposing the editor's
     * composing span is ended too.
     */
    public boolean onCursorMoved(int newSelectionStart, int newSelectionEnd, boolean finishComposing) {
        selectionStart = newSelectionStart;
        selectionEnd = newSelectionEnd;
        composingText.setLength(0);
        if (!reloadTextCache()) {
            return false;
        }
        if (finishComposing && connection != null) {
            connection.finishComposingText();
        }
        return true;
    }

    /**
     * Starts over in a field: from the editor's initial selection, or, without editor info, from
     * the selection already expected. False when the editor's text could not be read; the caller
     * then tries again later.
     */
    public boolean restart(EditorInfo editorInfo, boolean finishComposing, int mode) {
        int start = editorInfo == null ? selectionStart : editorInfo.initialSelStart;
        int end = editorInfo == null ? selectionEnd : editorInfo.initialSelEnd;
        return onCursorMoved(start, end, finishComposing);
    }

    /** Reads the text before the cursor from the editor into textBeforeComposing. */
    public boolean reloadTextCache() {
        textBeforeComposing.setLength(0);
        if (connection == null) {
            return true;
        }
        CharSequence before = connection.getTextBeforeCursor(CACHE_SIZE, 0);
        if (before == null) {
            selectionStart = -1;
            selectionEnd = -1;
            return false;
        }
        textBeforeComposing.append(before);
        return true;
    }

    /** The character before the cursor belongs to a word. */
    public boolean touchesWordBefore(text.lang.PunctuationRules rules) {
        int codePoint = codePointBeforeCursor();
        return codePoint != -1 && rules.isWordCodePoint(codePoint);
    }

    /** The character after the cursor belongs to a word. */
    public boolean touchesWordAfter(text.lang.PunctuationRules rules) {
        CharSequence after = getTextAfterCursor(1, 0);
        return after != null && after.length() > 0 && rules.isWordCodePoint(Character.codePointAt(after, 0));
    }

    /** The cursor stands in or right after a word (no new word starts here). */
    public boolean isInsideWord(text.lang.PunctuationRules rules) {
        return touchesWordBefore(rules);
    }

    /** The text before the cursor ends with a separator (not a word character). */
    public boolean endsWithSeparator(text.lang.PunctuationRules rules) {
        int codePoint = codePointBeforeCursor();
        return codePoint != -1 && !rules.isWordCodePoint(codePoint);
    }
}

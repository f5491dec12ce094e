package app.input3;

/**
 * The input state of one translation session: the keyboard fragment and input view controller it
 * works in, the offset added to the editor's selection start when the translation is written back,
 * the key count reported when the session's counter is reset, and the latest result. Results come
 * with the id of their request: one of an older request than the result held is dropped. Each result kept is written
 * into the editor (through the fragment's service) in place of the last one, the editor's cursor staying before it:
 * offset is its length, so the selection start plus offset is the end of the translation.
 */
public final class SessionStore {
    public Object fragment;
    public Object inputController;
    public int offset;
    public int count;
    public int resultId = -1;
    public String result = "";

    /** Keeps the result of requestId unless a newer request's result is held already. */
    public void setResult(int requestId, String text) {
        if (requestId < resultId) {
            return;
        }
        resultId = requestId;
        result = text;
        if (fragment instanceof app.keyboard2.KeyboardFragment) {
            android.view.inputmethod.InputConnection editor = ((app.keyboard2.KeyboardFragment) fragment).keyboardService.getCurrentInputConnection();
            if (editor != null) {
                editor.beginBatchEdit();
                editor.deleteSurroundingText(0, offset);
                editor.commitText(text, 0);
                editor.endBatchEdit();
                offset = text.length();
            }
        }
    }
}

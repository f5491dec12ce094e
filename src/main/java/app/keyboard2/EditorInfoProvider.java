/*
 * Fetches the current EditorInfo on each call by going through the session's fragment to its
 * keyboard service, so the result reflects the editor at call time.
 */
package app.keyboard2;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoProvider {
    public final InputSession host;

    public EditorInfoProvider(InputSession inputSession) {
        this.host = inputSession;
    }

    public EditorInfo createEditorInfo() {
        return this.host.keyboardFragment.keyboardService.getEditorInfo();
    }
}

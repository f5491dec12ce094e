/*
 * EditorInfoProvider that always yields null in place of an editor info.
 */
package condition;

import android.view.inputmethod.EditorInfo;

public final class NullEditorInfo implements EditorInfoProvider {

    @Override
    public final EditorInfo getEditorInfo() {
        return null;
    }
}

/*
 * Supplies an EditorInfo; the shared NO_EDITOR_INFO always returns null, so callers must handle
 * null.
 */
package condition;

import android.view.inputmethod.EditorInfo;

public interface EditorInfoProvider {
	
	NullEditorInfo NO_EDITOR_INFO = new NullEditorInfo();
	
	EditorInfo getEditorInfo();
	
}

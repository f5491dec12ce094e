package webview;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

/**
 * Reaches the screen that the keyboard types into from a context (the typing session reports its
 * name with a picked suggestion): for the input method service, its current editor's app and field.
 */
public final class WebChromeClientAccessor {
    public final Context context;

    private WebChromeClientAccessor(Context context) {
        this.context = context;
    }

    public static WebChromeClientAccessor contextOf(Context context) {
        return new WebChromeClientAccessor(context);
    }

    /** The current screen (read when get() is called). */
    public javax.inject.Provider<Screen> holder() {
        return () -> new Screen(context instanceof InputMethodService ? ((InputMethodService) context).getCurrentInputEditorInfo() : null);
    }

    /** The editor's screen. */
    public static final class Screen {
        public final EditorInfo editorInfo;

        public Screen(EditorInfo editorInfo) {
            this.editorInfo = editorInfo;
        }

        /** The editor's app, with its field name when it has one ("app/field"); empty without an editor. */
        public String getScreenName() {
            if (editorInfo == null || editorInfo.packageName == null) {
                return "";
            }
            return editorInfo.fieldName != null ? editorInfo.packageName + "/" + editorInfo.fieldName : editorInfo.packageName;
        }
    }
}

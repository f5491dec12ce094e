package app.push;
import app.di3.ServiceLocator;

import app.launch.ResultCallback;

import jobs.JobRunner;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.screen3.DialogVisibilityController;

/**
 * A callback whose kind says what it reports to. Kind 0 is one task's report to the JobRunner
 * that started it (target). Kind 1 is the settings screen's insets listener: the IME's visibility
 * goes to its DialogVisibilityController (target).
 */
public final class TaggedCallback implements ResultCallback, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success) {
        ((JobRunner) this.target).onTaskFinished(success);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        DialogVisibilityController controller = (DialogVisibilityController) this.target;
        boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
        // Only a change is reported: the controller's show/stop emit the keyboard events.
        if (visible != controller.imeVisible) {
            if (visible) {
                controller.show();
            } else {
                controller.stop();
            }
        }
        return insets;
    }

    /**
     * Kind 14: the language the keyboard types in now, as a language tag ("ru", "en-US"): the locale
     * of the current subtype of the input method, or the default locale when there is none.
     */
    public final String getLocale() {
        android.app.Application application = ((ServiceLocator) this.target).application;
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                application.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        android.view.inputmethod.InputMethodSubtype subtype = manager != null ? manager.getCurrentInputMethodSubtype() : null;
        String tag = subtype != null ? subtype.getLanguageTag() : "";
        return tag.isEmpty() ? java.util.Locale.getDefault().toLanguageTag() : tag;
    }

    /** Kind 14: the same as getLocale (the "locale" of the typing report). */
    public final String getTextValue() {
        return getLocale();
    }

    /** Kind 14: the language of getLocale without its region ("ru"). */
    public final String currentLanguage() {
        return java.util.Locale.forLanguageTag(getLocale()).getLanguage();
    }
}

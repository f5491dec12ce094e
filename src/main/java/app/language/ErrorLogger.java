/*
 * Consumer that turns a Throwable into an error report, sent through the presenter's analytics and
 * labelled with the language tag the logger was built for.
 */
package app.language;

import app.permissions.ThemesEditorAnalytics;
import text.StringHelpers;
import androidx.core.util.Consumer;

// Reports a failure that happened while deleting a language's dictionaries.
public final class ErrorLogger implements Consumer {
    public final LanguagesPresenter presenter;
    public final String tag;

    public ErrorLogger(LanguagesPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // The handler is read from the presenter on each call, not when the logger is created.
        ThemesEditorAnalytics errorHandler = this.presenter.errorHandler;
        StringBuilder builder = new StringBuilder("LanguagesActivity.onDeleteLanguageClick(");
        // For the tag en-US, the message reads LanguagesActivity.onDeleteLanguageClick(en-US).
        String message = StringHelpers.appendAndBuild(this.tag, ")", builder);
        errorHandler.analytics.reportError(message, error);
    }
}

/*
 * Error consumer with two uses, selected by kind. Kind 0 handles a failed component load by
 * reporting it and restarting the load from another config source with the bundled flag set. The
 * other kind handles a failed language install on the languages screen. accept always casts its
 * argument to Throwable, so it is only wired to error callbacks.
 */
package app.dictionary2;

import android.os.Handler;

import androidx.recyclerview.widget.T_2;

import app.language.LanguagesPresenter;
import app.language.LanguagesViewModel;
import app.metrics.DictionaryErrorReporter;
import app.permissions.ThemesEditorAnalytics;
import kotlin.Lazy;
import androidx.core.util.Consumer;
import kotlinx.coroutines.flow.MutableStateFlow;
import keyboard.config.ConfigSourceSupplier;
import text.StringHelpers;

public final class TaskListener implements Consumer {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object state;

    public TaskListener(Object target, Object listener, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void accept(Object arg) {
        int kind = this.kind;
        // The cast runs before the switch, so a non-Throwable argument fails here whatever the
        // kind is.
        Throwable error = (Throwable)arg;
        switch(kind) {
            case 0:
                DictionaryManager manager = (DictionaryManager)this.target;
                ComponentListConsumer callback = (ComponentListConsumer)this.state;
                DictionaryErrorReporter reporter = manager.storage;
                // The first failure is reported as a downloaded-config error, with the bundled
                // flag false.
                reporter.reportParseError(error, false);
                ComponentListConsumer onLoaded = (ComponentListConsumer)this.listener;
                CallbackListener listener = new CallbackListener(0, manager, onLoaded);
                Object obj = manager.componentLazy;
                Lazy lazy = (Lazy)obj;
                DictionaryComponent component = (DictionaryComponent)lazy.getValue();
                ConfigSourceSupplier provider = new ConfigSourceSupplier(4, component);
                // The retry reports its results as bundled. Its own failures go to a kind 0
                // CallbackListener, which reports them as bundled errors and hands them to
                // onLoaded. Because startLoading calls dispose first, the failed task is dropped
                // before the retry starts.
                manager.startLoading(true, provider, listener, callback);
                break;
            default:
                LanguagesPresenter presenter = (LanguagesPresenter)this.target;
                String locale = (String)this.listener;
                T_2 holder = (T_2)this.state;
                // Message 1 is sent only if a refresh handler is still set, and the handler is
                // cleared at the end, so each handler gets at most one such message.
                Handler handler = presenter.refreshHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1));
                }

                ThemesEditorAnalytics analytics = presenter.errorHandler;
                analytics.getClass();
                StringBuilder builder = new StringBuilder("LanguagesActivity.onAddLanguageClick(");
                String finalMessage = StringHelpers.appendAndBuild(locale, ")", builder);
                analytics.analytics.reportError(finalMessage, error);
                LanguagesViewModel viewModel = (LanguagesViewModel)holder.b;
                MutableStateFlow isDictionaryInstalling = viewModel.isDictionaryInstalling;
                Boolean falseValue = Boolean.FALSE;
                isDictionaryInstalling.setValue(falseValue);
                Boolean trueValue = Boolean.TRUE;
                MutableStateFlow isError = viewModel.isError;
                isError.setValue(trueValue);
                // Cleared last, after the state flows are updated, so any later error for this
                // presenter skips the handler message.
                presenter.refreshHandler = null;
                break;
        }
    }

}

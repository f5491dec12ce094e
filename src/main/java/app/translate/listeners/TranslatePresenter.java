/*
 * Controls the keyboard's translate panel. It holds the TranslateView, the current text and a
 * TranslatorSession built in the constructor, and it handles confirm, submit, swap, close and
 * destroy. Confirming with text and closing both collapse the editor selection at the selection
 * start plus SessionStore.offset and then zero that offset. swapLanguages exchanges the session's
 * languages, updates both spinner labels, launches a FlowCoroutine on the languages repository and
 * requests a new translation of any current text. The view may be null, and each method checks it
 * before using it.
 */
package app.translate.listeners;

import android.content.ClipboardManager;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import analytics.TelemetrySink;
import app.di.Context2;
import app.keyboard.callbacks.KeyboardCallback;
import app.keyboard2.FlagCondition;
import app.keyboard2.KeyboardFragment;
import app.keyboard2.TranslateEventSender;
import app.keyboard2.ValueSupplierAlt;
import app.navigation.ModeListener;
import app.settings2.SettingsStore;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;
import app.translate2.LanguageRegistry;
import app.translate2.TranslatorSession;
import app.ui.view2.InflatingStub;
import app.version2.Holder;

import app.input3.SessionStore;

import coroutines2.CoroutineLauncher;

import java.util.List;

import translation.LanguagesRepository;

import ru.yandex.androidkeyboard.translate.impl.TranslateView;

import analytics.AnalyticsSink;


public final class TranslatePresenter implements KeyboardCallback {
    public final SessionStore state;
    public final InflatingStub eventBus;
    public final SettingsStore speechKit;
    public final FlagCondition settingsHolder;

    public final TranslatorSession languageModel;
    public final LanguagesRepository languageRepo;
    /**
     * Set from outside this class; destroy sets it back to null after destroying it.
     */
    public TranslateView view;
    public ModeListener translationService;
    /**
     * Starts empty and close clears it. onConfirm and swapLanguages act on the text only when it
     * is non-empty.
     */
    public String currentText;
    public int pendingLength;
    public int pendingOffset;

    public final ClipboardManager clipboard;
    public final Holder keyboardService;
    public final ValueSupplierAlt textFieldHolder;
    public final Lifecycle lifecycle;
    public final AnalyticsSink analytics;
    public final List clipboardMimeTypes;

    public TranslatePresenter(Context2 context2, TranslateEventSender translateEventSender, String sessionName, TelemetrySink telemetrySink, InflatingStub inflatingStub, SessionStore inputState, FlagCondition flagCondition, ClipboardManager clipboardManager, Holder holder, ValueSupplierAlt valueSupplierAlt, LanguagesRepository languageRepo, SettingsStore settingsStore, Lifecycle lifecycle, AnalyticsSink analyticsSink) {
        this.eventBus = inflatingStub;
        this.state = inputState;
        this.settingsHolder = flagCondition;
        this.clipboard = clipboardManager;
        this.keyboardService = holder;
        this.textFieldHolder = valueSupplierAlt;
        this.languageRepo = languageRepo;
        this.speechKit = settingsStore;
        this.lifecycle = lifecycle;
        this.analytics = analyticsSink;
        this.clipboardMimeTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"text/html", "text/plain", "text/x-moz-url", "vnd.android.cursor.item/phone_v2"});
        this.languageModel = new TranslatorSession(context2, sessionName, inputState, telemetrySink, translateEventSender);
        this.currentText = "";
    }

    /**
     * A null view counts as not shown. View.isShown is also false when the view or any ancestor is
     * not visible, or when it is not attached to a window.
     */
    public final boolean isViewShown() {
        View shownView = this.view;
        return shownView != null && shownView.isShown();
    }

    public final void dismissView() {
        // resetToInput runs whenever a view exists, but focusActiveField runs only when the view
        // is also shown.
        TranslateView translateView = this.view;
        if (translateView != null) {
            translateView.resetToInput();
        }
        if (isViewShown()) {
            TranslateView translateView2 = this.view;
            if (translateView2 != null) {
                translateView2.focusActiveField();
            }
        }
        ((SuggestPanelPresenter) ((SuggestModeHost) this.keyboardService.delegate)).dismissPanel();
    }

    public final void close() {
        // Closing does nothing at all unless the view is currently shown.
        if (!isViewShown()) {
            return;
        }
        TranslateView translateView = this.view;
        if (translateView != null) {
            translateView.close();
        }
        SessionStore state = this.state;
        KeyboardFragment keyboardFragment = (KeyboardFragment) state.fragment;
        // Closes the fragment's translate panel, runs dismissView on the fragment's translate
        // presenter, then dismisses the fragment's suggest panel.
        keyboardFragment.getTranslatePanel().close();
        ((TranslatePresenter) keyboardFragment.getTranslatePresenter2()).dismissView();
        ((SuggestPanelPresenter) keyboardFragment.getSuggestPanel()).dismissPanel();
        // Example: a selection start of 12 and an offset of 5 give a collapsed cursor at 17.
        int selectionStart = keyboardFragment.keyboardService.selectionStart() + state.offset;
        keyboardFragment.keyboardService.setSelection(selectionStart, selectionStart);
        // The translation written stays in the editor; the next session writes after it.
        state.offset = 0;
        this.currentText = "";
        TranslatorSession translatorSession = this.languageModel;
        // The session's debouncer is cancelled first. Then the key count from its store is
        // reported to telemetry, and only after that are the session stats sent.
        translatorSession.debouncer.cancel();
        int keyCount = translatorSession.store.count;
        translatorSession.telemetry.onKeyEvent(keyCount);
        translatorSession.sendSessionStats();
    }

    @Override
    public final void destroy() {
        // The session is destroyed even when there is no view. The view is destroyed before the
        // field is cleared, so isViewShown returns false afterwards.
        this.languageModel.destroy();
        TranslateView translateView = this.view;
        if (translateView != null) {
            translateView.destroy();
            this.view = null;
        }
    }

    public final void onConfirm() {
        // When check() is false, confirming closes the panel instead.
        if (this.settingsHolder.check()) {
            TranslateView translateView = this.view;
            // With a view and non-empty text, the input is cleared and the cursor is moved as
            // close moves it. The panel stays open and the session count is reset.
            if (this.view != null && this.currentText.length() > 0) {
                translateView.clearInput();
                SessionStore inputState = this.state;
                KeyboardFragment keyboardFragment = (KeyboardFragment) inputState.fragment;
                int selectionStart = keyboardFragment.keyboardService.selectionStart() + inputState.offset;
                keyboardFragment.keyboardService.setSelection(selectionStart, selectionStart);
                inputState.offset = 0;
                this.languageModel.resetCount();
            }
        } else {
            close();
        }
    }

    /** The translate field's editor action (TranslateEditorActionListener): the same as the confirm button. */
    public final void submitInput() {
        onConfirm();
    }

    public final void swapLanguages() {
        TranslatorSession translatorSession = this.languageModel;
        androidx.collection.ArrayMap swapEvent = androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair("swap", "click"));
        // The swap click is logged before the view check, so it is recorded even when there is no
        // view.
        translatorSession.tracker.logTranslate(swapEvent);
        TranslateView translateView = this.view;
        if (this.view != null) {
            String sourceLang = translatorSession.sourceLang;
            String targetLang = translatorSession.targetLang;
            // Both old values are read first, so the two setters exchange them; for example,
            // source "ru" and target "en" become source "en" and target "ru".
            translatorSession.setTargetLang(sourceLang);
            translatorSession.setSourceLang(targetLang);
            // Each spinner is given the resource id that LanguageRegistry returns for its new
            // language.
            translateView.setSourceLanguage(LanguageRegistry.getLanguageResId(targetLang));
            translateView.setTargetLanguage(LanguageRegistry.getLanguageResId(sourceLang));
            // The cast throws ClassCastException unless languageRepo is a
            // TranslatorLanguagesRepository.
            TranslatorLanguagesRepository repository = (TranslatorLanguagesRepository) this.languageRepo;
            FlowCoroutine flowCoroutine = new FlowCoroutine(repository, null);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = repository.dispatcher;
            // FlowCoroutine runs in the repository's own scope on its dispatcher, not in a scope
            // owned by this presenter.
            CoroutineLauncher.launch(repository.scope, dispatcher, flowCoroutine, 2);
            // Only non-empty text is sent for translation again, in the new direction.
            if (this.currentText.length() > 0) {
                translatorSession.requestTranslation(this.currentText);
            }
        }
    }
}

package app.voice;

import android.view.ViewGroup;

import app.di3.ServiceLocator;
import app.jallezo.SpeechRecognizerPresenter;
import app.keyboard2.InputViewController;
import app.keyboard2.StateUpdater;
import app.settings2.SettingsStore;
import app.speech.SyncService;
import app.ui.view2.InflatingStub;
import com.android.inputmethod.latin.LatinIME;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The voice input panel as the voice key (key_voice_input, -30) opens it: PanelHost's panel 4, attached when the
 * input view is made. Its first opening makes the panel's presenter (SpeechRecognizerPresenter, kept as the input
 * view controller's mediaOverlayPresenter, where the voice session's startInput finds it) over the container's
 * recognizer service (DictionaryComponents' SyncService) and the key handler's voice session; each opening shows the
 * recognizer's view over the keys, opened from the voice key, which starts recognition; closing stops it. Without the
 * microphone permission an opening asks for it instead (AssistantActions.requestVoicePermission, the container's
 * keyboard actions) and opens once it is granted.
 * Guesses from the callers: the gate's input check is the password one (InputTypeCheck 0: a password field is not
 * sent to the server), the assistant's current text is the fragment's editor text flow (KeyboardFragment.settingsFlow).
 */
public final class VoicePanel implements panel.PanelHost.Panel {
    /** PanelHost's numbered panel that key -30 opens. */
    public static final int ID = 4;
    /**
     * VoiceInputPresenter.recognizerType of an opening from the voice key (OpeningSourceMapping: voice_input_key). Not 3:
     * SpeechRecognizerPresenter.attachView pauses an opening of type 3 right after it starts, and the voice key listens.
     */
    public static final int FROM_VOICE_KEY = 4;

    private final InputViewController controller;

    public VoicePanel(InputViewController controller) {
        this.controller = controller;
    }

    @Override
    public void show() {
        LatinIME ime = controller.keyboardService;
        // Without the microphone nothing can record: the keyboard's actions ask for it (the permission screen), and
        // once it is granted the panel opens and recognition runs.
        if (androidx.core.content.ContextCompat.checkSelfPermission(ime, android.Manifest.permission.RECORD_AUDIO)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            AssistantActions actions = (AssistantActions) paint.PaintUtils.getComponent(ime).gpsStore.getValue();
            actions.permissionResultCallback.afterGrant = this::show;
            actions.requestVoicePermission();
            return;
        }
        if (controller.mediaOverlayPresenter == null) {
            controller.mediaOverlayPresenter = create();
        }
        // The attached view resumes (SpeechRecognizerViewImpl.showError -> onResume): that starts the recognition.
        controller.mediaOverlayPresenter.attachView(FROM_VOICE_KEY);
    }

    @Override
    public void hide() {
        controller.updateSpeechRecognizerVisibility(false);
    }

    private SpeechRecognizerPresenter create() {
        LatinIME ime = controller.keyboardService;
        ServiceLocator locator = paint.PaintUtils.getComponent(ime);
        SettingsStore settings = controller.featureFlags;
        YandexKeyboardApplication application = (YandexKeyboardApplication) ime.getApplication();
        SyncService recognizer = (SyncService) ((app.di3.DictionaryComponents) application.dictionaryComponents.getValue())
                .lazyPersonalization.getValue();
        StateUpdater stateUpdater = (StateUpdater) controller.stateUpdater.getValue();
        kotlinx.coroutines.flow.StateFlow currentText = controller.settingsFlow;
        return new SpeechRecognizerPresenter(stub(R.layout.speech_recognizer_ai_panel), stub(R.layout.speech_recognizer_panel),
                (app.toast.ToastPresenter) locator.archiveStore.getValue(), recognizer, controller.settingsSource, settings,
                (app.jallezo.TextInputSession) ime.inputHandler.cornerPath, stateUpdater, ime.languageManager, stateUpdater,
                new app.jallezo.Environment2(controller.metrics),
                new app.jallezo.RecognitionGate(locator.getSessionStore(), new app.state3.InputTypeCheck(ime, 0), settings),
                application.getInternalComponent().environment, ime.inputHandler, controller.getLifecycle(), currentText,
                new app.assistant.SpeechAssistantState(currentText, ime.languageManager, settings));
    }

    /** A stub in the input view that inflates the layout over the keys on the presenter's first attach. */
    private InflatingStub stub(int layout) {
        ViewGroup root = (ViewGroup) controller.getInputView();
        InflatingStub stub = new InflatingStub(root.getContext(), layout);
        root.addView(stub, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stub;
    }
}

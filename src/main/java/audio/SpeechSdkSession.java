package audio;

import android.content.Context;

import app.speech.SyncService;
import ru.yandex.speechkit.LoadException;
import ru.yandex.speechkit.SpeechKit;

/**
 * The app's speech session (the application's internal component hands it to DictionaryComponents, which gives it
 * to the recognizer factory and the consent controller): prepare() makes sure the speech SDK is loaded with the
 * application before a recognizer is built; a load that fails is kept as SyncService.lastError (as its own
 * initialize does), so the session reports it.
 */
public final class SpeechSdkSession implements AudioSession {
    public final Context context;

    public SpeechSdkSession(Context context) {
        this.context = context;
    }

    @Override
    public void prepare() {
        SpeechKit speechKit = SpeechKit.getInstance();
        if (speechKit.context != null) {
            return;
        }
        try {
            speechKit.load(context);
        } catch (LoadException e) {
            SyncService.lastError = new ru.yandex.speechkit.Error(101, String.valueOf(e.getMessage()));
        }
    }
}

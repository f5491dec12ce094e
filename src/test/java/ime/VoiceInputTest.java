package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.speechserver.SpeechServer;

/**
 * The voice input job: the voice key opens the voice panel, the microphone's sound goes through the speech kit to the
 * recognition server (the stand-in, its address in the voice settings' pref_uniproxy_url), the recognized word is
 * typed into the editor. While the panel listens, its microphone icon's bars bounce without end (WaveBarsDrawable's
 * bounce animator restarts itself each 175 ms), so every frame schedules the next one: with Robolectric's free-running
 * choreographer the main looper never idles. The test pauses the choreographer (frames come only as the clock is
 * advanced) and waits in bounded steps of idleFor.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    private static final int RATE = 16000;
    private SpeechServer server;
    private app.speech.SyncService recognizer;

    @Before
    public void setUp() {
        forgetPermissions();
    }

    @After
    public void tearDown() throws InterruptedException {
        stopSpeech(recognizer, server);
    }

    /**
     * The permission manager is one per process and keeps the application it was first asked from; each test has an
     * application of its own, whose granted permissions it must read.
     */
    public static void forgetPermissions() {
        app.permissions.PermissionManager.instance = null;
    }

    /** Stops the recognizer and the server's stand-in, and waits for the recording thread, so that it feeds no later test. */
    public static void stopSpeech(app.speech.SyncService recognizer, SpeechServer server) throws InterruptedException {
        app.speech.SyncService.lastError = null;
        if (recognizer != null) {
            recognizer.stop();
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("SpeechKit.AudioRecordThread")) {
                t.join(5000);
            }
        }
        ShadowChoreographer.setPaused(false);
        ShadowAudioRecord.clearSource();
        if (server != null) {
            server.close();
        }
    }

    /**
     * Writes the recognition server's address into the voice settings (pref_uniproxy_url), waits until they read it,
     * and returns the keyboard's recognizer service (the application's, which the voice panel records through).
     */
    public static app.speech.SyncService useServer(LatinIME ime, SpeechServer server) throws InterruptedException {
        app.prefs.SyncController voiceSettings = paint.PaintUtils.getComponent(ime).getSettings().syncRepo;
        TypingTest.await((scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(voiceSettings.dataStore,
                new app.prefs.SetUniproxyUrl(server.url(), null), (kotlin.coroutines.Continuation) continuation));
        for (int i = 0; i < 250 && !server.url().equals(((app.keyboard4.LazyValue) voiceSettings.serverUrl.getValue()).get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (app.speech.SyncService) ((app.di3.DictionaryComponents) ((ru.yandex.androidkeyboard.YandexKeyboardApplication)
                ime.getApplication()).dictionaryComponents.getValue()).lazyPersonalization.getValue();
    }

    /** A sweep from one frequency to another, ms long, at half of full scale. */
    public static short[] tone(double from, double to, int ms) {
        int n = RATE * ms / 1000;
        short[] s = new short[n];
        double phase = 0;
        for (int i = 0; i < n; i++) {
            phase += 2 * Math.PI * (from + (to - from) * i / n) / RATE;
            s[i] = (short) (Math.sin(phase) * 0.5 * 32767);
        }
        return s;
    }

    @Test
    public void spokenWordReachesTheEditor() throws Exception {
        speak(ime -> TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30)); // the voice key
    }

    /**
     * The suggest panel's voice button (there while the voice-in-suggest-bar flag is on) opens the voice panel as the
     * voice key does: the spoken words reach the editor.
     */
    @Test
    public void theModeListsVoiceButtonListens() throws Exception {
        speak(ime -> {
            paint.PaintUtils.getComponent(ime).getRemoteConfig().dataStore.setFlag(app.settings2.FeatureFlags.voiceInputInSuggestBar, Boolean.TRUE);
            View panel = ime.getInputViewController().suggestPanelView;
            SuggestModesTest.waitFor(panel, java.util.List.of(1, 5, 3, 4));
            SuggestModesTest.modeButton(panel, 5).performClick();
        });
    }

    /** Speaks two words into the microphone (to the stand-in server) once open has opened the voice panel; both reach the editor. */
    private void speak(java.util.function.Consumer<LatinIME> open) throws Exception {
        server = new SpeechServer(Map.of("hello", tone(350, 900, 300), "world", tone(900, 350, 300)), RATE);
        // The microphone: 300 ms of silence, the word, 1.2 s of silence, a second word, then silence: listening goes on
        // after the first result, so the second utterance reaches the editor too.
        short[] word = tone(350, 900, 320);
        short[] second = tone(900, 350, 320);
        int secondAt = RATE * 1500 / 1000;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int at = -RATE * 300 / 1000;

            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                int n = sizeInBytes / 2;
                for (int i = 0; i < n; i++, at++) {
                    out.putShort(at >= 0 && at < word.length ? word[at]
                            : at >= secondAt && at < secondAt + second.length ? second[at - secondAt] : 0);
                }
                try {
                    Thread.sleep(5); // real time: SystemClock.sleep would move the test's clock from this thread
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return n * 2;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        recognizer = useServer(ime, server);

        ShadowChoreographer.setPaused(true);
        open.accept(ime);
        for (int i = 0; i < 500 && !editor.getText().toString().contains("world"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Both results reach the editor, in order (the second is committed right after the first).
        assertTrue(editor.getText().toString(), editor.getText().toString().trim().matches("hello\\s*world"));
    }

    /** Two utterances after a typed word: each is separated from the text before it as typed words are. */
    @Test
    public void successiveUtterancesAreSeparatedAsTypedWords() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = startWithMicrophone(editor);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, 'o');
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, 'k');
        ShadowChoreographer.setPaused(true);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
        waitFor(editor, "world");
        assertEquals("ok hello world", editor.getText().toString());
    }

    /**
     * Without the microphone permission the voice key asks for it (the permission screen); once it is granted there,
     * recognition runs and the spoken words reach the editor.
     */
    @Test
    public void withoutTheMicrophoneThePermissionIsAskedAndOnceGrantedRecognitionRuns() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        EditText editor = new EditText(app);
        LatinIME ime = startWithMicrophone(editor);
        ShadowChoreographer.setPaused(true);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
        android.content.Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(ru.yandex.androidkeyboard.common.permissions.PermissionActivity.class.getName(), asked.getComponent().getClassName());
        ru.yandex.androidkeyboard.common.permissions.PermissionActivity screen = org.robolectric.Robolectric
                .buildActivity(ru.yandex.androidkeyboard.common.permissions.PermissionActivity.class, asked).setup().get();
        String[] requested = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(java.util.List.of(Manifest.permission.RECORD_AUDIO), java.util.List.of(requested));
        assertEquals("", editor.getText().toString()); // nothing recorded before the grant

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO); // the user allows it
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, requested,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitFor(editor, "world");
        assertTrue(editor.getText().toString(), editor.getText().toString().trim().matches("hello\\s+world"));
        assertTrue(screen.isFinishing());
    }

    /**
     * The service started on the editor with the recognition server's stand-in in the voice settings, and a microphone
     * that hears 300 ms of silence, "hello", 1.2 s of silence, "world", then silence.
     */
    private LatinIME startWithMicrophone(EditText editor) throws Exception {
        server = new SpeechServer(Map.of("hello", tone(350, 900, 300), "world", tone(900, 350, 300)), RATE);
        hear(tone(350, 900, 320), tone(900, 350, 320));
        LatinIME ime = TypingTest.start(editor);
        recognizer = useServer(ime, server);
        return ime;
    }

    /** The microphone hears 300 ms of silence, word, silence until 1.5 s, second, then silence. */
    public static void hear(short[] word, short[] second) {
        int secondAt = RATE * 1500 / 1000;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int at = -RATE * 300 / 1000;

            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                int n = sizeInBytes / 2;
                for (int i = 0; i < n; i++, at++) {
                    out.putShort(at >= 0 && at < word.length ? word[at]
                            : at >= secondAt && at < secondAt + second.length ? second[at - secondAt] : 0);
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return n * 2;
            }
        });
    }

    /** Lets the recognition run (in bounded steps of the paused clock) until the editor holds the text. */
    private static void waitFor(EditText editor, String text) throws InterruptedException {
        for (int i = 0; i < 500 && !editor.getText().toString().contains(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechResumePauseView resumePause(View v) {
        if (v instanceof ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechResumePauseView) {
            return (ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechResumePauseView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechResumePauseView found = resumePause(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The speech kit failed to load: the session's start reports the error, which pauses the panel while its icon's
     * enter animation still runs. The icon comes to rest (state 6, the microphone) and its bars stop bouncing.
     */
    @Test
    public void panelPausedDuringItsEnterAnimationRests() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes; // silence
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        recognizer = (app.speech.SyncService) ((app.di3.DictionaryComponents) ((ru.yandex.androidkeyboard.YandexKeyboardApplication)
                ime.getApplication()).dictionaryComponents.getValue()).lazyPersonalization.getValue();
        app.speech.SyncService.lastError = new ru.yandex.speechkit.Error(101, "the speech kit did not load");

        ShadowChoreographer.setPaused(true);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        app.jallezo.VoiceInputPresenter presenter = (app.jallezo.VoiceInputPresenter) recognizer.callbacks.get(0);
        app.dispatch3.WaveBarsDrawable icon = resumePause(presenter.recognizerView).getIconDrawable();
        assertEquals(6, icon.state);
        assertFalse(icon.animators.forwardAnimator.isRunning());
    }
}

package com.android.inputmethod.latin.settings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;
import ime.VoiceInputTest;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import ru.yandex.androidkeyboard.R;
import stubs.speechserver.SpeechServer;

/**
 * The voice trainer, opened on its deep link: the keyboard's voice input on the trainer's field (the microphone's
 * sound through the speech kit to the recognition server's stand-in) writes what it heard there, which the trainer
 * compares with its phrase.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTrainerTest {
    private static final int RATE = 16000;
    private static final short[] GOOD = VoiceInputTest.tone(350, 900, 320);
    private static final short[] MORNING = VoiceInputTest.tone(900, 350, 320);
    private SpeechServer server;
    private app.speech.SyncService recognizer;
    /** What the microphone hears: the dictated words, from sample at on. */
    private volatile short[] speech = new short[0];
    private volatile int at;
    private LatinIME ime;

    @Before
    public void setUp() {
        VoiceInputTest.forgetPermissions();
    }

    @After
    public void tearDown() throws InterruptedException {
        VoiceInputTest.stopSpeech(recognizer, server);
    }

    /** The phrase said: the trainer confirms it and goes on to its result. */
    @Test
    public void dictatedPhraseReachesTheResult() throws Exception {
        SettingsScreenDriver screen = open();
        say(GOOD, MORNING);
        waitFor(screen, texts -> texts.contains("You said the phrase:"));
        assertTrue(screen.texts().toString(), screen.texts().contains("good morning"));
    }

    /**
     * The words said in another order: the trainer refuses them. After Retry the user closes the voice panel, taps the
     * voice key again and says the phrase: the trainer confirms it and goes on to its result.
     */
    @Test
    public void refusedPhraseSaidAgainAfterRetryReachesTheResult() throws Exception {
        SettingsScreenDriver screen = open();
        say(MORNING, GOOD);
        waitFor(screen, texts -> texts.contains("That is not the phrase."));
        screen.tap("Retry");
        waitFor(screen, texts -> !texts.contains("That is not the phrase."));
        // The voice panel's close button; the recording ends, and a moment later the user taps the voice key again.
        ime.getInputViewController().mediaOverlayPresenter.currentLayout.findViewById(R.id.speech_right_button).performClick();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        say(GOOD, MORNING);
        waitFor(screen, texts -> texts.contains("You said the phrase:"));
    }

    /**
     * Opens the trainer on its deep link and brings the keyboard up on its field (the user taps it), with "good" and
     * "morning" in the recognition server's vocabulary.
     */
    private SettingsScreenDriver open() throws Exception {
        server = new SpeechServer(Map.of("good", VoiceInputTest.tone(350, 900, 300), "morning", VoiceInputTest.tone(900, 350, 300)), RATE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < sizeInBytes / 2; i++, at++) {
                    out.putShort(at >= 0 && at < speech.length ? speech[at] : 0);
                }
                try {
                    Thread.sleep(5); // real time: SystemClock.sleep would move the test's clock from this thread
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return sizeInBytes / 2 * 2;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SettingsScreenDriver screen = new SettingsScreenDriver(new Intent(Intent.ACTION_VIEW,
                Uri.parse("acmeboard://settings/voice-gym"), RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertTrue(screen.texts().toString(), screen.texts().contains("good morning"));

        View compose = (View) SettingsScreenDriver.root(screen.activity.getWindow().getDecorView());
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) compose).getSemanticsOwner(), true, true)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke();
            }
        }
        screen.idle();
        // The keyboard started on the field's connection, as Android starts it on a focused editor.
        EditorInfo info = new EditorInfo();
        InputConnection connection = compose.onCreateInputConnection(info);
        executor.HandlerExecutors.executors.clear();
        ime = Robolectric.buildService(LatinIME.class).create().get();
        ime.onCreateInputView();
        ReflectionHelpers.setField(ime, "mStartedInputConnection", connection);
        ReflectionHelpers.setField(ime, "mInputEditorInfo", info);
        ime.onStartInputView(info, false);
        recognizer = VoiceInputTest.useServer(ime, server);
        return screen;
    }

    /**
     * Taps the voice key and says the words: the microphone hears 300 ms of silence, the words 300 ms apart, then
     * silence. While the voice panel listens its icon's bars bounce without end, so the choreographer is paused (frames
     * come as the clock is advanced).
     */
    private void say(short[]... words) {
        int gap = RATE * 300 / 1000;
        int length = 0;
        for (short[] w : words) {
            length += w.length + gap;
        }
        short[] sound = new short[length];
        int p = 0;
        for (short[] w : words) {
            System.arraycopy(w, 0, sound, p, w.length);
            p += w.length + gap;
        }
        speech = sound;
        at = -gap;
        ShadowChoreographer.setPaused(true);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
    }

    /** Lets the recognition and the screen run (in bounded steps of the paused clock) until the screen's texts pass. */
    private static void waitFor(SettingsScreenDriver screen, java.util.function.Predicate<java.util.List<String>> shown)
            throws InterruptedException {
        for (int i = 0; i < 400 && !shown.test(screen.texts()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(screen.texts().toString(), shown.test(screen.texts()));
    }
}

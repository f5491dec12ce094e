package ime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.speechserver.SpeechServer;

/**
 * Dictation with the locale's dictionaries loaded: each recognized text goes through the engine (the speech session's
 * MainDictionary.openSession, the engine's changeEntry), which types it capitalized as the keyboard's shift says and
 * matches it against the field's voice command, which the keyboard then runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    private static final int RATE = 16000;
    private SpeechServer server;
    private app.speech.SyncService recognizer;

    @After
    public void tearDown() throws InterruptedException {
        VoiceInputTest.stopSpeech(recognizer, server);
    }

    /** On a send field with shift locked, "hello" is typed in capitals, and "send" sends rather than being typed. */
    @Test
    public void dictationIsTypedAsTheShiftSaysAndItsCommandRuns() throws Exception {
        VoiceInputTest.forgetPermissions();
        server = new SpeechServer(Map.of("hello", VoiceInputTest.tone(350, 900, 300), "send", VoiceInputTest.tone(900, 350, 300)), RATE);
        VoiceInputTest.hear(VoiceInputTest.tone(350, 900, 320), VoiceInputTest.tone(900, 350, 320)); // "hello", then "send"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        List<Integer> actions = new ArrayList<>();
        editor.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editor.setOnEditorActionListener((view, action, event) -> actions.add(action));
        EditorInfo info = new EditorInfo();
        info.packageName = "test.editor";
        LatinIME ime = TypingTest.start(editor, info, true);
        for (int i = 0; i < 400 && ime.suggestEngine.onlineEngine.reloadLatch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        recognizer = VoiceInputTest.useServer(ime, server);

        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -1); // shift, and again: shift locked
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -1);
        ShadowChoreographer.setPaused(true);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
        for (int i = 0; i < 500 && actions.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("HELLO", editor.getText().toString().trim());
        assertEquals(List.of(EditorInfo.IME_ACTION_SEND), actions);
    }
}

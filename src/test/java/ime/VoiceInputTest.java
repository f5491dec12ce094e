package ime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import org.junit.After;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import stubs.speechserver.SpeechServer;

/**
 * The voice input job: the voice key opens the voice panel, the microphone's sound goes through the speech kit to the
 * recognition server (the stand-in, its address in the voice settings' pref_uniproxy_url), the recognized word is
 * typed into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    private static final int RATE = 16000;
    private SpeechServer server;

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        if (server != null) {
            server.close();
        }
    }

    /** A sweep from one frequency to another, ms long, at half of full scale. */
    private static short[] tone(double from, double to, int ms) {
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
    @Ignore("open: the voice key reaches the panel, its presenter and the voice session's start (TextInputSession.startInput),"
            + " then the main looper never idles (a frame callback re-posted each frame, the recognizer view's listening animation)")
    public void spokenWordReachesTheEditor() throws Exception {
        server = new SpeechServer(Map.of("hello", tone(350, 900, 300)), RATE);
        // The microphone: 300 ms of silence, the word, then silence.
        short[] word = tone(350, 900, 320);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int at = -RATE * 300 / 1000;

            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int sizeInBytes, boolean isBlocking) {
                ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                int n = sizeInBytes / 2;
                for (int i = 0; i < n; i++, at++) {
                    out.putShort(at >= 0 && at < word.length ? word[at] : 0);
                }
                SystemClock.sleep(5);
                return n * 2;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        app.prefs.SyncController voiceSettings = paint.PaintUtils.getComponent(ime).getSettings().syncRepo;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(voiceSettings.dataStore,
                        new app.prefs.SetUniproxyUrl(server.url(), null), continuation));
        for (int i = 0; i < 250 && !server.url().equals(((app.keyboard4.LazyValue) voiceSettings.serverUrl.getValue()).get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -30); // the voice key
        for (int i = 0; i < 500 && !editor.getText().toString().contains("hello"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("hello", editor.getText().toString().trim());
    }
}

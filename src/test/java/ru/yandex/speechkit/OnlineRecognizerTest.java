package ru.yandex.speechkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.speechserver.SpeechServer;

/** Online recognition: recorded sound through the speech kit to the recognition server and back. */
@RunWith(RobolectricTestRunner.class)
public class OnlineRecognizerTest {
    private static final int RATE = 16000;

    private SpeechServer server;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SpeechKit.getInstance().load(context);
        Map<String, short[]> vocabulary = new LinkedHashMap<>();
        vocabulary.put("да", concat(tone(350, 900, 300, 0.5)));
        vocabulary.put("нет", concat(tone(2600, 1800, 400, 0.5)));
        server = new SpeechServer(vocabulary, RATE);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** A sweep from one frequency to another, ms long, at the given loudness (of full scale). */
    private static short[] tone(double from, double to, int ms, double level) {
        int n = RATE * ms / 1000;
        short[] s = new short[n];
        double phase = 0;
        for (int i = 0; i < n; i++) {
            phase += 2 * Math.PI * (from + (to - from) * i / n) / RATE;
            s[i] = (short) (Math.sin(phase) * level * 32767);
        }
        return s;
    }

    private static short[] silence(int ms) {
        return new short[RATE * ms / 1000];
    }

    private static short[] concat(short[]... parts) {
        int n = 0;
        for (short[] p : parts) {
            n += p.length;
        }
        short[] out = new short[n];
        int at = 0;
        for (short[] p : parts) {
            System.arraycopy(p, 0, out, at, p.length);
            at += p.length;
        }
        return out;
    }

    /** An audio source playing a fixed recording in 100 ms chunks, as a microphone would. */
    private static final class RecordedSource implements AudioSource {
        private final short[] sound;
        private final List<AudioSourceListener> listeners = new ArrayList<>();

        RecordedSource(short[] sound) {
            this.sound = sound;
        }

        @Override
        public void addListener(AudioSourceListener listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
            new Thread(() -> {
                listener.onAudioSourceStarted(this);
                int chunk = RATE / 10;
                for (int at = 0; at < sound.length && active(listener); at += chunk) {
                    int len = Math.min(chunk, sound.length - at);
                    ByteBuffer buffer = ByteBuffer.allocateDirect(len * 2).order(ByteOrder.LITTLE_ENDIAN);
                    buffer.asShortBuffer().put(sound, at, len);
                    listener.onAudioSourceData(this, buffer);
                }
                if (active(listener)) {
                    listener.onAudioSourceStopped(this);
                }
            }).start();
        }

        private boolean active(AudioSourceListener listener) {
            synchronized (listeners) {
                return listeners.contains(listener);
            }
        }

        @Override
        public void removeListener(AudioSourceListener listener) {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        }

        @Override
        public SoundInfo getSoundInfo() {
            return new SoundInfo(SoundFormat.PCM, 1, RATE, 2);
        }

        @Override
        public int getChunkDurationMs() {
            return 100;
        }
    }

    /** Records what the recognizer reports. */
    private static final class Results implements RecognizerListener {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> events = new ArrayList<>();
        volatile String text;
        volatile Error error;

        @Override public void onPowerUpdated(float power) { }
        @Override public void onMusicResult(Track track) { }
        @Override public void onPrepared(Recognizer recognizer) { events.add("prepared"); }
        @Override public void onRecordingBegin() { events.add("begin"); }
        @Override public void onSpeechDetected() { events.add("speech"); }
        @Override public void onSpeechEnded() { events.add("speechEnded"); }
        @Override public void onRecordingDone() { events.add("done"); }

        @Override
        public void onRecognitionResult(Recognition recognition, boolean isFinal) {
            if (isFinal) {
                text = recognition.getBestResultText();
                done.countDown();
            }
        }

        @Override
        public void onError(Recognizer recognizer, Error error) {
            this.error = error;
            done.countDown();
        }
    }

    private Results recognize(short[] sound, String serverUrl) throws InterruptedException {
        Results results = new Results();
        OnlineRecognizer recognizer = new OnlineRecognizer(results, new RecordedSource(sound), Language.RUSSIAN,
                OnlineModel.QUERIES, true, 20000, 5000, SoundFormat.PCM, 24000, true, 0, true, false, false, "",
                0.9f, 10000, false, false, false, true, "", serverUrl, false, "");
        recognizer.prepare();
        recognizer.startRecording();
        // the recognizer's events come on the main looper
        for (int i = 0; i < 500 && results.done.getCount() > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, results.done.getCount());
        recognizer.destroy();
        return results;
    }

    @Test
    public void spokenWordsComeBackAsText() throws Exception {
        // the same words, quieter than the references, with a pause between them
        short[] sound = concat(silence(300), tone(2600, 1800, 380, 0.3), silence(300),
                tone(350, 900, 320, 0.35), silence(900));

        Results results = recognize(sound, server.url());

        assertEquals(null, results.error);
        assertEquals("нет да", results.text);
        assertEquals(List.of("prepared", "begin", "speech", "speechEnded", "done"), results.events);
    }

    @Test
    public void silenceGivesNoSpeechError() throws Exception {
        Results results = recognize(silence(6000), server.url());

        assertEquals(9, results.error.getCode());
    }

    @Test
    public void unreachableServerGivesConnectionError() throws Exception {
        String url = server.url();
        server.close();

        Results results = recognize(concat(tone(350, 900, 300, 0.5), silence(900)), url);

        assertEquals(7, results.error.getCode());
    }

    @Test
    public void platformRecognizerIsUsedWhenAsked() throws Exception {
        Results results = new Results();
        OnlineRecognizer recognizer = new OnlineRecognizer(results, new RecordedSource(silence(100)), Language.RUSSIAN,
                OnlineModel.QUERIES, true, 20000, 5000, SoundFormat.PCM, 24000, true, 0, true, false, false, "",
                0.9f, 10000, true, false, false, true, "", server.url(), false, "");
        recognizer.startRecording();
        ShadowLooper.idleMainLooper();

        ShadowSpeechRecognizer platform = Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("ru-RU", platform.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("привет мир")));
        platform.triggerOnResults(bundle);

        assertEquals("привет мир", results.text);
        recognizer.destroy();
    }

    @Test(expected = LoadException.class)
    public void loadingWithoutContextFails() throws Exception {
        SpeechKit.getInstance().load(null);
    }
}

package ru.yandex.searchlib.voice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ru.yandex.searchlib.speechengine.GoogleSpeechApiEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechManager;

@RunWith(RobolectricTestRunner.class)
public class YandexVoiceEngineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final YandexVoiceEngine engine = new YandexVoiceEngine(new SpeechManager(
            Collections.<SpeechEngineProvider>singleton(GoogleSpeechApiEngineProvider.getInstance())));

    /** A recognizer on the device gives the engine a speech provider; with the microphone, voice works. */
    @Test
    public void recognizerWithMicrophoneMakesVoiceAvailable() {
        assertFalse(engine.isAvailable(app));

        final ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.recognizer";
        recognizer.activityInfo.name = "Recognize";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        assertSame(GoogleSpeechApiEngineProvider.getInstance(), engine.getSpeechEngineProvider(app));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(engine.isAvailable(app));
        assertTrue(engine.isVoiceAvailable(app));
    }

    /** Without a recognizer, the installed search app still makes voice search available. */
    @Test
    public void searchAppMakesVoiceAvailableWithoutRecognizer() {
        final PackageInfo searchApp = new PackageInfo();
        searchApp.packageName = "ru.yandex.searchplugin";
        searchApp.applicationInfo = new android.content.pm.ApplicationInfo();
        searchApp.applicationInfo.packageName = searchApp.packageName;
        searchApp.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(searchApp);

        assertTrue(engine.isAvailable(app));
    }
}

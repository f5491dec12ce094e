package keyboard.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import app.keyboard4.LazyValue;
import app.prefs.SetKeyboardConfigUrl;
import ime.TypingTest;
import paint.PaintUtils;
import ru.yandex.androidkeyboard.schedule.PeriodicJobService;
import stubs.dictserver.DictionaryServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The periodic job's keyboard config step downloads the config from the address the setting pref_keyboard_config_url
 * names (the config server's stand-in), and the downloaded config replaces the bundled one.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardConfigDownloadTest {

    @Test
    public void theDownloadedConfigReplacesTheBundledOne() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        File root = Files.createTempDirectory("configs").toFile();
        String bundled;
        try (InputStream in = application.getAssets().open("keyboard_config.json")) {
            bundled = new String(in.readAllBytes(), "UTF-8");
        }
        Files.write(new File(root, "keyboard_config.json").toPath(),
                bundled.replace("\"banner\": {\"enabled\": false}", "\"banner\": {\"enabled\": true}").getBytes("UTF-8"));
        DictionaryServer server = new DictionaryServer(root, 0);
        try {
            ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

            KeyboardConfigProvider provider = (KeyboardConfigProvider) PaintUtils.getComponent(application).orientationStore.getValue();
            assertFalse(provider.getConfig().features.banner.enabled);

            // The setting points the keyboard config at the stand-in server.
            app.prefs.KeyboardConfigRepository settings = PaintUtils.getComponent(application).getSettings().tokenRepo;
            TypingTest.await((scope, completion) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                    settings.dataStore, new SetKeyboardConfigUrl(server.keyboardConfigUrl(), null),
                    (kotlin.coroutines.Continuation) completion));
            for (int i = 0; i < 100 && !server.keyboardConfigUrl().equals(((LazyValue) settings.primaryFlow.getValue()).get()); i++) {
                idleAndWait();
            }

            PeriodicJobService job = Robolectric.buildService(PeriodicJobService.class).create().get();
            job.onStartJob(null);
            for (int i = 0; i < 200 && (job.job != null || !provider.getConfig().features.banner.enabled); i++) {
                idleAndWait();
            }
            assertNull(job.job);
            assertTrue(provider.getConfig().features.banner.enabled);
            assertTrue(new File(application.getFilesDir(), "keyboard_config.json").isFile());
        } finally {
            server.stop();
        }
    }

    private static void idleAndWait() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

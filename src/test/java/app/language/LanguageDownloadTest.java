package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import app.di3.ServiceLocator;
import app.dictionary2.DictionaryUpdater;
import app.keyboard4.LazyValue;
import app.prefs.SetDataSourceString;
import app.prefs.SettingsState;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.SettingsActivity;
import ime.TypingTest;
import kotlinx.coroutines.flow.StateFlow;
import paint.PaintUtils;
import stubs.dictserver.DictionaryServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A language turned on fetches its dictionary: the periodic job's dictionaries config check reads the config from
 * the server that the setting (pref_config_url) names, the update that follows lists the language's files, the
 * language is turned on on the languages screen (its view model's add action), which downloads the language's main
 * dictionary and installs it, and the engine reloads that locale from the downloaded file and suggests its words.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageDownloadTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void aTurnedOnLanguageIsDownloadedAndTheEngineLoadsIt() throws Exception {
        Locale.setDefault(Locale.forLanguageTag("ru"));
        File root = Files.createTempDirectory("dicts").toFile();
        File archive = new File(root, "ru/main.zip");
        archive.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("main.dic"));
            zip.write("привет\nспасибо\nпожалуйста\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        DictionaryServer server = new DictionaryServer(root, 0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            // The device is on a validated Wi-Fi network (the languages screen fetches dictionaries only with a connection).
            ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            // A process-wide static that outlives a test here: lifecycle's view-model factory, which keeps the first
            // Application (the start clears the engine's worker threads).
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            factory.setAccessible(true);
            factory.set(null, null);
            EditorInfo info = new EditorInfo();
            info.inputType = InputType.TYPE_CLASS_TEXT;
            info.packageName = "test.editor";
            // The editor: a plain text field; the service started on it, shown.
            android.widget.EditText field = new android.widget.EditText(application);
            LatinIME ime = TypingTest.start(field, info, true);

            // The setting points the dictionaries config at the stand-in server.
            ServiceLocator locator = PaintUtils.getComponent(application);
            SettingsState settings = locator.getSettings().sessionRepo;
            TypingTest.await(new SetDataSourceString(settings, server.manifestUrl(), null));
            for (int i = 0; i < 100 && !server.manifestUrl().equals(configUrl(settings)); i++) {
                idleAndWait();
            }
            assertEquals(server.manifestUrl(), configUrl(settings));

            // The periodic job's dictionaries config check; the update it starts lists the language's main dictionary.
            // The fetched config is used once its version is stored (after the fetch), so the job's next run (the
            // config unchanged: 304) updates from it.
            // The periodic job as the system runs it (the manifest's job service); its run ends when the runner is let go.
            ru.yandex.androidkeyboard.schedule.PeriodicJobService job =
                    Robolectric.buildService(ru.yandex.androidkeyboard.schedule.PeriodicJobService.class).create().get();
            job.onStartJob(null);
            app.prefs.KeyboardConfigRepository versions = locator.getSettings().profileRepo;
            for (int i = 0; i < 200 && (job.job != null || !"102.9".equals(((LazyValue) versions.secondaryFlow.getValue()).get())); i++) {
                idleAndWait();
            }
            assertNull(job.job);
            assertEquals("102.9", ((LazyValue) versions.secondaryFlow.getValue()).get());
            job.onStartJob(null);
            DictionaryUpdater updater = locator.getPreferences();
            for (int i = 0; i < 200 && (job.job != null || updater.findFileEntry(1, "ru") == null || updater.isSyncing); i++) {
                idleAndWait();
            }
            assertNull(job.job);
            assertNotNull(updater.findFileEntry(1, "ru"));
            assertEquals(8, updater.getFileState(1, "ru"));

            // Turned on: the languages screen's view model, made by the settings screen's factory, adds the language;
            // its dictionary is missing, so the install starts the download of the language's main dictionary.
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(application, SettingsActivity.class)).setup().get();
            LanguagesViewModel languages = new ViewModelProvider(activity, activity.viewModelFactory).get(LanguagesViewModel.class);
            languages.addLanguage("ru");
            Map<?, ?> loaded = (Map<?, ?>) ime.suggestEngine.onlineEngine.dictionaryGroup.mainDictionaries;
            for (int i = 0; i < 300 && !(updater.getFileState(1, "ru") == 1 && loaded.containsKey("ru")); i++) {
                idleAndWait();
                loaded = (Map<?, ?>) ime.suggestEngine.onlineEngine.dictionaryGroup.mainDictionaries;
            }
            assertEquals(1, updater.getFileState(1, "ru"));
            assertTrue(loaded.containsKey("ru"));
            assertEquals("down", ((app.di3.MainDictionary) loaded.get("ru")).status);
            // The install's end turns the language on: it is among the enabled languages.
            boolean enabled = false;
            for (int i = 0; i < 100 && !enabled; i++) {
                idleAndWait();
                for (app.locale.LocaleSelection selection : languages.getSettings().repository.getAccounts()) {
                    enabled |= "ru".equals(selection.localeList.getPrimaryLocale().toLanguageTag());
                }
            }
            assertTrue(enabled);

            // The engine uses it: on the next input the language key moves to Russian, and a word that only the
            // downloaded dictionary has is suggested for its beginning.
            ime.onFinishInputView(true);
            ime.onStartInputView(info, false);
            idleAndWait();
            ime.getInputViewController().keySender.onCodeInput(true, -10, -1, -1, 0);
            idleAndWait();
            for (char c : "приве".toCharArray()) {
                ime.getInputViewController().keySender.onCodeInput(true, c, -1, -1, 0);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("приве", field.getText().toString());
            java.util.List<String> words = new ArrayList<>();
            for (int i = 0; i < 100 && !words.contains("привет"); i++) {
                idleAndWait();
                keyboard.suggest.SuggestedWords suggested = ime.inputSession.suggestions;
                words.clear();
                if (suggested != null && "приве".equals(suggested.typedWord)) {
                    for (Object candidate : suggested.words) {
                        words.add(((keyboard.suggest.SuggestedWord) candidate).word);
                    }
                }
            }
            assertTrue("привет among " + words, words.contains("привет"));
        } finally {
            server.stop();
        }
    }

    private static String configUrl(SettingsState settings) {
        return (String) ((LazyValue) ((StateFlow) settings.configUrlOrResultFlow).getValue()).get();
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

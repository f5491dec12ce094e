package app.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import app.di3.ServiceLocator;
import app.dictionary2.DictionaryUpdater;
import app.keyboard4.LazyValue;
import app.prefs.SetDataSourceString;
import app.prefs.SettingsState;
import com.android.inputmethod.latin.LatinIME;
import coroutines2.CoroutineLauncher;
import jobs.JobRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import paint.PaintUtils;
import scheduling.UpdateRequester;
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

/**
 * A language turned on fetches its dictionary: the periodic job's dictionaries config check reads the config from
 * the server that the setting (pref_config_url) names, the update that follows lists the language's files, the
 * language's main dictionary is downloaded (the languages screen's download request) and installed, and the
 * engine reloads that locale from the downloaded file.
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
        Locale.setDefault(Locale.forLanguageTag("fr-FR"));
        File root = Files.createTempDirectory("dicts").toFile();
        File archive = new File(root, "fr-FR/main.zip");
        archive.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("main.dic"));
            zip.write("bonjour\nbonsoir\nmerci\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        DictionaryServer server = new DictionaryServer(root, 0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
            ime.onCreateInputView();
            EditorInfo info = new EditorInfo();
            info.inputType = InputType.TYPE_CLASS_TEXT;
            info.packageName = "test.editor";
            ime.onStartInputView(info, false);

            // The setting points the dictionaries config at the stand-in server.
            ServiceLocator locator = PaintUtils.getComponent(application);
            SettingsState settings = locator.getSettings().sessionRepo;
            CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new SetDataSourceString(settings, server.manifestUrl(), null));
            for (int i = 0; i < 100 && !server.manifestUrl().equals(configUrl(settings)); i++) {
                idleAndWait();
            }
            assertEquals(server.manifestUrl(), configUrl(settings));

            // The periodic job's dictionaries config check; the update it starts lists the language's main dictionary.
            // The fetched config is used once its version is stored (after the fetch), so the job's next run (the
            // config unchanged: 304) updates from it.
            Boolean[] result = new Boolean[1];
            new JobRunner(new ArrayList<>(java.util.List.of(new UpdateRequester(application)))).start(success -> result[0] = success);
            app.prefs.KeyboardConfigRepository versions = locator.getSettings().profileRepo;
            for (int i = 0; i < 200 && (result[0] == null || !"102.9".equals(((LazyValue) versions.secondaryFlow.getValue()).get())); i++) {
                idleAndWait();
            }
            assertEquals(Boolean.TRUE, result[0]);
            assertEquals("102.9", ((LazyValue) versions.secondaryFlow.getValue()).get());
            result[0] = null;
            new JobRunner(new ArrayList<>(java.util.List.of(new UpdateRequester(application)))).start(success -> result[0] = success);
            DictionaryUpdater updater = locator.getPreferences();
            for (int i = 0; i < 200 && (result[0] == null || updater.findFileEntry(1, "fr-FR") == null || updater.isSyncing); i++) {
                idleAndWait();
            }
            assertEquals(Boolean.TRUE, result[0]);
            assertNotNull(updater.findFileEntry(1, "fr-FR"));
            assertEquals(8, updater.getFileState(1, "fr-FR"));

            // Turned on: the languages screen's download request for the language's main dictionary.
            assertTrue(updater.requestFileDownload(1, "fr-FR"));
            Map<?, ?> loaded = (Map<?, ?>) ime.suggestEngine.onlineEngine.dictionaryGroup.mainDictionaries;
            for (int i = 0; i < 300 && !(updater.getFileState(1, "fr-FR") == 1 && loaded.containsKey("fr-FR")); i++) {
                idleAndWait();
                loaded = (Map<?, ?>) ime.suggestEngine.onlineEngine.dictionaryGroup.mainDictionaries;
            }
            assertEquals(1, updater.getFileState(1, "fr-FR"));
            assertTrue(loaded.containsKey("fr-FR"));
            assertEquals("down", ((app.di3.MainDictionary) loaded.get("fr-FR")).status);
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

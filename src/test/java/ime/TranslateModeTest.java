package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.translate.listeners.TranslatePresenter;
import app.translate2.TranslationClient;
import com.android.inputmethod.latin.LatinIME;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import stubs.translateserver.TranslateServer;

/**
 * The translator job: the suggestion panel's translator button (mode 1) opens the translation panel over the keys;
 * its swap button turns the languages round (Russian to English by default, so English to Russian); the keys type
 * into the panel's field, the translation server (the stand-in, through the setting translate.server.url) translates
 * it and the translation goes into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateModeTest {
    private TranslateServer server;

    @After
    public void stopServer() {
        System.clearProperty(TranslationClient.SERVER_URL_SETTING);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void typedTextIsTranslatedIntoTheEditor() throws Exception {
        server = new TranslateServer(0);
        System.setProperty(TranslationClient.SERVER_URL_SETTING, server.baseUrl());
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(java.util.List.of(1, 3, 4), SuggestModesTest.waitFor(panel, java.util.List.of(1, 3, 4)));

        SuggestModesTest.modeButton(panel, 3).performClick(); // the translator button (the keyboard's mode 1)
        shadowOf(Looper.getMainLooper()).idle();
        TranslatePresenter translator = ime.getInputViewController().translatePresenter;
        assertNotNull(translator);
        assertEquals(View.VISIBLE, translator.view.getVisibility());
        for (int i = 0; i < 100 && translator.languageModel.targetLang.isEmpty(); i++) {
            Thread.sleep(20); // the chosen languages are read from their store off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ru", translator.languageModel.sourceLang);

        translator.view.findViewById(ru.yandex.androidkeyboard.R.id.translate_input_clear).performClick(); // swap
        assertEquals("en", translator.languageModel.sourceLang);
        assertEquals("ru", translator.languageModel.targetLang);
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        assertEquals(View.VISIBLE, keys.getVisibility());
        for (char c : "hello world ".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        assertEquals("hello world ", translator.view.textInput.getText().toString());
        for (int i = 0; i < 100 && !editor.getText().toString().equals("привет мир "); i++) {
            Thread.sleep(20); // the request runs off the main thread, in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("привет мир ", editor.getText().toString());
    }
}

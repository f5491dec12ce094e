package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.search.KeyboardSearchView;
import stubs.suggestserver.SuggestServer;

/**
 * The keyboard's search job: the suggestion panel's search button (the keyboard's mode 3) opens the search panel over
 * the keys; the keys type the query into its field, the suggest server (the stand-in, through the setting
 * suggest.server.url) answers and its suggests show as rows; a tapped suggest opens its search page.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSearchModeTest {
    private SuggestServer server;

    @After
    public void stopServer() {
        System.clearProperty("suggest.server.url");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void typedQueryShowsSuggestsAndATapSearchesForOne() throws Exception {
        server = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        System.setProperty("suggest.server.url", "http://127.0.0.1:" + server.port());
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        // The input view in a window, as the service's window holds it (the suggest rows are laid out there).
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(ime.getInputViewController().getInputView());
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(java.util.List.of(1, 3, 4), SuggestModesTest.waitFor(panel, java.util.List.of(1, 3, 4)));

        SuggestModesTest.modeButton(panel, 1).performClick(); // the search button (the keyboard's mode 3)
        shadowOf(Looper.getMainLooper()).idle();
        View search = ime.getInputViewController().panels.servicePanels.getSearchPanel();
        assertNotNull(search);
        assertEquals(View.VISIBLE, search.getVisibility());
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        for (char c : "wiki".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        assertEquals("", editor.getText().toString());
        KeyboardSearchView suggests = ime.getInputViewController().panels.servicePanels.getSearch().searchView;
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            Thread.sleep(20); // the request runs off the main thread, in real time
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            search.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            search.layout(0, 0, 480, search.getMeasuredHeight());
            row = app.panels.ClipboardPanelTest.clickableWithText(suggests.suggestView, "wikipedia");
        }
        assertNotNull("no row shows the server's suggest", row);

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getDataString(), opened.getDataString().contains("text=wikipedia"));
    }
}

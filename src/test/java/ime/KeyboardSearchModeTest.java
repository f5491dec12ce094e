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

    /** Starts the keyboard on the editor, opens its search (the suggestion panel's search button) and types "wiki". */
    private LatinIME searchWiki(EditText editor) throws Exception {
        server = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        System.setProperty("suggest.server.url", "http://127.0.0.1:" + server.port());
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
        for (char c : "wiki".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        assertEquals("", editor.getText().toString());
        return ime;
    }

    @Test
    public void typedQueryShowsSuggestsAndATapSearchesForOne() throws Exception {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = searchWiki(editor);
        View search = ime.getInputViewController().panels.servicePanels.getSearchPanel();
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

    @Test
    public void enterSearchesTheTypedQuery() throws Exception {
        LatinIME ime = searchWiki(new EditText(RuntimeEnvironment.getApplication()));
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, '\n');
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("Enter opened no search", opened);
        assertTrue(opened.getDataString(), opened.getDataString().endsWith("text=wiki"));
    }

    @Test
    public void theClearButtonLeavesTheSearch() throws Exception {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = searchWiki(editor);
        View search = ime.getInputViewController().panels.servicePanels.getSearchPanel();
        ime.getInputViewController().panels.servicePanels.getSearch().searchView.clearButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals("", ((EditText) search.findViewById(ru.yandex.androidkeyboard.R.id.panels_search_input)).getText().toString());
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, 'a');
        assertEquals("a", editor.getText().toString());
    }
}

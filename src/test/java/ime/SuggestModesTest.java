package ime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.settings2.FeatureFlags;
import com.android.inputmethod.latin.LatinIME;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import paint.PaintUtils;
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView;

/**
 * The suggestion panel's mode list through the service's start: its buttons are the ones that the settings slots call
 * for (search, translator, quick settings by default), a flag turned on (voice input in the suggest bar) adds its
 * button, and the OEM's hide-search preference takes the search button off.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestModesTest {
    @Test
    public void theModeListFollowsTheSettings() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(List.of(1, 3, 4), waitFor(panel, List.of(1, 3, 4)));

        PaintUtils.getComponent(ime).getRemoteConfig().dataStore.setFlag(FeatureFlags.voiceInputInSuggestBar, Boolean.TRUE);
        assertEquals(List.of(1, 5, 3, 4), waitFor(panel, List.of(1, 5, 3, 4)));

        // The OEM's "hide search" switch (a preference) takes the search button off.
        app.prefs.OemSettings oem = PaintUtils.getComponent(ime).getSettings().mailRepo;
        TypingTest.await((scope, done) -> androidx.datastore.preferences.core.PreferencesKt.edit(oem.dataStore, new app.prefs.SetOemHideYandexSearch(true, null), (kotlin.coroutines.Continuation) done));
        assertEquals(List.of(5, 3, 4), waitFor(panel, List.of(5, 3, 4)));
    }

    /** A tap on the mode list's clipboard button (there while the editor panel switch is on) opens the clipboard panel. */
    @Test
    public void theClipboardButtonOpensTheClipboardPanel() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        app.prefs.ComposeRecomposer editorSettings = PaintUtils.getComponent(ime).getSettings().trackRepo;
        TypingTest.await((scope, done) -> androidx.datastore.preferences.core.PreferencesKt.edit((androidx.datastore.core.DataStore) editorSettings.root, new app.prefs.EditorPanelEnabledSaver(true, null), (kotlin.coroutines.Continuation) done));
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(List.of(1, 3, 2, 4), waitFor(panel, List.of(1, 3, 2, 4)));
        View button = modeButton(panel, 2);
        assertEquals("Clipboard", button.getContentDescription());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ime.getInputViewController().panels.clipboardTable.getVisibility());
        assertEquals(View.INVISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());
    }

    /**
     * A tap on the mode list's quick settings button opens the quick settings panel over the keys; a tap on its number
     * row switch (its first page) turns the keys' number row setting over.
     */
    @Test
    public void theQuickSettingsSwitchChangesItsSetting() throws InterruptedException {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        // In a window, so that the panel's pager lays out its pages.
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get().setContentView(ime.getInputViewController().getInputView());
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(List.of(1, 3, 4), waitFor(panel, List.of(1, 3, 4)));
        modeButton(panel, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ru.yandex.androidkeyboard.quicksettings.views.QuickSettingsView quickSettings = ime.getInputViewController().panels.quickSettings.view;
        assertEquals(View.VISIBLE, quickSettings.getVisibility());
        assertEquals(View.INVISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());

        kotlinx.coroutines.flow.StateFlow numberRow = PaintUtils.getComponent(ime).getSettings().ssoAccounts.showNumbersRow;
        Object before = ((app.keyboard4.LazyValue) numberRow.getValue()).get();
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) ((ViewGroup) quickSettings
                .findViewById(ru.yandex.androidkeyboard.R.id.kb_functionalpanelsettings_viewpager)).getChildAt(0);
        View numberRowPage = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Numbers row", ((android.widget.TextView) numberRowPage.findViewById(ru.yandex.androidkeyboard.R.id.kb_quicksettings_page_title)).getText().toString());
        numberRowPage.findViewById(ru.yandex.androidkeyboard.R.id.kb_quicksettings_page_switch).performClick();
        for (int i = 0; i < 250 && before.equals(((app.keyboard4.LazyValue) numberRow.getValue()).get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(!(Boolean) before, ((app.keyboard4.LazyValue) numberRow.getValue()).get());
    }

    /**
     * With "Alice instead of search" on, the mode list's search button is the Alice search (mode 7): a tap shows its
     * field over the suggestion panel with the keys still there, the keys type into the field, and its search button
     * opens the search for the typed text.
     */
    @Test
    public void theAliceSearchButtonSearchesTheTypedText() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        LatinIME ime = TypingTest.start(new EditText(application));
        PaintUtils.getComponent(ime).getRemoteConfig().dataStore.setFlag(FeatureFlags.aliceInsteadOfSearch, Boolean.TRUE);
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(List.of(7, 3, 4), waitFor(panel, List.of(7, 3, 4)));
        modeButton(panel, 7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ru.yandex.androidkeyboard.alice.search.AliceSearchView search = ime.getInputViewController().panels.aliceSearch.getSearchView(false);
        assertEquals(View.VISIBLE, ime.getInputViewController().panels.aliceArea.getVisibility());
        assertEquals(View.VISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());

        for (char c : "cat".toCharArray()) {
            TypingTest.tap(ime.getInputViewController().mainKeyboardView, c);
        }
        assertEquals("cat", search.getInput$search_release());
        ((View) search.binding.container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals("cat", opened.getData().getQueryParameter("text"));
    }

    /**
     * The suggest panel's left button ("Open the panel") opens the services panel over it with the service buttons; a
     * tap on its quick settings button opens the quick settings panel over the keys.
     */
    @Test
    public void theLeftButtonOpensTheServicesPanel() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(List.of(1, 3, 4), waitFor(panel, List.of(1, 3, 4)));
        View services = ime.getInputViewController().servicesPanel.view;
        assertEquals(View.GONE, services.getVisibility());
        ArrayList<View> left = new ArrayList<>();
        panel.findViewsWithText(left, "Open the panel", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(View.VISIBLE, left.get(0).getVisibility());
        left.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, services.getVisibility());
        assertEquals(List.of(1, 3, 4), waitFor(services, List.of(1, 3, 4)));
        modeButton(services, 4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ime.getInputViewController().panels.quickSettings.view.getVisibility());
        assertEquals(View.INVISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());
    }

    /** The modes of the panel's mode list buttons (their tags), once they are the expected ones or after a while. */
    static List<Object> waitFor(View panel, List<Integer> expected) {
        List<Object> modes = new ArrayList<>();
        for (int i = 0; i < 100 && !modes.equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            modes = new ArrayList<>();
            // The list is inflated from its stub when the first modes come.
            SuggestModeListView list = find(panel);
            for (int c = 0; list != null && c < list.getChildCount(); c++) {
                if (list.getChildAt(c).getTag() != null) {
                    modes.add(list.getChildAt(c).getTag());
                }
            }
        }
        return modes;
    }

    /** The mode list's button for a mode (tagged with it) on the suggest panel's view, or null while it has none. */
    static View modeButton(View panel, int mode) {
        SuggestModeListView list = find(panel);
        for (int c = 0; list != null && c < list.getChildCount(); c++) {
            if (Integer.valueOf(mode).equals(list.getChildAt(c).getTag())) {
                return list.getChildAt(c);
            }
        }
        return null;
    }

    private static SuggestModeListView find(View view) {
        if (view instanceof SuggestModeListView) {
            return (SuggestModeListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SuggestModeListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

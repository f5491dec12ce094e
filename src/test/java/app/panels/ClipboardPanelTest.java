package app.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import ime.TypingTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

/** The clipboard panel job: a copied text shows in the clipboard panel (mode 2), a tap on it pastes it into the editor. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardPanelTest {
    @Test
    public void copiedTextShowsInThePanelAndATapPastesIt() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        turnClipboardOn(ime);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "copied words"));
        shadowOf(Looper.getMainLooper()).idle();

        ime.modeSwitcher.switchTo(2);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardTableView table = ime.getInputViewController().panels.clipboardTable;
        assertNotNull(table);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(View.INVISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());
        View item = null;
        // The list's items come from a diff worked out off the main thread: lay the table out until they show.
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            table.layout(0, 0, 1080, 900);
            item = clickableWithText(table, "copied words");
        }
        assertNotNull("no clipboard item shows the copied text", item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("copied words", editor.getText().toString());

        ime.modeSwitcher.switchTo(0);
        assertEquals(View.GONE, table.getVisibility());
        assertEquals(View.VISIBLE, ime.getInputViewController().mainKeyboardView.getVisibility());
    }

    /** With the panel open, each copy shows in it at once, and a tap on each of two copies pastes it. */
    @Test
    public void copiesWithThePanelOpenShowAtOnceAndPaste() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        turnClipboardOn(ime);
        ime.modeSwitcher.switchTo(2);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardTableView table = ime.getInputViewController().panels.clipboardTable;
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "first copy"));
        shadowOf(Looper.getMainLooper()).idle();
        View first = shown(table, "first copy");
        assertNotNull("the first copy shows in the open panel", first);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "second copy"));
        shadowOf(Looper.getMainLooper()).idle();
        View second = shown(table, "second copy");
        assertNotNull("the second copy shows in the open panel", second);

        shown(table, "first copy").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(table, "second copy").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first copysecond copy", editor.getText().toString());
    }

    /** Three copied texts and none saved: the copied ones under "Recent", then "Saved" over its empty placeholder. */
    @Test
    public void theSectionsAreLabelledInOrder() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        turnClipboardOn(ime);
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        for (String text : new String[] {"one", "two", "three"}) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            shadowOf(Looper.getMainLooper()).idle();
        }
        ime.modeSwitcher.switchTo(2);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardTableView table = ime.getInputViewController().panels.clipboardTable;
        assertNotNull(shown(table, "one"));
        java.util.TreeMap<Integer, String> rows = new java.util.TreeMap<>();
        for (int i = 0; i < table.recyclerView.getChildCount(); i++) {
            View row = table.recyclerView.getChildAt(i);
            rows.put(table.recyclerView.getChildAdapterPosition(row), texts(row));
        }
        assertEquals(java.util.List.of("RECENT", "one", "two", "three", "SAVED", "Saved texts will appear here"),
                new java.util.ArrayList<>(rows.values()));
    }

    /** With the clipboard off, the panel's enable button brings up the list with its tabs and add button. */
    @Test
    public void theEnableButtonShowsTheListWithItsTabsAndAddButton() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        ime.modeSwitcher.switchTo(2);
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardTableView table = ime.getInputViewController().panels.clipboardTable;
        assertEquals(View.GONE, table.fab.getVisibility());
        table.actionButton.performClick();
        turnClipboardOn(ime);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertEquals(View.VISIBLE, table.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, table.tabs.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, table.fab.getVisibility());
    }

    /** The texts shown in this view, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Lays the table out until an item with this text shows (its list's diff is worked out off the main thread). */
    private static View shown(ClipboardTableView table, String text) {
        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            table.layout(0, 0, 1080, 900);
            item = clickableWithText(table, text);
        }
        return item;
    }

    /** The view that takes the clicks of the shown text (the text view or the nearest parent with a click listener). */
    public static View clickableWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user turns the clipboard on (it is off until then), as the clipboard table's button does. */
    private static void turnClipboardOn(LatinIME ime) {
        app.prefs.KeyboardSettingsStore settings = ime.getInputViewController().settingsSource.pushRepo;
        for (int i = 0; i < 600 && !Boolean.TRUE.equals(((app.keyboard4.LazyValue) settings.clipboardByUserPreference.getValue()).get()); i++) {
            if (i % 20 == 0) {
                // (again, until it holds: the store's first read of the saved settings may land after the first write)
                settings.setEnabled(true);
            }
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }
        assertEquals(Boolean.TRUE, ((app.keyboard4.LazyValue) settings.clipboardByUserPreference.getValue()).get());
    }
}

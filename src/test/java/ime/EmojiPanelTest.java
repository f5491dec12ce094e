package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import app.panels.KeyboardPanels;
import com.android.inputmethod.latin.LatinIME;
import emoji2.EmojiPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/** The emoji panel job: the emoji key opens the emoji keyboard in the keys' place, a tapped emoji goes into the editor. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
    @Test
    public void emojiKeyOpensThePanelAndATappedEmojiIsTyped() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        TypingTest.tap(keys, 'h');
        TypingTest.tap(keys, 'i');

        TypingTest.tap(keys, -14); // the emoji key
        KeyboardPanels panels = ime.getInputViewController().panels;
        assertNotNull(panels.media);
        EmojiPresenter presenter = (EmojiPresenter) panels.media.emojiKeyboard;
        assertNotNull(presenter);
        View emojiView = presenter.view.getView();
        assertEquals(View.VISIBLE, emojiView.getVisibility());
        assertEquals(View.INVISIBLE, keys.getVisibility());

        String emoji = (String) panels.emojiIndex.getEmojis(1).get(0);
        View item = null;
        // The grid's items come from a diff worked out off the main thread: lay the panel out until they show.
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            emojiView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            emojiView.layout(0, 0, 1080, 900);
            item = app.panels.ClipboardPanelTest.clickableWithText(emojiView, emoji);
        }
        assertNotNull("no item shows " + emoji, item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi" + emoji, editor.getText().toString());
        assertEquals(emoji, panels.emojiIndex.getEmojis(0).get(0)); // the recents

        // The keyboard button in the panel's footer brings the keys back.
        emojiView.findViewById(ru.yandex.androidkeyboard.R.id.keyboard_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, emojiView.getVisibility());
        assertEquals(View.VISIBLE, keys.getVisibility());
    }

    /** The emoji search: the panel's search opens (ExpandAction, as the search button sends it), the keys type the query into its field, a tap types the found emoji into the editor. */
    @Test
    public void searchFindsAnEmojiAndATapTypesIt() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14);
        KeyboardPanels panels = ime.getInputViewController().panels;
        panels.media.dispatch(app.navigation.state.ExpandAction.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ime.getInputViewController().keyboardMode); // the search's mode: the keys are back to type the query
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        assertEquals(View.VISIBLE, keys.getVisibility());
        for (char c : "pizza".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        assertEquals("", editor.getText().toString()); // the query went into the search's field, not the editor

        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            panels.searchArea.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            panels.searchArea.layout(0, 0, 1080, 900);
            item = app.panels.ClipboardPanelTest.clickableWithText(panels.searchArea, "\uD83C\uDF55");
        }
        assertNotNull("the search shows no pizza", item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\uD83C\uDF55", editor.getText().toString());
    }

    /** The media dialog's search button opens the search (the keys type the query into its field). */
    @Test
    public void searchButtonOpensTheSearch() {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14);
        KeyboardPanels panels = ime.getInputViewController().panels;
        panels.media.mediaSearchView.getNavigation().getSearchView().getSearchButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ime.getInputViewController().keyboardMode);
        assertEquals(View.VISIBLE, ime.keyboardSwitcher.keyboardView.getVisibility());
    }

    /**
     * The media dialog's kaomoji tab: its grid lays out and a tapped kaomoji is typed. Its cells take their text as a
     * precomputed text (PrecomputedTextCompat's future), which the host can apply only with its paints' text
     * measurement equality (TextMeasuringPaintShadow, the tests' host shadow in robolectric.properties).
     */
    @Test
    public void kaomojiTabTypesATappedKaomoji() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14);
        KeyboardPanels panels = ime.getInputViewController().panels;
        panels.media.mediaSearchView.getNavigation().findViewById(ru.yandex.androidkeyboard.R.id.mediaTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmojiPresenter presenter = (EmojiPresenter) panels.media.getEmojiPanel();
        assertNotNull(presenter);
        View view = presenter.view.getView();
        assertEquals(View.VISIBLE, view.getVisibility());
        View item = null;
        String kaomoji = null;
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 900);
            androidx.appcompat.widget.AppCompatTextView cell = firstCell(view);
            if (cell != null) {
                kaomoji = cell.getText().toString();
                item = app.panels.ClipboardPanelTest.clickableWithText(view, kaomoji);
            }
        }
        assertNotNull("no kaomoji shows", item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kaomoji, editor.getText().toString());
    }

    /**
     * The media dialog's symbols tab (the emoji-art panel): it asks the assistant's server (the stand-in, through the
     * setting gpt.server.url) to put emoji into the editor's text, shows the answer, and its paste button puts the
     * answer in place of the text and brings the keys back.
     */
    @Test
    public void symbolsTabPutsEmojiIntoTheText() throws Exception {
        stubs.gptserver.GptServer server = new stubs.gptserver.GptServer(0);
        System.setProperty(app.ai.GptClient.SERVER_URL_SETTING, server.baseUrl());
        try {
            EditText editor = new EditText(RuntimeEnvironment.getApplication());
            LatinIME ime = TypingTest.start(editor);
            MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
            for (char c : "love pizza".toCharArray()) {
                TypingTest.tap(keys, c);
            }
            TypingTest.tap(keys, -14);
            KeyboardPanels panels = ime.getInputViewController().panels;
            panels.media.mediaSearchView.getNavigation().findViewById(ru.yandex.androidkeyboard.R.id.symbolsTab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.fendeto.FendetoPresenter presenter = panels.media.getFendetoPanel();
            assertNotNull(presenter);
            assertEquals(View.VISIBLE, presenter.view.getVisibility());
            for (int i = 0; i < 100 && presenter.view.getAiDefinedTextSuggestion() == null; i++) {
                Thread.sleep(50); // the request runs off the main thread, in real time
                shadowOf(Looper.getMainLooper()).idle();
            }
            String answer = presenter.view.getAiDefinedTextSuggestion();
            assertEquals("love \u2764\ufe0f pizza \ud83c\udf55", answer);

            presenter.view.findViewById(ru.yandex.androidkeyboard.R.id.fendeto_confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(answer, editor.getText().toString());
            assertEquals(View.VISIBLE, keys.getVisibility());
        } finally {
            System.clearProperty(app.ai.GptClient.SERVER_URL_SETTING);
            server.stop();
        }
    }

    private static androidx.appcompat.widget.AppCompatTextView firstCell(View view) {
        if (view instanceof androidx.appcompat.widget.AppCompatTextView && view.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                && ((android.widget.TextView) view).getText().length() > 0) {
            return (androidx.appcompat.widget.AppCompatTextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            androidx.appcompat.widget.AppCompatTextView found = firstCell(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

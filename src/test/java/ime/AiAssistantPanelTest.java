package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.keyboard2.InputViewController;
import app.panels.AssistantPanel;
import app.suggest.panel.SuggestPanelPresenter;
import com.android.inputmethod.latin.LatinIME;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import stubs.gptserver.GptServer;

/**
 * The AI assistant job: the suggestion panel's "ai_assistant" mode opens the assistant in the keys' place, its write
 * button asks the assistant server (the stand-in, through the setting gpt.server.url) to rewrite the editor's text,
 * the answer shows in the tab, and a tap on it puts it into the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class AiAssistantPanelTest {
    private GptServer server;

    @After
    public void stopServer() {
        System.clearProperty(app.ai.GptClient.SERVER_URL_SETTING);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theAssistantRewritesTheTextAndATapPutsItIntoTheEditor() throws Exception {
        server = new GptServer(0);
        System.setProperty(app.ai.GptClient.SERVER_URL_SETTING, server.baseUrl());
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        for (char c : "hello world".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        String typed = editor.getText().toString().trim();
        // The editor reports its selection to the input method, as Android does after each edit.
        int end = editor.getText().length();
        ime.onUpdateSelection(0, 0, end, end, -1, -1);

        InputViewController controller = ime.getInputViewController();
        SuggestPanelPresenter panel = (SuggestPanelPresenter) controller.suggestPanel;
        assertNotNull(panel);
        panel.eventTracker.selectMode(AssistantPanel.MODE_ASSISTANT); // the mode list's "ai_assistant"
        shadowOf(Looper.getMainLooper()).idle();
        AssistantPanel assistant = controller.assistantPanel;
        assertEquals(View.VISIBLE, assistant.area.getVisibility());
        assertEquals(View.INVISIBLE, keys.getVisibility());
        assertEquals(View.VISIBLE, assistant.presenter.panelView.getVisibility());

        assistant.presenter.panelView.findViewById(2131427940).performClick(); // the bar's write (rewrite) button
        String answer = typed.substring(0, 1).toUpperCase() + typed.substring(1) + ".";
        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            Thread.sleep(50); // the request runs off the main thread, in real time
            shadowOf(Looper.getMainLooper()).idle();
            assistant.area.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
            assistant.area.layout(0, 0, 1080, assistant.area.getMeasuredHeight());
            item = app.panels.ClipboardPanelTest.clickableWithText(assistant.area, answer);
        }
        assertNotNull("the tab shows no answer " + answer, item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(answer, editor.getText().toString().trim());
        assertTrue(keys.getVisibility() == View.VISIBLE); // the tab closed after its answer went in: the keys are back

    }

    /**
     * The rewrite tab says what it does while it asks (its loading text), and the assistant left open with an answer
     * when the keyboard hides starts afresh on the next opening: the keys first, then the bar, without that answer.
     */
    @Test
    public void theTabSaysItIsRewritingAndTheNextOpeningStartsAfresh() throws Exception {
        server = new GptServer(0);
        System.setProperty(app.ai.GptClient.SERVER_URL_SETTING, server.baseUrl());
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        for (char c : "hello world".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        int end = editor.getText().length();
        ime.onUpdateSelection(0, 0, end, end, -1, -1);
        InputViewController controller = ime.getInputViewController();
        ((SuggestPanelPresenter) controller.suggestPanel).eventTracker.selectMode(AssistantPanel.MODE_ASSISTANT);
        shadowOf(Looper.getMainLooper()).idle();
        AssistantPanel assistant = controller.assistantPanel;
        assistant.presenter.panelView.findViewById(2131427940).performClick(); // the bar's rewrite button
        assertNotNull("the tab shows no loading text", shownText(assistant.area, "Rewriting\u2026", assistant.area));
        String answer = "Hello world.";
        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            Thread.sleep(50); // the request runs off the main thread, in real time
            shadowOf(Looper.getMainLooper()).idle();
            layOut(assistant.area);
            item = shownText(assistant.area, answer, assistant.area);
        }
        assertNotNull("the tab shows no answer", item);

        ime.onFinishInputView(true); // the keyboard hides, the answer still shown
        ime.onStartInputView(new android.view.inputmethod.EditorInfo(), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, keys.getVisibility());
        ((SuggestPanelPresenter) controller.suggestPanel).eventTracker.selectMode(AssistantPanel.MODE_ASSISTANT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, assistant.presenter.panelView.getVisibility()); // the bar
        layOut(assistant.area);
        assertEquals("the last answer shows again", null, shownText(assistant.area, answer, assistant.area));
    }

    /** With the assistant for selection on, a selection made backwards is what the assistant rewrites. */
    @Test
    public void aBackwardSelectionIsRewritten() throws Exception {
        server = new GptServer(0);
        System.setProperty(app.ai.GptClient.SERVER_URL_SETTING, server.baseUrl());
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        app.settings2.SettingsStore flags = paint.PaintUtils.getComponent(ime).getRemoteConfig();
        flags.dataStore.setFlag(app.settings2.FeatureFlags.aiAssistantForSelection, Boolean.TRUE);
        for (int i = 0; i < 100 && !flags.getBooleanSetting(app.settings2.FeatureFlags.aiAssistantForSelection).getSummary(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (char c : "hello world".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        editor.setSelection(11, 6); // "world", selected from its end
        ime.onUpdateSelection(11, 11, 11, 6, -1, -1);
        InputViewController controller = ime.getInputViewController();
        ((SuggestPanelPresenter) controller.suggestPanel).eventTracker.selectMode(AssistantPanel.MODE_ASSISTANT);
        shadowOf(Looper.getMainLooper()).idle();
        AssistantPanel assistant = controller.assistantPanel;
        assistant.presenter.panelView.findViewById(2131427940).performClick(); // the bar's rewrite button
        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            Thread.sleep(50); // the request runs off the main thread, in real time
            shadowOf(Looper.getMainLooper()).idle();
            layOut(assistant.area);
            item = shownText(assistant.area, "World.", assistant.area);
        }
        assertNotNull("the tab shows no answer for the selection", item);
    }

    /** The server out of reach: the rewrite tab offers its retry button, which tries again. */
    @Test
    public void aFailedRewriteOffersARetry() throws Exception {
        server = new GptServer(0);
        System.setProperty(app.ai.GptClient.SERVER_URL_SETTING, server.baseUrl());
        server.stop();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        for (char c : "hello world".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        int end = editor.getText().length();
        ime.onUpdateSelection(0, 0, end, end, -1, -1);
        InputViewController controller = ime.getInputViewController();
        ((SuggestPanelPresenter) controller.suggestPanel).eventTracker.selectMode(AssistantPanel.MODE_ASSISTANT);
        shadowOf(Looper.getMainLooper()).idle();
        AssistantPanel assistant = controller.assistantPanel;
        assistant.presenter.panelView.findViewById(2131427940).performClick(); // the bar's rewrite button
        View retry = null;
        for (int i = 0; i < 100 && retry == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            layOut(assistant.area);
            retry = shownView(assistant.area, 2131427457); // the row's retry button
        }
        assertNotNull("the tab offers no retry", retry);
        assertTrue(retry.performClick()); // tries again, and fails again without the server
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of this id with it and all its parents up to view visible; null when there is none. */
    private static View shownView(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((android.view.ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void layOut(View area) {
        area.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST));
        area.layout(0, 0, 1080, area.getMeasuredHeight());
    }

    /** The text view showing this text with it and all its parents up to root visible; null when there is none. */
    private static View shownText(View view, String text, View root) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((android.view.ViewGroup) view).getChildAt(i), text, root);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The AI assistant's button in the suggestion panel's mode list: with the user's AI switch on (the typing settings'
     * AI auto-correction), it shows (first) once the editor holds text, and a tap on it opens the assistant in the
     * keys' place.
     */
    @Test
    public void theAssistantButtonShowsWithTextAndOpensTheAssistant() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        LatinIME ime = TypingTest.start(editor);
        app.prefs.KeyboardSettingsStore typing = paint.PaintUtils.getComponent(ime).getSettings().pushRepo;
        TypingTest.await((scope, done) -> androidx.datastore.preferences.core.PreferencesKt.edit(typing.dataSource,
                new app.prefs.AutoCorrectionWriter(true, null), (kotlin.coroutines.Continuation) done));
        View panel = ime.getInputViewController().suggestPanelView;
        assertEquals(java.util.List.of(1, 3, 4), SuggestModesTest.waitFor(panel, java.util.List.of(1, 3, 4))); // no text yet: no AI button

        MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        for (char c : "hello".toCharArray()) {
            TypingTest.tap(keys, c);
        }
        int end = editor.getText().length();
        ime.onUpdateSelection(0, 0, end, end, -1, -1);
        assertEquals(java.util.List.of(6, 1, 3, 4), SuggestModesTest.waitFor(panel, java.util.List.of(6, 1, 3, 4)));

        SuggestModesTest.modeButton(panel, AssistantPanel.MODE_ASSISTANT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AssistantPanel assistant = ime.getInputViewController().assistantPanel;
        assertEquals(View.VISIBLE, assistant.area.getVisibility());
        assertEquals(View.INVISIBLE, keys.getVisibility());
        assertEquals(View.VISIBLE, assistant.presenter.panelView.getVisibility());
    }

    /**
     * With the AI fix promo by delay after input on, the promo shows over the suggestion panel once the typed text has
     * rested for its delay (5 s by default); a tap on it opens the AI fix settings and takes it away.
     */
    @Test
    public void theAiFixPromoShowsOnceTypingRestsAndATapOpensItsSettings() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        EditText editor = new EditText(application);
        LatinIME ime = TypingTest.start(editor);
        app.settings2.SettingsStore flags = paint.PaintUtils.getComponent(ime).getRemoteConfig();
        flags.dataStore.setFlag(app.settings2.FeatureFlags.aiFixPromoOnInputChanged, Boolean.TRUE);
        for (int i = 0; i < 100 && !(Boolean) flags.getBooleanSetting(app.settings2.FeatureFlags.aiFixPromoOnInputChanged).getValue(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (char c : "hello".toCharArray()) {
            TypingTest.tap(ime.keyboardSwitcher.keyboardView, c);
        }
        int end = editor.getText().length();
        ime.onUpdateSelection(0, 0, end, end, -1, -1);
        app.promo2.AiFixPromoPresenter promo = ime.getInputViewController().assistantPanel.aiFixPromo;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        org.junit.Assert.assertFalse(promo.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(promo.isShown());

        promo.promoView.performClick();
        android.content.Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(com.android.inputmethod.latin.settings.SettingsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("samplekeyboard://div-kit?open=neuro_correct", opened.getDataString());
        org.junit.Assert.assertFalse(promo.isShown());
    }
}


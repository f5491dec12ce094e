package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.inputmethod.latin.LatinIME;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.yandex.androidkeyboard.rate.RateView;

/**
 * The rate bar through the service's start: with the debug settings' "show rate bar" switch on, the next input shows the
 * bar over the keys; a tap opens the rate prompt, five stars offer the store, and the answer opens the store page and is
 * kept in the rate store (the prompt is not offered again); two stars offer "Write to us", the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class RateBarTest {
    @Test
    public void fiveStarsOpenTheStorePage() throws InterruptedException {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        RateView prompt = openPrompt(ime);

        prompt.starLayout.starViews.get(4).performClick();
        assertEquals(View.VISIBLE, prompt.positiveButton.getVisibility());
        prompt.positiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(page), page != null && page.getDataString().endsWith("details?id=" + ime.getPackageName()));
        assertEquals(View.GONE, prompt.getVisibility());
        app.rate.RateRepository store = (app.rate.RateRepository) paint.PaintUtils.getComponent(ime).rateRepository.getValue();
        for (int i = 0; i < 250 && !store.getBlockShown().getValue(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(store.getBlockShown().getValue());
    }

    /** Two stars offer "Write to us": it opens the feedback form with this device's fields. */
    @Test
    public void twoStarsWriteToUsOpensTheFeedbackForm() throws InterruptedException {
        LatinIME ime = TypingTest.start(new EditText(RuntimeEnvironment.getApplication()));
        RateView prompt = openPrompt(ime);
        prompt.starLayout.starViews.get(1).performClick();
        assertEquals(View.VISIBLE, prompt.negativeButton.getVisibility());
        prompt.negativeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(form), form != null && form.getData().getQueryParameter("id").equals("4005"));
        assertEquals(android.os.Build.MODEL, form.getData().getQueryParameter("form4005-device_model"));
        assertEquals(android.os.Build.VERSION.RELEASE, form.getData().getQueryParameter("form4005-device_os"));
        assertEquals(View.GONE, prompt.getVisibility());
    }

    /** The debug settings' "show rate bar" switch on, the next input shows the bar; a tap on it opens the prompt. */
    private static RateView openPrompt(LatinIME ime) throws InterruptedException {
        app.prefs.SettingsState debug = paint.PaintUtils.getComponent(ime).getSettings().debugSettings;
        TypingTest.await(new app.prefs.SetDataSourceFlagF(debug, true, null));
        for (int i = 0; i < 250 && !Boolean.TRUE.equals(((app.keyboard4.LazyValue) ((kotlinx.coroutines.flow.StateFlow) debug.rateBarOrResultFlow).getValue()).get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ime.onFinishInputView(true);
        ime.onStartInputView(new EditorInfo(), false);
        shadowOf(Looper.getMainLooper()).idle();

        View bar = ime.getRatePresenter().view;
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        RateView prompt = ime.getRatePresenter().getRateView();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("Do you like the keyboard?", prompt.titleView.getText().toString());
        return prompt;
    }
}

package com.yandex.suggest.richview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.SuggestConfiguration;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.model.WordSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.SuggestRichView;
import com.yandex.suggest.richview.view.WordSuggestsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.suggestserver.SuggestServer;

/** The suggest view as its callers join it: a provider set, a query typed, the server's suggests shown as rows. */
@RunWith(RobolectricTestRunner.class)
public class SuggestRichViewTest {

    @Test
    public void typedQueryShowsTheServersSuggestsAsRows() throws Exception {
        SuggestServer server = new SuggestServer(Arrays.asList("weather moscow", "wikipedia"), 0);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            SuggestRichView view = new SuggestRichView(activity);
            activity.setContentView(view);
            SuggestConfiguration.Builder builder = new SuggestConfiguration.Builder();
            builder.primaryUrl = Uri.parse(server.suggestUrl());
            view.setProvider(SuggestSdk.a(builder.build()));

            view.getController().presenter.onQueryChanged(4, "wiki", false);
            for (int i = 0; i < 100 && view.adapter.getItemCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 480, view.getMeasuredHeight());

            assertTrue("a row shows the server's suggest", showsText(view.list, "wikipedia"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void wordsRowShowsAnotherSuggestByItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WordSuggestsView row = new WordSuggestsView(activity);
        ArrayList suggests = new ArrayList(Arrays.asList(
                new WordSuggest("wikipedia", 1.0, 0, "pedia", "Sugg"),
                new TextSuggest("weather", 1.0, Uri.parse("https://example.org/"), null, null, "Sugg", null, false, true)));

        row.bindSuggests(suggests, new SuggestPosition(0, 0, 0), null);

        assertTrue("the word suggest shows its shown text", showsText(row, "pedia"));
        assertTrue("the other suggest shows its text", showsText(row, "weather"));
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

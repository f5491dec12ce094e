package app.inline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Size;
import android.view.ContextThemeWrapper;
import android.widget.inline.InlineContentView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inline suggestions inflate one after another; one that fails is left out and the chain goes on. */
@RunWith(RobolectricTestRunner.class)
public class InlineSuggestionInflaterTest {

    @Test
    public void failedInflationIsSkippedAndTheCallbackRunsOnce() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), 0);
        List<List> calls = new ArrayList<>();
        // The second suggestion can't inflate (it throws), so only the first view is handed on.
        InlineSuggestionInflater inflater = new InlineSuggestionInflater(
                new Size(100, 40), context, Arrays.asList(null, null), calls::add);
        InlineContentView first = new InlineContentView(context);

        inflater.onViewInflated(first);
        inflater.onViewInflated(new InlineContentView(context));

        assertEquals(1, calls.size());
        assertEquals(1, calls.get(0).size());
        assertSame(first, calls.get(0).get(0));
    }
}

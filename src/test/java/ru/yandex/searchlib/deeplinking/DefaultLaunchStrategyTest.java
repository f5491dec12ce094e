package ru.yandex.searchlib.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultLaunchStrategyTest {

    /** Steps are tried in order; the first one with a url is launched and told to the listener. */
    @Test
    public void firstStepWithUrlWins() {
        final Context context = RuntimeEnvironment.getApplication();
        final List<String> launched = new ArrayList<>();
        final DefaultLaunchStrategy strategy = new DefaultLaunchStrategy(launched::add)
                .addStep(c -> null)
                .addStep(c -> "https://example.org/first")
                .addStep(c -> "https://example.org/second");

        assertTrue(strategy.isAvailable(context));
        assertEquals(List.of("https://example.org/first"), launched);
    }

    @Test
    public void noStepWithUrlIsNotAvailable() {
        final Context context = RuntimeEnvironment.getApplication();
        final List<String> launched = new ArrayList<>();
        final DefaultLaunchStrategy strategy = new DefaultLaunchStrategy(launched::add).addStep(c -> null);

        assertFalse(strategy.isAvailable(context));
        assertFalse(new DefaultLaunchStrategy().isAvailable(context));
        assertTrue(launched.isEmpty());
    }
}

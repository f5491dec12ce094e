package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each shown rate request is stamped and counted in the rate store; a missing count starts at 0. */
@RunWith(RobolectricTestRunner.class)
public class RateLastShowTrackerTest {
    @Test
    public void showsAreCountedAndStamped() {
        MutablePreferences store = PreferencesFactory.createMutable();
        long before = System.currentTimeMillis();

        new RateLastShowTracker(2, null).invoke(store, null);
        new RateLastShowTracker(2, null).invoke(store, null);

        assertEquals(Integer.valueOf(2), store.get(new Preferences.Key<Integer>("number_of_rate_shown")));
        assertTrue(store.get(new Preferences.Key<Long>("rate_last_show")) >= before);
    }
}

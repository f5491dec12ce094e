package ru.yandex.common.clid;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonPreferencesTest {

    private final Bundle[] sent = new Bundle[1];

    private final SyncPreferencesStrategy capturing = new SyncPreferencesStrategy() {
        @Override
        public boolean shouldSync() {
            return true;
        }

        @Override
        public void syncPreferences(final String clid, final String packageName, final CommonPreferences preferences) {
        }

        @Override
        public void handleBundle(final String action, final Bundle data) {
            sent[0] = data;
        }
    };

    /** Every key removed in one edit is removed from the copy that merges the sent changes. */
    @Test
    public void keysRemovedInOneEditAreAllRemovedFromTheMergedCopy() {
        final Context context = RuntimeEnvironment.getApplication();
        final CommonPreferences other = new CommonPreferences(context, "other", SyncPreferencesStrategy.alwaysSync);
        other.edit().putString("a", "1").putString("b", "2").commit();

        new CommonPreferences(context, "mine", capturing).edit().remove("a").remove("b").commit();
        other.mergeBundle(sent[0]);

        assertFalse(other.contains("a"));
        assertFalse(other.contains("b"));
    }
}

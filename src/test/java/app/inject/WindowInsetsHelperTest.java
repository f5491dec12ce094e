package app.inject;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import analytics.Analytics;
import app.storage.DoubleStoredValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The stories screen's safe area is the window's applied insets, in dp. */
@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {

    @Test
    public void theBottomSafeAreaIsTheAppliedBottomInset() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Analytics analytics = new Analytics();
        WindowInsetsHelper helper = new WindowInsetsHelper(activity, analytics);
        float density = activity.getResources().getDisplayMetrics().density;

        helper.updateSafeArea(new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 72, 0, 30)).build().toWindowInsets());

        assertEquals(72 / density, ((DoubleStoredValue) analytics.store.values().byName.get("safe_area_top")).getValue(), 0.001);
        assertEquals(30 / density, ((DoubleStoredValue) analytics.store.values().byName.get("safe_area_bottom")).getValue(), 0.001);
    }
}

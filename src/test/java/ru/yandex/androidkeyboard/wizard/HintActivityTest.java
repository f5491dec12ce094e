package ru.yandex.androidkeyboard.wizard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.androidkeyboard.R;

/** The hint moves onto the switch, turns it on, and the window closes itself some seconds later. */
@RunWith(RobolectricTestRunner.class)
public class HintActivityTest {
    @Test
    public void hintTurnsTheSwitchOnThenFinishes() {
        ActivityController<HintActivity> controller = Robolectric.buildActivity(HintActivity.class).setup();
        HintActivity activity = controller.get();
        SwitchCompat hintSwitch = activity.findViewById(R.id.hint_switch);
        assertFalse(hintSwitch.isChecked());

        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(hintSwitch.isChecked());
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(9000, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}

package ru.yandex.androidkeyboard.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

    /** The hint comes to rest centred on the switch's height, not above it. */
    @Test
    public void hintStopsCentredOnTheSwitch() {
        HintActivity activity = Robolectric.buildActivity(HintActivity.class).setup().get();
        View hintSwitch = activity.findViewById(R.id.hint_switch);
        View hint = activity.findViewById(R.id.hint_view);

        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        int[] switchPos = new int[2];
        int[] hintPos = new int[2];
        hintSwitch.getLocationOnScreen(switchPos);
        hint.getLocationOnScreen(hintPos);
        assertEquals(switchPos[1] + hintSwitch.getHeight() / 2, hintPos[1] + hint.getHeight() / 2, 1);
    }
}

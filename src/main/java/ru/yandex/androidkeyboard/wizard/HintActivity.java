/*
 * Plays a hint animation and then closes itself. When the hint view is first laid out, the hint
 * slides onto the switch, the switch is ticked, both hints are hidden and the activity finishes.
 * The timing chain is: 500 ms start delay plus a 1000 ms animation, then 200 ms, then 2500 ms,
 * then 6500 ms, for about 10.7 s in total. The window ignores touches, and every delayed step goes
 * through one Handler whose queue is emptied in onDestroy.
 */
package ru.yandex.androidkeyboard.wizard;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import ru.yandex.mt.views.ViewUtils;

public class HintActivity extends AppCompatActivity
    implements ViewTreeObserver.OnGlobalLayoutListener
{
    private SwitchCompat switchView;
    private View hintView;
    private View secondHintView;

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler();

    private void animateToSwitch() {
        final float[] target = computeTargetOffset();

        getHintView().animate().setStartDelay(500).setDuration(1000).translationX(target[0]).
            translationY(target[1]).withEndAction(this::scheduleSwitchCheck).start();
    }

    private float[] computeTargetOffset() {
        final int[] pos = new int[2];
        final View s = getSwitchView();
        final View h = getHintView();
        s.getLocationOnScreen(pos);

        // Uses integer halves to centre the hint on the switch: with the switch at x=300 and width
        // 100 and a hint 40 wide, 300+50-20 gives 330.
        final float targetX = pos[0] + s.getWidth() / 2 - h.getWidth() / 2;
        // y also compensates the current position and translation of the hint view
        final float targetY = pos[1] + s.getHeight() / 2 - h.getHeight() / 2 - h.getY()
            - h.getTranslationY();

        return new float[] {targetX, targetY};
    }

    private void finishAfterDelay() {
        ViewUtils.hide(hintView);
        ViewUtils.hide(secondHintView);
        handler.postDelayed(this::finish, 6500);
    }

    private void scheduleSwitchCheck() {
        handler.postDelayed(this::checkSwitchAndFinish, 200);
    }

    private View getHintView() {
        return hintView;
    }

    private SwitchCompat getSwitchView() {
        return switchView;
    }

    private void checkSwitchAndFinish() {
        getSwitchView().setChecked(true);
        handler.postDelayed(this::finishAfterDelay, 2500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(HintLayoutRes.hintActivity);
        final Window window = getWindow();
        // FLAG_NOT_TOUCHABLE makes the window receive no touch events, so touches pass to whatever
        // lies behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        switchView = (SwitchCompat) findViewById(HintIds.hintSwitch);
        hintView = findViewById(HintIds.hintView);
        secondHintView = findViewById(HintIds.secondHintView);
        getHintView().getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so no later step, including finish, runs
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so the animation starts only once, on the first
        // layout pass, and the hint already has its size when computeTargetOffset runs.
        getHintView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        animateToSwitch();
    }
}

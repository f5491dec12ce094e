package ru.yandex.speechkit.gui.util;

import com.a.a.a_2;

public class DefaultAnimatorListener implements a_2.a_3 {

    @Override
    public void onAnimationStart(a_2 animation) {}

    @Override
    public void onAnimationEnd(a_2 animation) {
        onDone(animation);
    }

    @Override
    public void onAnimationCancel(a_2 animation) {
        onDone(animation);
    }

    @Override
    public void onAnimationRepeat(a_2 animation) {}

    /**
     * Called on both end and cancel, so subclasses handle either stop in one place.
     */
    public void onDone(a_2 animation) {}
}

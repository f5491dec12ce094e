package screen;

import app.common.helpers.CommonUtils;

/**
 * The callbacks of a screen controller's timer (MultiAdapter around the ScreenController): x when
 * the screen the timer runs for goes away (the timer is cancelled), f when the timer's pending job
 * has run (the job is forgotten).
 */
public interface NavigationRowContent {
    void x(ScreenInfo screenInfo);

    void f(CommonUtils commonUtils);
}

package wizard;

import x.v_2;

public abstract class EaseOutCurves {
    public static final v_2 easeOut;

    static {
        // Made once at class load and shared by both EnterExitTransition branches.
        easeOut = new v_2(0.0f, 0.0f, 0.58f, 1.0f);
    }
}

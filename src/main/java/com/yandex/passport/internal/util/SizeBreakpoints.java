package com.yandex.passport.internal.util;

/** Where each window height class starts, in dp: compact 0, medium 480, expanded 900. */
public final class SizeBreakpoints {
    private SizeBreakpoints() {
    }

    public static float heightBreakpoint(int heightSizeClass) {
        switch (heightSizeClass) {
            case 2:
                return 900.0f;
            case 1:
                return 480.0f;
            default:
                return 0.0f;
        }
    }
}

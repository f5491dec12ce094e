/*
 * Precomputes ordinal-to-case tables. For ShortSetupStep, ordinal 2 maps to 1, ordinal 0 to 2 and
 * ordinal 1 to 3, and any other slot stays 0. A second table for SetupStep ordinals 0 to 3 is
 * filled with 1 to 4 in order.
 */
package wizard;

import onboarding.SetupStep;
import onboarding.ShortSetupStep;

public abstract class ThemeEnumSwitchMap {
    public static final int[] $SwitchMap$onboarding$ShortSetupStep;

    static {
        // Each store sits in its own try for NoSuchFieldError, so one failing entry leaves its
        // slot at 0 while the others are still filled.
        int[] array = new int[ShortSetupStep.values().length];
        try {
            array[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            array[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$onboarding$ShortSetupStep = array;
        int[] pageArray = new int[SetupStep.values().length];
        try {
            pageArray[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            pageArray[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            pageArray[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            pageArray[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}

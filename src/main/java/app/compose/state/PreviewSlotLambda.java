/*
 * Provides thirty shared item bodies for lazy lists, one for each index from 0 to 29. They are
 * built once in the static initializer and wrapped by the ScreenLambdaGroup classes. invoke
 * switches on index, and unless the change flags in arg3 let a skipping composer jump to the group
 * end, it emits one of three things. These are a resource string passed to k_2.h, a
 * UiHelpers.renderDivider call, or a PaintUtils.spacer whose modifier comes from d_2.c with 16.
 * Every branch returns Unit.INSTANCE.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import math.ArrayUtils;

import paint.PaintUtils;

import androidx.compose.ui.Modifier;

public final class PreviewSlotLambda implements Function3 {

    /*
     * ScreenLambdaGroupA
     */

    public static final PreviewSlotLambda PreviewSlot0;
    /**
     * Slots 1 through 6 differ only in index, and each one takes the renderDivider branch.
     */
    public static final PreviewSlotLambda PreviewSlot1;
    public static final PreviewSlotLambda PreviewSlot2;
    public static final PreviewSlotLambda PreviewSlot3;
    public static final PreviewSlotLambda PreviewSlot4;
    public static final PreviewSlotLambda PreviewSlot5;
    public static final PreviewSlotLambda PreviewSlot6;

    /*
     * ScreenLambdaGroupB
     */

    public static final PreviewSlotLambda PreviewSlot7;

    /*
     * ScreenLambdaGroupC
     */

    public static final PreviewSlotLambda PreviewSlot8;
    /**
     * Index 9 uses the resource-string branch, while PreviewSlot8 above is a divider.
     */
    public static final PreviewSlotLambda PreviewSlot9;

    /*
     * ScreenLambdaGroupD
     */

    public static final PreviewSlotLambda PreviewSlot10;
    /**
     * Index 11 is a resource-string branch; index 10 is a spacer, and 12 through 18 are dividers.
     */
    public static final PreviewSlotLambda PreviewSlot11;
    public static final PreviewSlotLambda PreviewSlot12;
    public static final PreviewSlotLambda PreviewSlot13;
    public static final PreviewSlotLambda PreviewSlot14;
    public static final PreviewSlotLambda PreviewSlot15;
    public static final PreviewSlotLambda PreviewSlot16;
    public static final PreviewSlotLambda PreviewSlot17;
    public static final PreviewSlotLambda PreviewSlot18;

    /*
     * ScreenLambdaGroupE
     */

    public static final PreviewSlotLambda PreviewSlot19;
    /**
     * Index 20 is a resource-string branch; 19 is a spacer, and 21 through 26 are dividers.
     */
    public static final PreviewSlotLambda PreviewSlot20;
    public static final PreviewSlotLambda PreviewSlot21;
    public static final PreviewSlotLambda PreviewSlot22;
    public static final PreviewSlotLambda PreviewSlot23;
    public static final PreviewSlotLambda PreviewSlot24;
    public static final PreviewSlotLambda PreviewSlot25;
    public static final PreviewSlotLambda PreviewSlot26;

    /**
     * These three follow no group header: 27 is a spacer, 28 is a resource-string branch, and 29
     * reaches invoke's default divider branch.
     */
    public static final PreviewSlotLambda PreviewSlot27;
    public static final PreviewSlotLambda PreviewSlot28;
    public static final PreviewSlotLambda PreviewSlot29;

    static {
        // The wrapper classes read these fields in their own static initializers, and that read
        // forces this class to initialize first, so they get non-null instances.
        PreviewSlot0 = new PreviewSlotLambda(0);
        PreviewSlot1 = new PreviewSlotLambda(1);
        PreviewSlot2 = new PreviewSlotLambda(2);
        PreviewSlot3 = new PreviewSlotLambda(3);
        PreviewSlot4 = new PreviewSlotLambda(4);
        PreviewSlot5 = new PreviewSlotLambda(5);
        PreviewSlot6 = new PreviewSlotLambda(6);

        PreviewSlot7 = new PreviewSlotLambda(7);

        PreviewSlot8 = new PreviewSlotLambda(8);
        PreviewSlot9 = new PreviewSlotLambda(9);

        PreviewSlot10 = new PreviewSlotLambda(10);
        PreviewSlot11 = new PreviewSlotLambda(11);
        PreviewSlot12 = new PreviewSlotLambda(12);
        PreviewSlot13 = new PreviewSlotLambda(13);
        PreviewSlot14 = new PreviewSlotLambda(14);
        PreviewSlot15 = new PreviewSlotLambda(15);
        PreviewSlot16 = new PreviewSlotLambda(16);
        PreviewSlot17 = new PreviewSlotLambda(17);
        PreviewSlot18 = new PreviewSlotLambda(18);

        PreviewSlot19 = new PreviewSlotLambda(19);
        PreviewSlot20 = new PreviewSlotLambda(20);
        PreviewSlot21 = new PreviewSlotLambda(21);
        PreviewSlot22 = new PreviewSlotLambda(22);
        PreviewSlot23 = new PreviewSlotLambda(23);
        PreviewSlot24 = new PreviewSlotLambda(24);
        PreviewSlot25 = new PreviewSlotLambda(25);
        PreviewSlot26 = new PreviewSlotLambda(26);

        PreviewSlot27 = new PreviewSlotLambda(27);
        PreviewSlot28 = new PreviewSlotLambda(28);
        PreviewSlot29 = new PreviewSlotLambda(29);
    }

    /**
     * This is the only per-instance state, and it fixes which switch branch invoke runs; any value
     * outside 0 to 28 takes the default divider branch.
     */
    public final int index;

    /**
     * Because the constructor is public, extra instances can be made, and two instances with equal
     * indexes behave identically.
     */
    public PreviewSlotLambda(int index) {
        super();
        this.index = index;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        LazyItemScope scope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;

        // Every case repeats the same skip test before it emits anything.
        switch (index) {
            // Index 0 is the body of ScreenLambdaGroupA.Lambda1.
            case 0: {
                // Masking arg3 with 17 keeps bits 0 and 4, and the body is skipped only when the
                // result is 16 and the composer reports skipping. Example: 16 & 17 = 16 and 48 &
                // 17 = 16 both let a skipping composer jump ahead, while 17 & 17 = 17 always
                // composes.
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // The label is resolved from its resource id on every composition and passed
                    // to k_2.h with null and flags 0.
                    com.yandex.passport.common.util.k_2.h(
                            ArrayUtils.stringResource(2132017692, composer),
                            null,
                            composer,
                            0);
                } else {
                    // Skipping keeps whatever the previous composition emitted for this item.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the divider body, shared by indexes 1 to 6, 8, 12 to 18, 21 to 26 and the
            // default case; index 1 backs ScreenLambdaGroupA.Lambda2.
            case 1: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Every divider branch passes these same arguments: null first and 0 as the
                    // flags.
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 2 is a divider and backs ScreenLambdaGroupA.Lambda3.
            case 2: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 3 is a divider and backs ScreenLambdaGroupA.Lambda4.
            case 3: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 4 is a divider and backs ScreenLambdaGroupA.Lambda5.
            case 4: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 5 is a divider and backs ScreenLambdaGroupA.Lambda6.
            case 5: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 6 is a divider and backs ScreenLambdaGroupA.Lambda7, the last entry of that
            // group.
            case 6: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This is the spacer body, also used by indexes 10, 19 and 27, and here it is the only
            // lambda of ScreenLambdaGroupB.
            case 7: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    // Modifier.Companion and 16 go through d_2.c, and the result is the second
                    // argument, because spacer takes the composer first, unlike the other calls in
                    // this switch.
                    PaintUtils.spacer(
                            composer,
                            androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 8 is a divider and is ScreenLambdaGroupC.Lambda1.
            case 8: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This resource-string branch backs ScreenLambdaGroupC.Lambda2 and differs from case 0
            // only in its resource id.
            case 9: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    com.yandex.passport.common.util.k_2.h(
                            ArrayUtils.stringResource(2132017762, composer),
                            null,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This spacer, the same call as case 7, is ScreenLambdaGroupD.Lambda1.
            case 10: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    PaintUtils.spacer(
                            composer,
                            androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This resource-string branch is ScreenLambdaGroupD.Lambda2.
            case 11: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    com.yandex.passport.common.util.k_2.h(
                            ArrayUtils.stringResource(2132017714, composer),
                            null,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 12 to 18 back ScreenLambdaGroupD.Lambda3 through Lambda9, and each one renders
            // the same divider.
            case 12: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 13 maps to ScreenLambdaGroupD.Lambda4.
            case 13: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 14 maps to ScreenLambdaGroupD.Lambda5.
            case 14: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 15 maps to ScreenLambdaGroupD.Lambda6.
            case 15: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 16 maps to ScreenLambdaGroupD.Lambda7.
            case 16: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 17 maps to ScreenLambdaGroupD.Lambda8.
            case 17: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 18 maps to ScreenLambdaGroupD.Lambda9.
            case 18: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This spacer, the same call as case 7, is ScreenLambdaGroupE.Lambda1.
            case 19: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    PaintUtils.spacer(
                            composer,
                            androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This resource-string branch is ScreenLambdaGroupE.Lambda2, with its own resource id.
            case 20: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    com.yandex.passport.common.util.k_2.h(
                            ArrayUtils.stringResource(2132017726, composer),
                            null,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 21 to 26 back ScreenLambdaGroupE.Lambda3 through Lambda8, and each one renders
            // a divider.
            case 21: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 22 maps to ScreenLambdaGroupE.Lambda4.
            case 22: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 23 maps to ScreenLambdaGroupE.Lambda5.
            case 23: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 24 maps to ScreenLambdaGroupE.Lambda6.
            case 24: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 25 maps to ScreenLambdaGroupE.Lambda7.
            case 25: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 26 maps to ScreenLambdaGroupE.Lambda8.
            case 26: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 27 repeats the spacer body unchanged.
            case 27: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    PaintUtils.spacer(
                            composer,
                            androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 16));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Index 28 repeats the resource-string body with its own resource id.
            case 28: {
                if ((((Number) arg3).intValue() & 17) != 16 || !composer.getSkipping()) {
                    com.yandex.passport.common.util.k_2.h(
                            ArrayUtils.stringResource(2132017741, composer),
                            null,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch is reached by index 29 and by any index no case names, negatives
            // included; 0x11 is the same mask as the 17 used above.
            default: {
                if ((((Number) arg3).intValue() & 0x11) != 16 || !composer.getSkipping()) {
                    UiHelpers.renderDivider(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

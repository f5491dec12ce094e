/*
 * Stores four objects and a changed-flags int and acts as a Function2. When invoked with a
 * Composer and an Integer, it calls one of six composable functions chosen by kind. Each branch
 * casts the stored objects to the parameter types of its target, so callers must store the objects
 * in the order that kind expects; otherwise a ClassCastException is thrown. Every branch returns
 * Unit.
 */
package ui.passport.compose;

import app.common.helpers.CommonUtils;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.screens.ScrollState;

import appinfo.BuildInfo;
import appinfo.AppInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.buttons.ButtonsHolder;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.theme.ThemeConstants;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import com.yandex.passport.common.util.i;
import com.yandex.passport.data.network.core.s_2;

import auth.challenge.CodeInputViewModel;

import androidx.compose.ui.Modifier;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 4 each have their own case, and any other value runs the
     * default.
     */
    public final int kind;
    public final Object primary;
    public final int flags;
    public final Object third;
    public final Object fourth;
    public final Object secondary;

    /**
     * Stores by position: obj goes to primary, obj2 to third, obj3 to fourth and obj4 to
     * secondary. For kind 4, for example, callers pass PaddingValues, Function1, ButtonsHolder and
     * CodeInputViewModel in that order.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.secondary = obj4;
        this.flags = i;
    }

    /**
     * Fixes kind 3 and puts each argument where case 3 reads it: function1 as primary, callback as
     * secondary, buttonsHolder as third and the view model as fourth.
     */
    public ComposeLambdaWrapper(Function1 function1, Function0 callback, ButtonsHolder buttonsHolder, CodeInputViewModel codeInputViewModel, int i) {
        this.kind = 3;
        this.primary = function1;
        this.secondary = callback;
        this.third = buttonsHolder;
        this.fourth = codeInputViewModel;
        this.flags = i;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.flags;
                // ORing in 1 sets bit 0 of the stored mask before updateChangedFlags runs, so
                // stored flags of 6 become 7. Every branch does the same.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1);
                CommonUtils.ScrollableContainer((AppInfo) this.primary, (BuildInfo) this.third, (MutableState) this.fourth, (Function0) this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.flags;
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                com.yandex.passport.internal.ui.a_2.q((ScrollState) this.primary, (String) this.third, (Function1) this.fourth, (Function0) this.secondary, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = this.flags;
                int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
                com.yandex.passport.internal.database.a_2.L((String) this.primary, (String) this.third, (Function1) this.fourth, (Function0) this.secondary, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = this.flags;
                int changedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                com.yandex.passport.internal.badges.b_2.a((Function1) this.primary, (Function0) this.secondary, (ButtonsHolder) this.third, (CodeInputViewModel) this.fourth, composer4, changedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = this.flags;
                int changedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                com.yandex.passport.internal.badges.b_2.c((PaddingValues) this.primary, (Function1) this.third, (ButtonsHolder) this.fourth, (CodeInputViewModel) this.secondary, composer5, changedFlags5);
                return Unit.INSTANCE;
            // Covers kind 5 and any other kind value not handled above.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i6 = this.flags;
                int changedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i6 | 1);
                s_2.i((i) this.primary, (ThemeConstants) this.third, (ComposeModifier) this.fourth, (ComposableLambdaImpl) this.secondary, composer6, changedFlags6);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stands in for many stored composable calls with one class: variant picks the target, and first,
 * second and third hold its arguments as plain Objects. invoke casts the slots to the types that
 * variant needs and calls the target with the Composer and flags from updateChangedFlags, ignoring
 * the changed value it receives. Because the slots are typed Object, a slot filled with the wrong
 * type still compiles and fails only later, with ClassCastException, when invoke runs. Variants 0
 * and 10 pass changedFlags to the target as an argument and use flags built from 1. All others use
 * changedFlags with bit 0 set as the flags.
 */
package app.ui3;

import kotlin.Unit;

import D.k0_2;

import passport.state.BaseEvent;
import passport.state.ViewState;

import androidx.compose.material3.SheetState;
import P.x3_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.bouncer.TranslateViewModel;
import app.common.helpers.CommonUtils;
import app.compose2.ComposeUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.fenladex.ProfileSettingsScreens;
import app.ui.main.UiUtils;
import app.ui.settings.UiHelpers;
import app.util4.AppUtils;

import com.yandex.passport.data.network.core.s_2;

import androidx.compose.ui.Modifier;

import settings.ComponentHolder;
import settings.HelpScreenDependencies;

import java.util.List;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Values 0 to 14 each have a branch; every other value runs the default branch.
     */
    public final int variant;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Here changedFlags is a value for ThemedAlertDialog, passed before the three
                // callbacks in slot order first, second, third.
                int changed = this.changedFlags;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.third;
                ComposeUtils.ThemedAlertDialog(changed, (kotlin.jvm.functions.Function0) this.first, callback, callback2, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Slots pass in order; second must be a ViewState and third a Function1.
                AppUtils.SwitchContent((w.y_2) this.first, (ViewState) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The target takes the event from second before the callback in first, so the
                // slots are passed out of order: second, first, third.
                UiHelpers.renderSelectableItem((BaseEvent) this.second, (kotlin.jvm.functions.Function0) this.first, (k0_2) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The order here is second, third, first: the view model, then third, then the
                // callback.
                UiUtils.LifecycleEffect((TranslateViewModel) this.second, (x3_2) this.third, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // second is the sheet state and third a composable lambda; the callback in first
                // goes between them.
                ProfileSettingsScreens.AccountActionButton((SheetState) this.second, (kotlin.jvm.functions.Function0) this.first, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Same shape as variant 4, but with a MutableState in second and a Modifier in
                // third.
                ProfileSettingsScreens.AccountSnackbarMessage((MutableState) this.second, (kotlin.jvm.functions.Function0) this.first, (Modifier) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MutableState state = (MutableState) this.second;
                Function1 function1 = (Function1) this.third;
                k0_2 keys = (k0_2) this.first;
                // The slots go out in order first, second, third, with second a MutableState and
                // third a Function1.
                com.yandex.passport.internal.ui.a_2.e(keys, state, function1, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                k0_2 keys2 = (k0_2) this.first;
                HelpScreenDependencies helpScreenDeps = (HelpScreenDependencies) this.second;
                ComponentHolder command = (ComponentHolder) this.third;
                // Slots pass in order; second must hold the help screen dependencies and third a
                // ComponentHolder.
                CommonUtils.ItemSurface(keys2, helpScreenDeps, command, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) this.second;
                Function2 bottomSheetContent = (Function2) this.third;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.first;
                // The callback in first goes last: the target receives second, then third, then
                // first.
                com.yandex.passport.internal.i.c(items, bottomSheetContent, onDismiss, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike variant 8, the slots pass in order: the list in first, then second, then
                // third.
                com.yandex.passport.internal.i.e((kotlinx.collections.immutable.ImmutableList) this.first, (k0_2) this.second, (Function2) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                List list = (List) this.first;
                Modifier composeModifier = (Modifier) this.third;
                // changedFlags travels as a value between the list and the Function1 in second,
                // matching the dedicated constructor that builds this variant; the modifier in
                // third comes after.
                com.yandex.passport.data.network.core.d_2.h(list, this.changedFlags, (Function1) this.second, composeModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first must be a List, second a MutableState and third a Function1, passed in
                // that order.
                com.yandex.passport.common.util.j_2.m((List) this.first, (MutableState) this.second, (Function1) this.third, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String str = (String) this.second;
                Function1 function12 = (Function1) this.third;
                // Variants 12 to 14 and the default all call the same helper class with the three
                // slots in order. Here first is a Modifier and second a String.
                s_2.l((Modifier) this.first, str, function12, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                l0.r_2 style = (l0.r_2) this.second;
                Modifier composeModifier2 = (Modifier) this.third;
                // Variants 13, 14 and the default share the shape of first, a style in second and
                // a Modifier in third. They differ in the type cast for first and in the method
                // called.
                s_2.e((com.yandex.passport.common.util.e_2) this.first, style, composeModifier2, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                l0.r_2 style2 = (l0.r_2) this.second;
                Modifier composeModifier3 = (Modifier) this.third;
                s_2.n((com.yandex.passport.common.util.k_2) this.first, style2, composeModifier3, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                l0.r_2 style3 = (l0.r_2) this.second;
                Modifier composeModifier4 = (Modifier) this.third;
                // Any variant not matched above lands here, so a mistyped variant reaches this
                // cast rather than failing at construction.
                s_2.d((com.yandex.passport.internal.credentials.e_2) this.first, style3, composeModifier4, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The last parameter is not stored; this form always builds variant 0 with the three callbacks
     * in slot order.
     */
    public ComposeLambdaDispatcher(int changedFlags, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, int ignored) {
        this.variant = 0;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes arguments in the order second, first, third, the same order in which variants 2, 4 and
     * 5 pass them on, so each argument reaches the target position it was given in.
     */
    public ComposeLambdaDispatcher(Object second, kotlin.jvm.functions.Function0 first, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes arguments as second, third, first, which matches the target order of variants 3 and 8.
     */
    public ComposeLambdaDispatcher(Object second, Object third, kotlin.jvm.functions.Function0 first, int changedFlags, int variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Plain slot order, for the variants whose targets take first, second and third as given.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds variant 10 with the list in first, the Function1 in second and the Modifier in third;
     * the last parameter is not stored.
     */
    public ComposeLambdaDispatcher(List list, int changedFlags, Function1 function1, Modifier composeModifier, int ignored) {
        this.variant = 10;
        this.first = list;
        this.changedFlags = changedFlags;
        this.second = function1;
        this.third = composeModifier;
    }
}

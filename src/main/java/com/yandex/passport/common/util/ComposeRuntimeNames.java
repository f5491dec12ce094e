package com.yandex.passport.common.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import compose.JavaCompose;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Compose runtime functions that the account hubs call with their explicit composer, under the
 * shrunk names they use (imported as w_2): A Updater.set on the node being emitted, c
 * DisposableEffect, f LaunchedEffect, h SideEffect, v mutableStateOf, y rememberCompositionContext,
 * z rememberUpdatedState.
 */
public final class ComposeRuntimeNames {

    private ComposeRuntimeNames() {
    }

    public static void A(Function2<?, ?, Unit> block, Composer composer, Object value) {
        JavaCompose.set(block, composer, value);
    }

    @SuppressWarnings("unchecked")
    public static void c(Object key, Function1<?, ?> effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
                (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void f(Function2<?, ?, ?> block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void h(Function0<?> effect, Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }

    public static <T> MutableState<T> v(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static CompositionContext y(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static <T> State<T> z(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}

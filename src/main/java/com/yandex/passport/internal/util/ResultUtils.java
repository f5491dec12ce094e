package com.yandex.passport.internal.util;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.viewbinding.ViewBindings;

import java.io.Closeable;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Small static helpers shared by coroutine bodies, view bindings and composables.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the exception a failed coroutine result carries (Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The exception a coroutine result carries (Result.exceptionOrNull), or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The Parcelable under key, read with the class loader of owner set on the bundle first. */
    public static android.os.Parcelable getParcelable(android.os.Bundle bundle, String key, Class<?> owner) {
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.getParcelable(key);
    }

    /** The same check as throwOnFailure, under the name some coroutine bodies use. */
    public static void ensureSuccess(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The same check as throwOnFailure, under the name some coroutine bodies use. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Finds a view with the given id among the children of the root, or null. */
    public static <T extends View> T findOptionalViewAsType(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** painterResource(id) called as a composable. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static void closeStream(Closeable stream) throws IOException {
        stream.close();
    }

    /** CoroutineContext.Element.get: the element itself when its key matches, else null. */
    public static <E extends CoroutineContext.Element> E getFromContext(CoroutineContext.Element element,
                                                                       CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element.minusKey: the empty context when the key matches, else the element. */
    public static CoroutineContext minusKeyFrom(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /**
     * Starts a suspending block that is not a compiled coroutine body (a plain Function2) with the
     * given receiver and completion, as the stdlib's startCoroutineUninterceptedOrReturn does for such
     * blocks: the result, or COROUTINE_SUSPENDED.
     */
    @SuppressWarnings("unchecked")
    public static Object invokeSuspendBlock(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
    }

    /**
     * A lazy column (LazyColumn) for callers that hold the composer: modifier, state, contentPadding,
     * then the reverse-layout, arrangement, alignment, scroll-enabled and fling slots (null or false
     * take the column's defaults), and the list content (a LazyListScope function).
     */
    public static void LazyItems(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, boolean userScrollDisabled, Object flingBehavior, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        LazyListBridge.lazyColumn(modifier, state, contentPadding, content, composer);
    }

    /**
     * The settings screens' lists, LazyColumn (modifier, state, contentPadding) { content }, under the name
     * the settings helpers call it by: {@link r_2#a} with the same arguments.
     */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, boolean userScrollDisabled, Object flingBehavior,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        r_2.a(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, userScrollDisabled, flingBehavior,
                (kotlin.jvm.functions.Function1) content, composer, changed, defaults);
    }
}

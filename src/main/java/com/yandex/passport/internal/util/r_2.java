package com.yandex.passport.internal.util;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.viewbinding.ViewBindings;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged utility: small static helpers that the shrinker put into one class. Each method keeps the
 * short name its callers use.
 */
public final class r_2 {

    private r_2() {
    }

    /** Result.throwOnFailure: rethrows the exception a failed coroutine result carries. */
    /** Whether the text reads right to left (androidx BidiFormatter's estimate): the editor panel's moves swap their ends then. */
    public static boolean J(String text) {
        return androidx.core.text.BidiFormatter.getInstance().isRtl(text);
    }

    public static void W(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Finds a view with the given id among the children of a view-binding root. */
    public static <T extends View> T t(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Closes a stream, ignoring a null stream and any failure to close it. */
    public static void m(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /** Copies all bytes from input to output and returns how many were copied. */
    public static long o(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /** Checks that offset and count describe a range inside an array of the given size. */
    public static void l(int size, int offset, int count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(
                    "size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** The continuation wrapped by its dispatcher (Continuation.intercepted). */
    public static <T> Continuation<T> F(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Whether the view is laid out right to left. */
    /** checkNotNull: the value itself, which must not be null (FormSession's release-details kind keeps its repository so). */
    public static <T> T g(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    public static boolean g(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** painterResource(id) called as a composable. */
    public static Painter N(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /**
     * The settings screens' lists: LazyColumn(modifier, state, contentPadding) { content } (foundation's
     * LazyDslKt.LazyColumn). Arguments 3 to 7 are slots the callers always leave at their defaults
     * (reverse layout, arrangement, alignment, fling, scroll): LazyColumn's own defaults apply. defaults
     * bit i means argument i is defaulted; changed carries three bits per argument after bit 0.
     * The lists of SettingsUiUtils, DictionaryScreenContent, fenladex's ScreenContentLambda and the
     * passport ContentLambda call it.
     */
    public static void a(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, boolean userScrollDisabled, Object flingBehavior,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        // LazyColumn's arguments 3..8 (reverseLayout .. overscrollEffect) always take their defaults here.
        int lazyDefaults = (defaults & 0x7) | 0x1f8;
        // Bits 0..9: the force bit and the slots of modifier, state and contentPadding, at the same places;
        // content moves from argument 8 (bits 25..27) to LazyColumn's argument 9 (bits 28..30).
        int lazyChanged = (changed & 0x3ff) | (((changed >> 25) & 0x7) << 28);
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                contentPadding, false, null, null, null, false, null, content, composer, lazyChanged, lazyDefaults);
    }

    /**
     * The previous words as the native engine's word contexts, one per slot in slot order (nearest
     * first): an empty slot or one without text becomes an empty word not at a sentence start, so
     * the later slots keep their places. NativeDictionaryEngine's prediction, key-index and proximity
     * requests call it.
     */
    public static java.util.ArrayList<ime.proto.WordContext> Y(app.ime.PrevWords prevWords) {
        java.util.ArrayList<ime.proto.WordContext> list = new java.util.ArrayList<>(prevWords.words.length);
        for (app.ime.PrevWord word : prevWords.words) {
            boolean present = word != null && word.text != null;
            list.add(ime.proto.WordContext.newBuilder()
                    .setWord(present ? word.text : "")
                    .setIsBeginningOfSentence(present && word.beginOfSentence)
                    .build());
        }
        return list;
    }

    /** The items joined with ", " (joinToString). */
    public static String K(Iterable items) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(", ");
            }
            out.append(item);
        }
        return out.toString();
    }

    /**
     * The screens' horizontal lists: LazyRow(modifier, state, contentPadding, horizontalArrangement) { content }
     * (foundation's LazyDslKt.LazyRow), in the same compiled shape as {@link #a}: argument 3 is the items'
     * arrangement (the spacing), arguments 4 to 7 are slots the callers leave at their defaults; defaults
     * bit i means argument i is defaulted. Called by the settings preference row's chips and the badge
     * screen's choice sections.
     */
    public static void c(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollDisabled, Object overscroll,
            Object content, Composer composer, int changed, int defaults) {
        // LazyRow's arguments: modifier 0, state 1, contentPadding 2, reverseLayout 3, arrangement 4, the rest
        // (alignment, fling, user scroll, overscroll) always at their defaults.
        int lazyDefaults = (defaults & 0x7) | 0x8 | ((defaults & 0x8) != 0 || horizontalArrangement == null ? 0x10 : 0) | 0x1e0;
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                contentPadding, false, (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement, null, null,
                false, null, (kotlin.jvm.functions.Function1) content, composer, 0, lazyDefaults);
    }

    /** The foreground colour composited over the background colour (androidx ColorUtils.compositeColors), as the theme builders blend two slots. */
    public static int B(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    /**
     * A settings list with spacing between its items: LazyColumn(modifier, state, contentPadding,
     * verticalArrangement = arrangement) { content } (foundation's LazyDslKt.LazyColumn); the other slots
     * (reverse layout, alignment, fling, scroll, overscroll) take LazyColumn's defaults, and a null state the
     * remembered default one. The caller's change bits are not carried over (0: compose compares every
     * argument). SettingsPreferenceRow's item list calls it.
     */
    public static void c(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            Object arrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollDisabled, Object overscroll,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        int lazyDefaults = (state == null ? 0x2 : 0) | 0x8 | 0x20 | 0x40 | 0x80 | 0x100;
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                contentPadding, false, (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement, null, null, false, null,
                content, composer, 0, lazyDefaults);
    }
}

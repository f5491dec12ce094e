/*
 * Static helpers for the Passport UI. They blend colours in linear light, measure corner distances
 * and place popups, look up resource names, emit Compose content, remember an activity-result
 * launcher, tie coroutine scopes to view attachment, round values into buckets and rebuild
 * property objects. The Compose functions share one shape: build a dirty mask from `changed` and
 * per-parameter checks, skip the body when the mask matches and `composer.x()` is true, then
 * register a restart lambda on the scope from `composer.r()`. `bindAttachScope` and
 * `unbindAttachScope` hand their listener to each other through a view tag. The two size getters
 * instead dispatch on the runtime subtype of the receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.yandex.passport.common.util

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import diff.DiffEdit
import com.google.android.gms.tasks.TaskCompletionSource
import v4.c
import compose.V
import compose.r
import compose.N
import compose.x
import compose.e
import compose.g
import compose.h
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.k
import compose.m
import compose.X
import compose.l
import compose.h0
import A.v0_2
import D.p0_2
import D8.u7_2
import D8.v7_2
import androidx.compose.material3.ColorScheme as L_2
import com.yandex.passport.common.util.MaterialIcon as M0_2
import com.yandex.passport.common.util.ColorSchemeLocal as N_2
import com.yandex.passport.common.util.MaterialText as k4
import com.yandex.passport.common.util.SaveableNames as q
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.graphics.RenderNode
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.F_2
import com.yandex.passport.common.util.AnyMutableState as L0_2
import com.yandex.passport.common.util.getValue
import com.yandex.passport.common.util.setValue
import com.yandex.passport.common.util.AnyMutableState as Y_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.w_2
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt
import com.google.android.gms.common.api.Status
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.data.network.core.NetworkCoreUtils
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.BindPhoneProperties
import com.yandex.passport.internal.properties.UserMenuProperties
import com.yandex.passport.internal.util.ResourceUtils
import androidx.compose.ui.materialize
import kotlinx.coroutines.Dispatchers
import coroutines2.CoroutineLauncher
import kotlin.math.hypot
import kotlin.math.pow
import app.lottie.source.AttachStateListener as m_2

abstract class PassportUiUtils {

    /**
     * Result depends on the subtype: an `h8.e_2` yields its `b`, an `h8.d_2` yields twice its `a`
     * (a = 3 gives 6), and any other subclass throws `NoWhenBranchMatchedException`.
     */
    fun getSizeX(): Float {
        val size = this
        return when (size) {
            is h8.e_2 -> size.b
            is h8.d_2 -> size.a * 2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors `getSizeX`, but an `h8.e_2` yields `a` instead of `b`; for `h8.d_2` both getters
     * return the same value.
     */
    fun getSizeY(): Float {
        val size = this
        return when (size) {
            is h8.e_2 -> size.a
            is h8.d_2 -> size.a * 2
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /** The router's copy of the user menu's properties (RouterIntentContract). */
        @JvmStatic
        fun copyUserMenuProperties(properties: com.yandex.passport.internal.properties.UserMenuProperties) = properties.copy()

        @JvmStatic
        fun logCallerLocation() {
            // Index 0 of the trace is this method's own frame, so index 1 is the frame of whoever
            // called `logCallerLocation`.
            val caller = Throwable().stackTrace[1]
            @Suppress("UNUSED_VARIABLE")
            val fileName = caller.fileName
            @Suppress("UNUSED_VARIABLE")
            val lineNumber = caller.lineNumber
        }

        @JvmStatic
        fun getViewResourceName(view: View): String = try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (_: Exception) {
            "UNKNOWN"
        }

        @JvmStatic
        fun getResourceNameOrUndefined(id: Int, res: android.view.View): String {
            // An id of -1 short-circuits to "UNDEFINED"; any other id is looked up with no catch,
            // so an unknown id lets the resources exception reach the caller.
            return if (id == -1) "UNDEFINED"
            else res.getContext().resources.getResourceEntryName(id)
        }

        @JvmStatic
        fun getResourceNameOrUnknown(context: Context, id: Int): String {
            // Unlike the function above, -1 maps to "UNKNOWN" and a failed lookup is caught and
            // reported as "?" followed by the id, for example id 42 gives "?42".
            return try {
                if (id != -1) context.resources.getResourceEntryName(id) else "UNKNOWN"
            } catch (_: Exception) {
                "?$id"
            }
        }

        @JvmStatic
        fun findViewByTag(root: View, tag: String): Pair<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val commandViews = root.getTag(2131427695) as? List<v7_2>
            if (commandViews != null) {
                for (cv in commandViews) {
                    if (cv.e == tag) return Pair(cv, root)
                }
            }
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    // A null child at a valid index is reported as `IndexOutOfBoundsException`
                    // rather than skipped.
                    val child = root.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    val found = findViewByTag(child, tag)
                    if (found != null) return found
                }
            }
            return null
        }

        @JvmStatic
        fun blendColors(color1: Int, fraction: Float, color2: Int): Int {
            // Equal colours and fractions outside (0, 1) return an endpoint colour untouched, so
            // 0.5 between two identical colours costs no arithmetic.
            if (color1 == color2) return color1
            if (fraction <= 0f) return color1
            if (fraction >= 1f) return color2

            // Extract ARGB components; color channels are blended in linear space
            val a1 = ((color1 shr 24) and 0xFF) / 255f
            // Only the colour channels go through `srgbToLinear`; both alphas stay as plain 0..1
            // fractions.
            val r1 = srgbToLinear(((color1 shr 16) and 0xFF) / 255f)
            val g1 = srgbToLinear(((color1 shr 8) and 0xFF) / 255f)
            val b1 = srgbToLinear((color1 and 0xFF) / 255f)

            val r2 = srgbToLinear(((color2 shr 16) and 0xFF) / 255f)
            val g2 = srgbToLinear(((color2 shr 8) and 0xFF) / 255f)
            val b2 = srgbToLinear((color2 and 0xFF) / 255f)

            // Each channel is passed to `B2.q.b` with the second colour's value, the first
            // colour's value, the fraction and the first colour's value again; the colour results
            // are then converted back from linear.
            val alpha = B2.q.b(((color2 shr 24) and 0xFF) / 255f, a1, fraction, a1)
            val red = B2.q.b(r2, r1, fraction, r1)
            val green = B2.q.b(g2, g1, fraction, g1)
            val blue = B2.q.b(b2, b1, fraction, b1)

            val redValue = linearToSrgb(red) * 255f
            val greenValue = linearToSrgb(green) * 255f
            val blueValue = linearToSrgb(blue) * 255f

            // Every channel is scaled to 0..255 and rounded before shifting: alpha to bits 24–31,
            // red to 16–23, green to 8–15 and blue to 0–7. The order of the `or` operations does
            // not change the packed result.
            val alphaBits = Math.round(alpha * 255f) shl 24
            val argb = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or argb
        }

        /**
         * Piecewise curve with a linear segment up to 0.04045 (0.02 gives about 0.00155) and a 2.4
         * power above it (0.5 gives about 0.214).
         */
        @JvmStatic
        fun srgbToLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)

        /**
         * Inverse of `srgbToLinear`: the linear part ends at 0.0031308, and 0.214 maps back to
         * about 0.5 through the 1/2.4 power.
         */
        @JvmStatic
        fun linearToSrgb(c: Float): Float =
            if (c <= 0.0031308f) c * 12.92f
            else (c.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f.toDouble() - 0.055f.toDouble()).toFloat()

        @JvmStatic
        fun distance(ax: Float, ay: Float, cx: Float, cy: Float): Float =
            hypot(cx - ax, cy - ay)

        @JvmStatic
        fun maxCornerDistance(cx: Float, cy: Float, w: Float, h: Float): Float {
            val d00 = distance(cx, cy, 0f, 0f)
            val d10 = distance(cx, cy, w, 0f)
            val d11 = distance(cx, cy, w, h)
            val d01 = distance(cx, cy, 0f, h)
            return when {
                d00 > d10 && d00 > d11 && d00 > d01 -> d00
                d10 > d11 && d10 > d01 -> d10
                d11 > d01 -> d11
                else -> d01
            }
        }

        @JvmStatic
        fun IconLabel(
            onClick: () -> Unit,
            textId: Int,
            imageId: Int,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1751657179)
            // Each parameter adds one of two bits to `changed`: onClick 2 or 4, textId 16 or 32,
            // imageId 128 or 256. The mask 0x93 (147) must equal 146, which needs all three low
            // choices and bit 0 of `changed` clear. So a call whose `changed` has bit 0 set always
            // runs the body.
            val dirty = changed or (if (composer.i(onClick)) 4 else 2) or
                (if (composer.e(textId)) 32 else 16) or
                (if (composer.e(imageId)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // The row modifier is `app.util3.height` applied to 56 and to a modifier built
                // from `onClick`.
                val rowModifier = app.util3.height(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c, null, null, onClick, 7),
                    56f,
                )
                val measurePolicy = p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materializedModifier = composer.materialize(rowModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                composer.X()
                // `composer.O` selects between `l` with the node constructor and `h0`; the same
                // flag also forces the key-hash update below.
                if (composer.O) {
                    composer.l(nodeConstructor)
                } else {
                    composer.h0()
                }
                // Measure policy, resolved locals, key hash and modifier are applied to the node
                // in this order, after the node step above.
                w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only when `composer.O` is set or the remembered value
                // differs, so an unchanged hash is not reapplied.
                if (composer.O || composer.H() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                w_2.A(ComposeUiNode.SetModifier, composer, materializedModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.i(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically), 12f, 0.0f, 2)
                // `(dirty shr 6) and 0xe` moves imageId's bits down to positions 1–3 for the
                // painter call; dirty 256 gives 4. The text resource is reused as the icon's
                // content description.
                M0_2.a(
                    ResourceUtils.painterResource(imageId, (dirty shr 6) and 0xe, composer),
                    U9.b_2.M(textId, composer),
                    iconModifier,
                    (composer.k(N_2.a) as L_2).q,
                    composer,
                    0,
                    0,
                )
                // The same string is resolved a second time for the label, drawn at a font size
                // from `X0.a_2.G(17)`.
                val text = U9.b_2.M(textId, composer)
                val fontSize = X0.a_2.G(17)
                k4.b(
                    text,
                    app.util3.padding(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically), 0.0f, 0.0f, 16f, 0.0f, 11),
                    0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131060,
                )
                composer.p(true)
            }
            // This runs after both the skip and the emit branch, so whenever `r()` returns a scope
            // it gets a lambda that calls `IconLabel` again with the same arguments.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> IconLabel(onClick, textId, imageId, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun highlightSpans(
            label: String,
            spans: List<DiffEdit>,
            bgColor: Int,
            textColor: Int,
            cornerRadius: Float,
        ): SpannableString {
            val result = SpannableString(label)
            for (span in spans) {
                // The end bound is computed first because it is the upper argument when the start
                // is computed. Every edit gets both a background span and a `jc.a_2` span over the
                // same range, and ranges from different edits may overlap.
                val clampedEnd = X7.c_2.u(span.c, 0, result.length)
                val clampedStart = X7.c_2.u(span.b, 0, clampedEnd)
                result.setSpan(
                    BackgroundColorSpan(bgColor),
                    clampedStart, clampedEnd,
                    289,
                )
                result.setSpan(
                    jc.a_2(textColor, cornerRadius),
                    clampedStart, clampedEnd,
                    289,
                )
            }
            return result
        }

        @JvmStatic
        fun getLineHeightForLines(textView: TextView, lines: Int): Int {
            // Before layout `textView.layout` is null and the result is 0. A line count that is
            // not positive or exceeds the number of laid-out lines falls back to the whole layout
            // height.
            val layout = textView.layout ?: return 0
            if (lines <= 0) return layout.height
            if (lines > layout.lineCount) return layout.height

            return layout.getLineTop(lines) - layout.getLineTop(0)
        }

        @JvmStatic
        fun discardRenderNode(node: RenderNode) {
            node.discardDisplayList()
        }

        /**
         * rememberActivityResultLauncher under the name the settings routes call it by, with the
         * result callback in the untyped form they hold it.
         */
        @JvmStatic
        fun rememberLauncherForResult(contract: ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, Any?>, composer: p_2): d.j_2 =
            rememberActivityResultLauncher(contract, { onResult(it) }, composer)

        @JvmStatic
        fun rememberActivityResultLauncher(
            contract: ActivityResultContract<Any?, Any?>,
            onResult: (Any?) -> Unit,
            composer: p_2,
        ): d.j_2 {
            // The `onResult` wrapper is kept as `currentOnResult` and feeds both the effect and
            // the change check below.
            w_2.z(contract, composer)
            val currentOnResult = w_2.z(onResult, composer)
            // The key comes from `q.x0` with no inputs and is cast to `String`; a value of any
            // other type makes this cast throw.
            val key = q.x0(arrayOf<Any>(), null, d.b_2.i, composer, 3072, 6) as String
            // The composition local is tried first, and the context walk runs only when it yields
            // null.
            var registryOwner = composer.k(d.g_2.a) as androidx.activity.result.ActivityResultRegistryOwner?
            if (registryOwner == null) {
                composer.T(1006590171)
                // Walk up the context wrappers looking for a registry owner
                var context = composer.k(AndroidCompositionLocals_androidKt.b) as Context?
                while (true) {
                    // Only ContextWrapper instances are examined. The first one that is an ActivityResultRegistryOwner
                    // stops the walk, and reaching a non-wrapper context ends it with null.
                    if (context is ContextWrapper) {
                        if (context !is androidx.activity.result.ActivityResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as androidx.activity.result.ActivityResultRegistryOwner?
                    break
                }
            } else {
                composer.T(1006589303)
            }
            composer.p(false)
            // Neither the local nor any wrapper in the context chain supplied an owner, so no
            // launcher can be registered.
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activityResultRegistry = registryOwner.activityResultRegistry
            val empty = androidx.compose.runtime.Composer.Empty
            // Each slot is read and compared with `Composer.Empty`, and only then filled through
            // `e0`. Holder and launcher are therefore created once and reused on later
            // recompositions, which keeps the returned launcher stable.
            var holderValue = composer.H()
            if (holderValue === empty) {
                holderValue = d.a_2()
                composer.e0(holderValue)
            }
            val launcherHolder = holderValue as d.a_2
            var launcherValue = composer.H()
            if (launcherValue === empty) {
                launcherValue = d.j_2(launcherHolder)
                composer.e0(launcherValue)
            }
            val launcher = launcherValue as d.j_2
            // Non-short-circuit `or` runs every comparison each time, even after one has already
            // reported a change. The effect is rebuilt when the holder, registry, key, contract or
            // callback changed, or when its slot is still empty.
            val changed = composer.i(launcherHolder) or composer.i(activityResultRegistry) or
                composer.g(key) or composer.i(contract) or composer.g(currentOnResult)
            var effectValue = composer.H()
            if (changed || effectValue === empty) {
                val newEffect = v0_2(launcherHolder, activityResultRegistry, key, contract, currentOnResult, 1)
                composer.e0(newEffect)
                effectValue = newEffect
            }
            @Suppress("UNCHECKED_CAST")
            val effect = effectValue as (Any?) -> Any?
            val registryChanged = composer.g(activityResultRegistry) or composer.g(key)
            // The disposable slot is replaced only when the contract, registry or key changed or
            // the slot is empty; a new `onResult` alone does not replace it.
            val effectChanged = composer.g(contract) or registryChanged
            val disposableValue = composer.H()
            if (effectChanged || disposableValue === empty) {
                composer.e0(F_2(effect))
            }
            return launcher
        }

        @JvmStatic
        fun OverlayContent(
            content: () -> Unit,
            bg: th.b_2,
            contentColor: Function3<Any?, Any?, Any?, Any?>,
            gradient: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-1541331384)
            // Bits per parameter: content 2/4, bg 16/32, contentColor 128/256, gradient 1024/2048.
            // The mask 0x493 (1171) must equal 1170, which leaves bit 0 of `changed` clear, as in
            // `IconLabel`.
            if ((((if (composer.i(content)) 4 else 2) or changed or
                    (if (composer.g(bg)) 32 else 16) or
                    (if (composer.i(contentColor)) 256 else 128) or
                    (if (composer.i(gradient)) 2048 else 1024)) and 0x493) == 1170 && composer.x()
            ) {
                composer.N()
            } else {
                // The body passes `og.b_2.NONE` and a wrapper built by `a0.e_2.d` around all four
                // parameters to `X6.c_2.f`.
                X6.c_2.f(
                    null, og.b_2.NONE, 0.0f,
                    a0.e_2.d(-33998677, Nf.u_2(content, bg, contentColor, gradient), composer),
                    composer, 3120, 5,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> OverlayContent(content, bg, contentColor, gradient, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun ThemedContent(
            source: () -> Unit,
            content: () -> Unit,
            colorScheme: og.b_2,
            isDebugModeActive: Boolean,
            themeRes: Int,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1327992303)
            // Bits per parameter: source 2/4, content 16/32, isDebugModeActive 1024/2048, themeRes
            // 8192/16384. The mask 0x2493 (9363) must equal 9362, so bit 0 of `changed` must be
            // clear for a skip.
            if ((((if (composer.i(source)) 4 else 2) or changed or
                    (if (composer.i(content)) 32 else 16) or
                    (if (composer.h(isDebugModeActive)) 2048 else 1024) or
                    (if (composer.e(themeRes)) 16384 else 8192)) and 0x2493) == 9362 && composer.x()
            ) {
                composer.N()
            } else {
                composer.T(-1381813892)
                // The flag starts as `w_2.v(false)` and is stored once, so it keeps its value
                // across recompositions; the content lambda receives it as `isColorSchemeLoaded`.
                var stateValue = composer.H()
                if (stateValue === androidx.compose.runtime.Composer.Empty) {
                    stateValue = w_2.v(false)
                    composer.e0(stateValue)
                }
                val isColorSchemeLoaded = stateValue as Y_2
                composer.p(false)
                X6.c_2.f(
                    null, colorScheme, 0.0f,
                    a0.e_2.d(1436757932, sh.b_2(themeRes, isDebugModeActive, source, isColorSchemeLoaded, content), composer),
                    composer, 3120, 5,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> ThemedContent(source, content, colorScheme, isDebugModeActive, themeRes, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun bindAttachScope(view: View, callback: app.lottie.source.Callback) {
            // A new listener wraps `callback` on every call. Calling this twice on one view
            // registers two listeners, and the tag then refers only to the second.
            val listener = m_2(callback)
            // When the view is already attached, the loader is launched right away on a
            // Main-dispatcher scope, which is reused if the listener already holds one. The scope
            // is stored back so that `unbindAttachScope` can cancel it.
            if (view.isAttachedToWindow) {
                var scope = listener.b
                if (scope == null) {
                    scope = CoroutineLauncher.createScope(Dispatchers.Main)
                }
                CoroutineLauncher.launch(scope, null, app.lottie.source.SuspendLoader(listener, null), 3)
                listener.b = scope
            }
            view.addOnAttachStateChangeListener(listener)
            // The tag is what lets `unbindAttachScope` find this listener later.
            view.setTag(2131428211, listener)
        }

        @JvmStatic
        fun unbindAttachScope(view: View) {
            // Does nothing when the tag is missing or holds another type. The tag itself is left
            // in place, so a later call finds a listener whose scope is already null.
            val listener = view.getTag(2131428211) as? m_2
            if (listener != null) {
                val scope = listener.b
                if (scope != null) {
                    CoroutineLauncher.cancel(scope, null)
                }
                listener.b = null
                view.removeOnAttachStateChangeListener(listener)
            }
        }

        // Rounds a non-negative value down to a step that grows with its magnitude
        @JvmStatic
        fun roundToBucket(value: Long): Long {
            // Negative input returns 0. Examples: 57→40, 457→400, 1450→1400, 3700→3500, 7800→7000,
            // 13500→12000, 23456→20000, and anything from 50000 up returns 50000.
            var result = 0L
            if (value >= 0L) {
                var step = 100L
                val count: Long
                if (value < 100L) {
                    step = 20L
                    count = value / 20L
                } else if (value < 1000L) {
                    count = value / 100L
                } else {
                    // 2000 is the step kept for 10000–19999, the only range in this branch that
                    // reaches the final multiplication.
                    step = 2000L
                    if (value < 2000L) {
                        step = 200L
                        count = value / 200L
                    } else if (value < 5000L) {
                        step = 500L
                        count = value / 500L
                    } else {
                        if (value < 10000L) {
                            return value / 1000L * 1000L
                        }
                        if (value >= 20000L) {
                            result = 50000L
                            if (value < 50000L) {
                                result = value / 5000L * 5000L
                            }
                            return result
                        }
                        count = value / 2000L
                    }
                }
                result = step * count
            }
            return result
        }

        @JvmStatic
        fun replaceOrLog(database: SQLiteDatabase, table: String, values: ContentValues): Long {
            // Returns the row id from `replaceOrThrow`. Only `SQLException` is caught, logged when
            // the logger delegate is enabled and mapped to -1; other exceptions reach the caller.
            return try {
                database.replaceOrThrow(table, null, values)
            } catch (e: SQLException) {
                if (PassportLogger.delegate.isEnabled()) {
                    PassportLogger.log(5, null, "Error replacing", e)
                }
                -1L
            }
        }

        @JvmStatic
        fun <T> setResultOrApiException(status: Status, result: T, taskSource: TaskCompletionSource<T>) {
            // The `return` keeps the task from also getting an exception, since completing a
            // `TaskCompletionSource` twice throws.
            if (status.c()) {
                taskSource.setResult(result)
                return
            }
            taskSource.setException(v4.f_2(status))
        }

        @JvmStatic
        fun convertBindPhoneProperties(properties: BindPhoneProperties): BindPhoneProperties {
            // Only uid and webAmProperties are rebuilt; a null webAmProperties stays null and
            // every other field is passed through unchanged.
            val uid = Uid.from(properties.uid)
            val webAmProperties = properties.webAmProperties
            val convertedWebAmProperties =
                if (webAmProperties != null) PropertiesUtils.convertWebAmProperties(webAmProperties) else null
            return BindPhoneProperties(
                properties.theme,
                uid,
                properties.phoneNumber,
                properties.isPhoneEditable,
                convertedWebAmProperties,
                properties.partitions,
                properties.extraParams,
            )
        }

        @JvmStatic
        fun convertUserMenuProperties(properties: UserMenuProperties): UserMenuProperties {
            // Environment and progress properties are rebuilt, while theme and extraParams pass
            // through as they are.
            val environment = Environment.from(properties.environment)
            val progressProperties = NetworkCoreUtils.convertProgressProperties(properties.progressProperties)
            return UserMenuProperties(properties.theme, environment, progressProperties, properties.extraParams)
        }

        @JvmStatic
        fun activityResultWithExtras(resultCode: Int, extras: Bundle): ActivityResult {
            val intent = Intent()
            intent.putExtras(extras)
            return ActivityResult(resultCode, intent)
        }

        @JvmStatic
        fun activityResult(resultCode: Int): ActivityResult = ActivityResult(resultCode, null)

        @JvmStatic
        fun asJsonDecoder(decoder: kotlinx.serialization.encoding.Decoder): kotlinx.serialization.json.JsonDecoder {
            // Fails fast with the actual decoder class in the message when a non-Json format
            // reaches a Json-only serializer.
            val jsonDecoder = decoder as? kotlinx.serialization.json.JsonDecoder
            if (jsonDecoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder::class
                )
            }
            return jsonDecoder
        }

        @JvmStatic
        fun asJsonEncoder(encoder: kotlinx.serialization.encoding.Encoder): kotlinx.serialization.json.JsonEncoder {
            // Encoder counterpart of `asJsonDecoder`, with the same failure on a non-Json encoder.
            val jsonEncoder = encoder as? kotlinx.serialization.json.JsonEncoder
            if (jsonEncoder == null) {
                throw IllegalStateException(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + encoder::class
                )
            }
            return jsonEncoder
        }

        @JvmStatic
        fun joinWithBullet(first: String?, second: String?): String? {
            var result = first
            if (first != null && second != null) {
                result = B2.q.y(first, " \u2022 ", second)
            } else if (first == null || second != null) {
                result = if (first == null && second != null) second else null
            }
            return result
        }

        @JvmStatic
        fun calcPopupLocation(popupView: View, anchor: View, tooltip: v7_2, resolver: p8.h_2): Point {
            val location = IntArray(2)
            // The start point is the anchor's top-left corner in window coordinates.
            anchor.getLocationInWindow(location)
            val point = Point(location[0], location[1])
            val position = tooltip.g.b(resolver) as u7_2
            val x = point.x
            // Horizontal placement by ordinal: 0, 1, 7 put the popup's right edge at the anchor's
            // left edge; 2, 6, 8 centre it; 3, 4, 5 start it at the anchor's right edge. Ordinals
            // above 8 throw.
            val dx = when (position.ordinal) {
                0, 1, 7 -> -popupView.width
                2, 6, 8 -> anchor.width / 2 - popupView.width / 2
                3, 4, 5 -> anchor.width
                else -> throw NoWhenBranchMatchedException()
            }
            point.x = x + dx
            val y = point.y
            // Vertical placement by ordinal: 0, 4, 8 centre it; 1, 2, 3 place it above; 5, 6, 7
            // place it below. For example, ordinal 2 with an anchor at (100, 200) sized 80×40 and
            // a popup sized 60×30 gives (110, 170) before offsets.
            val dy = when (position.ordinal) {
                0, 4, 8 -> anchor.height / 2 - popupView.height / 2
                1, 2, 3 -> -popupView.height
                5, 6, 7 -> anchor.height
                else -> throw NoWhenBranchMatchedException()
            }
            point.y = y + dy
            val displayMetrics = anchor.resources.displayMetrics
            val shiftedX = point.x
            // Offsets from `tooltip.f` are converted to pixels and added last; a missing offset
            // object or a missing component adds 0.
            val offset = tooltip.f
            val horizontal = offset?.a
            val offsetX = if (horizontal != null) DimensionUtils.toPx(horizontal, displayMetrics, resolver) else 0
            point.x = shiftedX + offsetX
            val shiftedY = point.y
            var offsetY = 0
            if (offset != null) {
                val vertical = offset.b
                if (vertical != null) {
                    offsetY = DimensionUtils.toPx(vertical, displayMetrics, resolver)
                }
            }
            point.y = shiftedY + offsetY
            return point
        }

        @JvmStatic
        fun resetToInitial(holder: z.k_2) {
            (holder.a as L0_2).setValue(z.h_2.a)
        }

        @JvmStatic
        fun createViewIntent(uri: Uri): Intent {
            // Builds a VIEW intent for `uri` in the BROWSABLE category and adds the given flag
            // value.
            return Intent("android.intent.action.VIEW", uri).addFlags(268435456)
                .addCategory("android.intent.category.BROWSABLE")
        }

        @JvmStatic
        fun readProperty(property: kotlin.reflect.KProperty0<*>): Any? = property.get()

        @JvmStatic
        fun getCursorString(cursor: Cursor, column: String): String? =
            cursor.getString(cursor.getColumnIndexOrThrow(column))
    }
}

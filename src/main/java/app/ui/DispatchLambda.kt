/*
 * Routes one-argument callbacks to thirty branches, one per caseId from 0 to 28 plus a final else,
 * each casting p1 and receiver to the types it expects. Some branches handle pointer input. Others
 * keep an overlay view holder in step with a new state, re-register an observer, or verify and
 * parse a signed log list. The rest format self-referencing collections, URL-encode a code point,
 * add analytics parameters, check a package name or report a datastore corruption. A branch either
 * returns its own value or falls through to Unit, and no state is shared between branches apart
 * from the receiver.
 */
package app.ui

import android.util.Base64
import a1.Z
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.internal.analytics.WebAmParams
import com.yandex.passport.internal.analytics.WebAmReporter
import com.yandex.passport.internal.core.announcing.Announcer
import com.yandex.passport.internal.filter.Filter
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.report.ReportException
import com.yandex.passport.internal.report.reporters.PlainReporter
import java.io.IOException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import kotlin.jvm.internal.Lambda
import x0.a
import b9.a
import N.a
import N.r
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.input.pointer.positionChange
import L.a
import x.d
import l0.a
import l0.i
import l0.o
import O2.k
import ru.talnetro.certificatetransparency.internal.loglist.model.v2.LogListV2
import ru.talnetro.certificatetransparency.internal.loglist.model.v2.State

/**
 * Both fields are fixed at construction, so a caseId paired with the wrong receiver type fails
 * with ClassCastException on the first invoke, not when the object is built.
 */
class DispatchLambda(
    val caseId: Int,
    val receiver: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that produce a value return from inside the when; the rest fall through to return
     * Unit. Any caseId outside 0 to 28, negatives included, runs the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {

            0 -> {
                // The change is only cast, never read; the receiver runs with no arguments.
                val state = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                (receiver as Function0<Any?>).invoke()
            }

            1 -> {
                val state = p1 as androidx.compose.ui.input.pointer.PointerInputChange
                val c = state.positionChange().packedValue
                val pos = androidx.compose.ui.geometry.Offset(c)

                (receiver as Function2<Any?, Any?, Any?>).invoke(state, pos)

                // The callback runs first and gets the change before it is consumed here.
                // Consuming afterwards lets later handlers in the same pass see it as handled.
                state.consume()
            }

            2 -> {
                val newState = p1 as D7.j_2
                val holder = receiver as D7.i

                val old = holder.e
                val root = holder.a

                // A fresh view set is built on the first update, when there is no previous state,
                // and whenever the a flag flips. This keeps at most one of c and d attached to
                // root. While a stays the same, the existing views are reused and only their text
                // and background change.
                val needNew = old == null || old.a != newState.a

                if (needNew) {

                    holder.c?.let { root.removeView(it) }
                    holder.c = null

                    holder.d?.let { root.removeView(it) }
                    holder.d = null
                }

                val offset = newState.c
                val modeInt = newState.b

                val isList = newState.a


                if (isList) {

                    if (holder.d == null) {
                        val ctx = root.context

                        // The two callbacks are D7.h_2 over the same holder with indices 0 and 1.
                        // The bar is built once and reused while the state stays in list mode.
                        val onPrev = D7.h_2(holder, 0)
                        val onNext = D7.h_2(holder, 1)

                        val bar = D7.b_2(
                            ctx,
                            onPrev,
                            onNext
                        )
                        root.addView(bar, ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ))

                        holder.d = bar
                    }

                    val bar = holder.d
                    if (bar != null) {
                        var label = newState.e
                        val list = newState.d

                        // Label choice: with b = 2 and c = 3 the text comes from B2.q.y(list,
                        // "\n\n", e). With c = 0 or negative it is just d. With b = 0 and c = 3 it
                        // stays e.
                        if (modeInt > 0 && offset > 0) {
                            label = B2.q.y(list, "\n\n", label)
                        } else if (offset <= 0) {
                            label = list
                        }

                        bar.c.text = label
                    }

                } else {

                    // Outside list mode, the bubble exists only while the text from b() is
                    // non-empty. An empty text removes it and leaves c null, so the styling step
                    // below does nothing.
                    if (newState.b().isNotEmpty()) {

                        if (holder.c == null) {
                            val ctx = root.context

                            val bubble = AppCompatTextView(ctx).apply {
                                setBackgroundResource(2131230926)
                                textSize = 12f
                                setTextColor(0xFF000000.toInt())
                                gravity = Gravity.CENTER
                                elevation = resources.getDimension(2131165371)
                                setOnClickListener(D7.g_2(0, holder))
                            }

                            val displayMetrics = root.context.resources.displayMetrics
                            // 24 and 8 are converted to pixels through DivViewUtils.toPx with the
                            // current display metrics, giving a square bubble with equal margins
                            // on all four sides.
                            val size = DivViewUtils.toPx(24, displayMetrics)

                            val lp = ViewGroup.MarginLayoutParams(size, size).apply {
                                val m = DivViewUtils.toPx(8, displayMetrics)
                                topMargin = m
                                leftMargin = m
                                rightMargin = m
                                bottomMargin = m
                            }

                            // c holds this wrapper rather than the bubble, so the styling step
                            // reaches the bubble as child 0 of the wrapper.
                            val wrapper = g8.h_2(root.context)
                            wrapper.addView(bubble, lp)

                            root.addView(
                                wrapper,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            holder.c = wrapper
                        }

                    } else {
                        holder.c?.let { root.removeView(it) }
                        holder.c = null
                    }

                    val wrapper = holder.c
                    val child = wrapper?.getChildAt(0)

                    // The type check also covers a null wrapper, because a null child fails it.
                    if (child is AppCompatTextView) {
                        child.text = newState.b()

                        // The conditions match the list-mode label: b and c both positive pick the
                        // first resource, only c positive picks the second, and otherwise the one
                        // set at creation is used.
                        val drawableEnd =
                            if (modeInt > 0 && offset > 0)
                                2131231550
                            else if (offset > 0)
                                2131231549
                            else
                                2131230926

                        child.setBackgroundResource(drawableEnd)
                    }
                }

                // Stored last so the next update compares its a flag against this state.
                holder.e = newState
            }

            3 -> {
                val binding = p1 as v7.i
                val viewHolderState = receiver as D7.k_2
                val slot = viewHolderState.c as androidx.appcompat.widget.A1_2

                (slot.e as D7.c_2?)?.close()

                val registryHolder = binding.a
                val observers = (slot.a_4 as D7.e_2).a(binding.b, registryHolder)

                val set = observers.a

                val supplier = slot.f as Function2<Any?, Any?, Any?>
                set.add(supplier)
                observers.d()

                // Besides being added to the set, the supplier is called once right away with the
                // current e and d of the observers.
                supplier.invoke(observers.e, observers.d)

                // Kept in e so the next binding can close it.
                slot.e = D7.c_2(0, observers, supplier)
            }

            4 -> {
                val event = p1 as androidx.compose.ui.graphics.Outline
                (receiver as Function2<Any?, Any?, Any?>).invoke(event, null)
            }

            5 -> {
                val result = p1 as Eb.h_2
                val verifier = receiver as xc.a_2

                return when (result) {

                    is Eb.g_2 -> {
                        val verifySig = verifier.a as b9.g_2
                        val data = result.a
                        val sig = result.b

                        // sigResult keeps xb.m_2.a, the value that leads to parsing, unless verify
                        // returns false (xb.j_2.a) or one of the three caught exceptions maps it
                        // to its own xb type.
                        var sigResult: Any = xb.m_2.a
                        if (sig != null) {
                            try {
                                val signature = Signature.getInstance("SHA256withRSA")
                                signature.initVerify(verifySig.a as PublicKey)
                                mxn.ycl.d_2.update(signature, data)
                                val verified = mxn.ycl.d_2.verify(signature, sig)
                                if (!verified) {
                                    sigResult = xb.j_2.a
                                }
                            } catch (e: SignatureException) {
                                sigResult = xb.k_2(e)
                            } catch (e: InvalidKeyException) {
                                sigResult = xb.i(e)
                            } catch (e: NoSuchAlgorithmException) {
                                sigResult = xb.h_2(e)
                            }
                        }

                        // Only xb.m_2 leads to parsing; an xb.l_2 result is converted by xb.q
                        // instead.
                        when (sigResult) {

                            is xb.m_2 -> {
                                val jsonString = String(data, Charsets.UTF_8)
                                val parser = verifier.b as kotlinx.serialization.json.Json

                                // Malformed JSON makes invoke return xb.c_2 at once.
                                val parsed = try {
                                    kotlinx.serialization.json.Json.decodeFromString(LogListV2.serializer(), jsonString) as LogListV2
                                } catch (e: kotlinx.serialization.SerializationException) {
                                    return xb.c_2(e)
                                }
                                // Logs from all operators are merged into one list, keeping only
                                // those whose state is set and is neither Pending nor Rejected.
                                val allLogs = parsed.operators
                                    .flatMap { it.logs }
                                    .filter {
                                        it.state != null && it.state !is State.Pending && it.state !is State.Rejected
                                    }

                                val servers = allLogs.map { entry ->
                                    val keyBytes = Base64.decode(entry.key, 0)

                                    // map is inline, so these returns leave invoke itself, not
                                    // just the lambda. One bad key therefore discards the whole
                                    // list and yields xb.g_2 carrying that entry's encoded key.
                                    val keyObj = try {
                                        a.a_2.u(keyBytes)
                                    } catch (e: InvalidKeySpecException) {
                                        return xb.g_2(entry.key, e)
                                    } catch (e: NoSuchAlgorithmException) {
                                        return xb.g_2(entry.key, e)
                                    } catch (e: IllegalArgumentException) {
                                        return xb.g_2(entry.key, e)
                                    }

                                    val state = entry.state
                                    // Only Retired and ReadOnly logs pass a timestamp to Eb.e_2;
                                    // the other kept states get null.
                                    val ts = when (state) {
                                        is State.Retired -> state.timestamp
                                        is State.ReadOnly -> state.timestamp
                                        else -> null
                                    }

                                    Eb.e_2(keyObj, ts)
                                }

                                Eb.c_2(servers)
                            }

                            is xb.l_2 -> xb.q(sigResult)

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    is Eb.f_2 -> when (result) {
                        is xb.n_2 -> xb.e_2(result.a)
                        is xb.p_2 -> xb.f_2(null)
                        else -> xb.d_2.b
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            6 -> {
                val value = p1
                val self = receiver as AbstractCollection<*>
                // Comparing by identity stops a collection that contains itself from recursing
                // forever; a list holding itself and 1 prints its elements as (this Collection)
                // and 1.
                return if (value === self) "(this Collection)" else value.toString()
            }

            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val thisMap = receiver as AbstractMap<*, *>

                // Key and value are checked separately, so an entry whose key and value are both
                // this map prints (this Map)=(this Map).
                val keyStr = if (entry.key === thisMap) "(this Map)" else entry.key.toString()
                val valueStr = if (entry.value === thisMap) "(this Map)" else entry.value.toString()

                return "$keyStr=$valueStr"
            }

            8 -> {
                val sb = p1 as SemanticsPropertyReceiver
                val key = N.y_2.c
                val s = (receiver as N.l_2).a()

                // Handle 1 = Cursor.
                sb.set(key, N.x_2(1, s, 2, true))
            }

            9 -> {
                // The offset is read but unused; only the receiver's r() runs.
                val ignored = (p1 as androidx.compose.ui.geometry.Offset).packedValue
                (receiver as N.V_2).r()
            }

            10 -> {
                val event = p1 as androidx.compose.ui.text.input.ImeAction
                (receiver as L.x_2).a(event)
            }

            11 -> {
                val recyclerView = p1 as RecyclerView
                val pool = receiver as RecyclerView.RecycledViewPool

                // Every RecyclerView passed in gets this same pool, so they can reuse each other's
                // view holders.
                recyclerView.setRecycledViewPool(pool)
            }

            12 -> {
                val layout = p1 as N6.n_2
                (receiver as N6.c_2).a(layout)
            }

            13 -> {
                val error = p1 as IOException
                (receiver as O2.f_2).k = true
            }

            14 -> {
                val err = p1 as E8.e_2
                // The F8.p_2 instance is fetched through f.get() on each call rather than held.
                val vm = (receiver as O8.c_2).f.get() as F8.p_2
                F8.p_2.a(vm, err)
            }

            15 -> {
                val manager = p1 as l0.I_2
                val supplier = receiver as androidx.compose.animation.core.Animatable<*, *>

                val screenWidth = (supplier.value as Number).toFloat()
                val alpha = P.S1.d(manager, screenWidth)
                val beta = P.S1.e(manager, screenWidth)

                // Guards the division: beta 0 gives a scale of 1, while alpha 150 and beta 300
                // give 0.5.
                val scale = if (beta == 0f) 1f else alpha / beta

                manager.i(scale)
                manager.o(P.S1.c)
            }

            16 -> {
                val raw = (p1 as Number).toFloat()
                // The argument is ignored; the result is always receiver.Z(56).
                val height = (receiver as a1.c_2).Z(56)
                return height
            }

            17 -> {
                val scope = p1 as l0.I_2
                val chatPanel = receiver as androidx.compose.runtime.State<*>

                val alpha = chatPanel.value as Number

                scope.a(alpha.toFloat())
            }

            18 -> {
                val item = p1 as androidx.compose.runtime.Y_2

                // require throws IllegalArgumentException for any other kind of Y_2.
                require(item is androidx.compose.runtime.snapshots.SnapshotMutableState<*>)

                // A null value skips the provider and yields null. Either way, the result is
                // wrapped by w_2.u with the original item's policy.
                val result = if (item.value != null) {
                    val provider = (receiver as androidx.compose.foundation.lazy.layout.G_2).c as Function1<Any?, Any?>
                    provider.invoke(item.value)
                } else {
                    null
                }

                return androidx.compose.runtime.w_2.u(result, (item as androidx.compose.runtime.snapshots.SnapshotMutableState<*>).policy)
            }

            19 -> {
                val size = (p1 as Number).toInt()
                val chat = receiver as X.l_2

                return chat.f(size)
            }

            20 -> {
                val pos = (p1 as Number).toInt()
                val ch = pos.toChar()
                val sb = receiver as StringBuilder

                // A space is written as %20 directly, because URLEncoder would turn it into a plus
                // sign.
                if (pos == 32) {
                    sb.append("%20")
                } else if (pos < 32 || pos >= 128 || "\".<>\\^_`{|}".contains(ch)) {

                    // Code points above the BMP are encoded as a surrogate pair
                    val str = if (pos < 0x10000) ch.toString() else {
                        // For pos = 0x1F600, the high unit is (0x1F600 ushr 10) + 55232 = 125 +
                        // 55232 = 0xD83D and the low unit is 0x200 + 0xDC00 = 0xDE00.
                        val pair = charArrayOf(
                            ((pos ushr 10) + 55232).toChar(),
                            ((pos and 0x3ff) + 0xDC00).toChar()
                        )
                        String(pair)
                    }

                    // Control characters, code points of 128 and above and the listed symbols go
                    // through URLEncoder as UTF-8, so 233 becomes %C3%A9. Everything else is
                    // appended as a single char.
                    sb.append(URLEncoder.encode(str, "UTF-8"))
                } else {
                    sb.append(ch)
                }
            }

            21 -> {
                val list = p1 as List<*>
                val modified = D8.z1_2.d(receiver as D8.z1_2, null, list, -2097153)

                // Cases 21 to 24 share one shape: the list goes to the static d of the receiver's
                // type, and the result is wrapped in a matching D8 type.
                return D8.l_2(modified)
            }

            22 -> {
                val list = p1 as List<*>
                val newValue = D8.W2_2.d(receiver as D8.W2_2, list)

                return D8.p_2(newValue)
            }

            23 -> {
                val list = p1 as List<*>
                val newValue = D8.M2_2.d(receiver as D8.M2_2, list)

                return D8.n_2(newValue)
            }

            24 -> {
                val list = p1 as List<*>
                val newValue = D8.s4_2.d(receiver as D8.s4_2, list)

                return D8.t_2(newValue)
            }

            25 -> {
                val map = p1 as MutableMap<String, Any>
                val hash = (receiver as WebAmReporter).sessionHash
                // session_hash is written only when the reporter has one; otherwise the map is
                // left untouched.
                if (hash != null) {
                    map["session_hash"] = hash
                }
            }

            26 -> {
                val map = p1 as MutableMap<Any?, Any?>
                val params = receiver as WebAmParams

                // putAll overwrites any key already in the map with the value from params.
                map.putAll(params.values)
            }

            27 -> {
                val packageName = p1 as String
                val holder = receiver as Announcer

                // The app's own package is rejected even when the checker accepts it.
                return holder.packageChecker.check(packageName) && packageName != holder.context.packageName
            }

            28 -> {
                val err = p1 as androidx.datastore.core.CorruptionException

                val r = receiver as PlainReporter
                // Only the event and a fixed ReportException are reported; invoke then returns
                // U9.b_2.m() to the caller.
                r.report(
                    ReportEvents.DATASTORE_ERROR,
                    ReportException(
                        "yandex-datastore",
                        6,
                        false
                    )
                )

                return U9.b_2.m()
            }

            else -> {
                // Works like case 28, but the reporter and datastore name come from the Filter.
                val filter = p1 as androidx.datastore.core.CorruptionException
                val r = (receiver as Filter).reporter

                r.report(
                    ReportEvents.DATASTORE_ERROR,
                    ReportException(Filter.DATASTORE_NAME, 6, false)
                )

                return U9.b_2.m()
            }
        }
        return Unit
    }
}

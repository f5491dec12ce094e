/*
 * Bundles unrelated behaviours in one class: the Int `type` chooses which branch runs in execute,
 * matches, defaultValue and createRequest, while the byte-copy, cipher, font, list-summary and
 * default-typeface methods ignore it. createRequest turns the string that d_2.w produces from an
 * HTTP response into a decoded value, and execute turns request data plus a j_2 result into a
 * model object. execute and createRequest are separate entry points, and the class does not
 * connect one to the other. The companion holds stateless helpers for marker lists, list-section
 * separation, Glide image loading, typeface creation and deleting EmojiSpan text around a cursor,
 * plus one mutable static field.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import androidx.appcompat.app.a_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.preference.ListPreference
import cache.CachePolicy
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.E_2
import com.yandex.passport.common.network.g_2
import com.yandex.passport.common.network.i
import com.yandex.passport.common.network.j_2
import com.yandex.passport.common.network.k_2
import com.yandex.passport.common.network.v_2
import com.yandex.passport.data.models.UserInfoData
import com.yandex.passport.data.network.A2_2
import com.yandex.passport.data.network.B3_2
import com.yandex.passport.data.network.I2_2
import com.yandex.passport.data.network.I_2
import com.yandex.passport.data.network.O0_2
import com.yandex.passport.data.network.TryAddPlusDeviceResult
import com.yandex.passport.data.network.a4_2
import com.yandex.passport.data.network.a5
import com.yandex.passport.data.network.i5_2
import com.yandex.passport.data.network.o1_2
import com.yandex.passport.data.network.o3_2
import com.yandex.passport.data.network.s3_2
import com.yandex.passport.data.network.t1_2
import com.yandex.passport.data.network.u2_2
import com.yandex.passport.data.network.y3_2
import androidx.core.content.ContextCompat as PermissionChecks
import config.ConfigValueType
import crypto.CipherFactory
import android.view.inputmethod.InputConnection as BatchEditor
import sybeza.PictureLoadListener
import okhttp3.Response as RequestParams
import app.markdown.MarkdownTokenTypes as TokenTypes
import markers.MarkerList
import androidx.emoji2.text.EmojiSpan as SpanMarker
import app.input3.Converters
import sections.Section
import java.io.File
import androidx.compose.ui.text.font.GenericFontFamily as HelpScreenContent
import sections.children
import java.security.Provider
import java.util.Arrays
import javax.crypto.Cipher

/**
 * `type` selects the branch in execute, matches, defaultValue and createRequest; a value not listed
 * there takes each method's else branch.
 */
class CompatHelper(@JvmField val type: Int) : TypeMatcher, ConfigValueType, CipherFactory,
    androidx.datastore.preferences.protobuf.e_2, androidx.preference.Preference.SummaryProvider<ListPreference>,
    com.yandex.passport.data.network.core.RequestFactory, com.yandex.passport.data.network.core.RequestExecutor {

    /**
     * Each branch casts requestData only as a type check, so a value of the wrong class throws
     * ClassCastException before networkResult is looked at. The inner when has no else branch and
     * relies on i and g_2 covering every j_2. Types 21, 25 and 26 have their own branches, and
     * every other value, including 8, 9 and the createRequest types, takes the else branch.
     */
    override fun execute(requestData: Any?, networkResult: j_2<*, *>): Any {
        return when (this.type) {
            21 -> {
                requestData as o1_2?
                when (networkResult) {
                    is i -> networkResult.a as t1_2
                    is g_2 -> {
                        val errorResponse = networkResult.a as E_2
                        // The message is compared exactly and with case, and any other value falls
                        // through to d_2.f0 with the error's a.
                        if (errorResponse.b == "forbidden account type") {
                            throw com.yandex.passport.data.exceptions.f_2("forbidden account type")
                        }
                        com.yandex.passport.data.network.core.d_2.f0(errorResponse.a)
                    }
                }
            }
            25 -> {
                requestData as s3_2?
                when (networkResult) {
                    is i -> {
                        val responseWrapper = networkResult.a as y3_2
                        val userInfo = responseWrapper.d
                        // The inner UserInfoData is built from positional arguments: null, null
                        // and 0L first, then fields copied one by one from responseWrapper.d, so
                        // their order must match the constructor's. UserInfoData.a then combines
                        // that object with the wrapper's a, b and c.
                        val data = UserInfoData.a(
                            UserInfoData(
                                null, null, 0L, userInfo.b, userInfo.c, userInfo.d, userInfo.e, userInfo.f,
                                userInfo.g, userInfo.h, userInfo.i_2, userInfo.j, userInfo.k, userInfo.l,
                                userInfo.m_3, userInfo.n, userInfo.o, userInfo.p, userInfo.q_2, userInfo.r,
                                userInfo.s, userInfo.t, userInfo.u, userInfo.v, userInfo.w, userInfo.x_3,
                                userInfo.y, userInfo.z, userInfo.A_3, userInfo.B, userInfo.C, userInfo.D,
                                userInfo.E, userInfo.F, userInfo.G, userInfo.H, userInfo.I, userInfo.J,
                                userInfo.q0, userInfo.r0, userInfo.s0
                            ),
                            responseWrapper.a, responseWrapper.b, responseWrapper.c
                        )
                        val response = responseWrapper.d
                        val account = response.a
                        // status is null whenever response.a is null, and otherwise an I_2 built
                        // from a with K, L, X, Y and Z.
                        val status = if (account != null) {
                            I_2(account, response.K, response.L, response.X, response.Y, response.Z)
                        } else {
                            null
                        }
                        B3_2(data, status, response.n0, response.o0, response.p0)
                    }
                    is g_2 -> {
                        // With an empty list, d_2.f0 is never called and the IllegalStateException
                        // below is thrown with the whole list in its message. The same exception
                        // is reached if d_2.f0 returns normally.
                        val errors = (networkResult.a as v_2).a
                        val iterator = errors.iterator()
                        // Throws for the first backend error in the list
                        if (iterator.hasNext()) {
                            com.yandex.passport.data.network.core.d_2.f0(iterator.next() as BackendError)
                        }
                        throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                    }
                }
            }
            // An i result yields Unit, so callers get no data for this type, only the absence of
            // an exception.
            26 -> {
                requestData as a4_2?
                when (networkResult) {
                    is i -> Unit
                    is g_2 -> com.yandex.passport.data.network.core.d_2.f0((networkResult.a as E_2).a)
                }
            }
            else -> {
                requestData as a5?
                when (networkResult) {
                    is i -> {
                        val trackResponse = networkResult.a as i5_2
                        // Only the nested b.a of the track response is used, together with its
                        // top-level c and d.
                        com.yandex.passport.data.models.m_2(trackResponse.b.a, trackResponse.c, trackResponse.d)
                    }
                    is g_2 -> {
                        val errors = (networkResult.a as v_2).a
                        val iterator = errors.iterator()
                        // Throws for the first backend error in the list
                        if (iterator.hasNext()) {
                            com.yandex.passport.data.network.core.d_2.f0(iterator.next() as BackendError)
                        }
                        throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                    }
                }
            }
        }
    }

    /**
     * Type 8 accepts only Boolean and 9 only Double, and every other type accepts only String, so
     * null never matches any type.
     */
    override fun matches(obj: Any?): Boolean {
        return when (this.type) {
            8 -> obj is Boolean
            9 -> obj is Double
            else -> obj is String
        }
    }

    /**
     * Each default passes matches() for the same type: false for 8, 0.0 for 9, and a String for
     * all other values.
     */
    override fun defaultValue(): Any {
        return when (this.type) {
            8 -> false
            9 -> 0.0
            else -> ""
        }
    }

    /**
     * Copies size bytes starting at offset. For example, offset 2 and size 3 copies indices 2 to
     * 4. If offset + size runs past the end, the result is padded with zero bytes. A negative
     * offset or size, or an offset past the array's length, throws.
     */
    override fun a(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, size + offset)
    }

    /**
     * A null provider lets Cipher.getInstance pick the provider itself, and str is passed through
     * unchanged as the transformation.
     */
    override fun createCipher(str: String?, provider: Provider?): Any {
        return if (provider == null) Cipher.getInstance(str) else Cipher.getInstance(str, provider)
    }

    /**
     * For example, weight 500 gives class 5 and sans-serif-medium, while 650 gives class 6 by
     * integer division and maps back to plain sans-serif. Classes above 10 fall to else.
     */
    override fun createFontForWeight(helpScreenContent: HelpScreenContent, fontWeight: FontWeight, style: Int): Typeface {
        // Picks the system sans-serif family closest to the weight class (weight / 100)
        val str = when (fontWeight.value / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (str.length != 0) {
            val candidate = createTypeface(str, fontWeight, style)
            // The candidate is kept only if it differs, by equals, from both the default typeface
            // with the a_2.w style and the family-less createTypeface result. Matching either of
            // them means the named family gave nothing distinct, so the fallback below is used.
            if (candidate != Typeface.create(Typeface.DEFAULT, a_2.w(fontWeight, style))
                && candidate != createTypeface(null, fontWeight, style)) {
                typeface = candidate
            }
        }
        // The fallback keeps the same weight and style and uses the plain sans-serif family.
        return typeface ?: createTypeface("sans-serif", fontWeight, style)
    }

    /**
     * TextUtils.isEmpty covers both a null entry, when no value is selected, and an empty one.
     * Either case shows the string resource instead of a blank summary.
     */
    override fun provideSummary(preference: ListPreference): CharSequence? {
        val entry = preference.entry
        return if (TextUtils.isEmpty(entry)) preference.context.getString(2132018125) else entry
    }

    /**
     * This gives Typeface.DEFAULT when the weight is NORMAL and isSameStyle(style, 0) holds, and
     * otherwise Typeface.defaultFromStyle.
     */
    override fun createDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface {
        return createTypeface(null, fontWeight, style)
    }

    /**
     * Each type decodes the body with the p_2.a decoder, and every type except 20 returns the
     * value described by a k_2 built from two serializers and a trailing number, which is 2 for
     * type 27 and 1 for the others.
     */
    override fun createRequest(requestParams: RequestParams): j_2<*, *> {
        return when (this.type) {
            // Only this branch wraps reading in use, so requestParams is closed even if decoding
            // throws. The other branches do not close it here.
            20 -> requestParams.use {
                val body = com.bumptech.glide.d_2.w(requestParams)
                // Decoded only so that a malformed body fails here
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body, O0_2.Companion.serializer())
                // The returned i wraps the raw body text, not the decoded object.
                i<Any?>(com.yandex.passport.data.models.d_2(body))
            }
            22 -> {
                val body = com.bumptech.glide.d_2.w(requestParams)
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body,
                    k_2(A2_2.Companion.serializer(), u2_2.Companion.serializer(), 1))
            }
            23 -> {
                val body = com.bumptech.glide.d_2.w(requestParams)
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body,
                    k_2(I2_2.Companion.serializer(), E_2.serializer(), 1))
            }
            24 -> {
                val body = com.bumptech.glide.d_2.w(requestParams)
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body,
                    k_2(o3_2.Companion.serializer(), E_2.serializer(), 1))
            }
            27 -> {
                val body = com.bumptech.glide.d_2.w(requestParams)
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body,
                    k_2(TryAddPlusDeviceResult.Companion.serializer(), E_2.serializer(), 2))
            }
            else -> {
                val body = com.bumptech.glide.d_2.w(requestParams)
                com.yandex.passport.data.network.core.p_2.a.decodeFromString(body,
                    k_2(com.yandex.passport.data.network.token.f_2.serializer(), E_2.serializer(), 1))
            }
        }
    }

    companion object {
        /**
         * Starts null and is never assigned in this class, so reads must handle null.
         */
        @JvmField
        var instance: CompatHelper? = null

        /**
         * Returns a new MarkerList one entry longer and leaves the old arrays untouched. The new
         * length comes from ints alone, so chars and flags are truncated or zero-padded to match
         * it. For example, three entries with baseOffset() 10 and offset 4 add a fourth entry at
         * 14. Every append copies all three arrays.
         */
        @JvmStatic
        fun appendMarker(markerList: MarkerList, offset: Int, marker: Char, flag: Boolean, state: Int): MarkerList {
            val length = markerList.ints.size
            val newSize = length + 1
            val copyOf = Arrays.copyOf(markerList.ints, newSize)
            val copyOf2 = Arrays.copyOf(markerList.chars, newSize)
            val copyOf3 = Arrays.copyOf(markerList.flags, newSize)
            copyOf[length] = markerList.baseOffset() + offset
            copyOf2[length] = marker
            copyOf3[length] = flag
            return MarkerList(copyOf, copyOf2, copyOf3, state)
        }

        /**
         * Returns true only when two content children have at least two EOL tokens between them.
         * Bullets, numbers and whitespace are skipped without resetting the count. For example,
         * text, EOL, EOL, text gives true, while text, EOL, text gives false.
         */
        @JvmStatic
        fun needsSeparator(section: Section): Boolean {
            var separated = false
            var eolCount = 0
            var seenContent = false
            for (child in section.children()) {
                val source = child.source
                if (source == TokenTypes.EOL) {
                    eolCount++
                    continue
                }
                if (source == TokenTypes.LIST_BULLET || source == TokenTypes.LIST_NUMBER || source == TokenTypes.WHITE_SPACE) {
                    continue
                }
                // EOLs before the first content child never count, because seenContent is still
                // false.
                if (seenContent && eolCount > 1) {
                    separated = true
                    break
                }
                // The count restarts at each content child, so only EOLs since the previous
                // content child matter.
                eolCount = 0
                seenContent = true
            }
            return separated
        }

        @JvmStatic
        fun loadImage(file: File, appCompatImageView: AppCompatImageView, pictureLoadListener: PictureLoadListener) {
            // The listener is cast unchecked, so a PictureLoadListener that is not a
            // RequestListener throws ClassCastException. The image is center-cropped and uses
            // CachePolicy.LOCAL as its disk cache strategy.
            com.bumptech.glide.Glide.with(appCompatImageView.context).`as`(Drawable::class.java).load(file).centerCrop()
                .diskCacheStrategy(CachePolicy.LOCAL).listener(pictureLoadListener as com.bumptech.glide.request.RequestListener<Drawable>).into(appCompatImageView)
        }

        /**
         * A null family and an empty family are treated alike. The shared Typeface.DEFAULT is
         * returned only for NORMAL weight with flags that match style 0. Any other family-less
         * request uses defaultFromStyle with the int from a_2.w.
         */
        @JvmStatic
        fun createTypeface(family: String?, weight: FontWeight, flags: Int): Typeface {
            if (StoriesContent.isSameStyle(flags, 0) && weight == FontWeight.NORMAL
                && (family == null || family.length == 0)) {
                return Typeface.DEFAULT
            }
            val w = a_2.w(weight, flags)
            if (family == null || family.length == 0) {
                return Typeface.defaultFromStyle(w)
            }
            return Typeface.create(family, w)
        }

        @JvmStatic
        fun deleteSelectedSpans(editor: BatchEditor, editable: Editable?, before: Int, after: Int, inCodePoints: Boolean): Boolean {
            var start: Int
            var end: Int
            if (editable == null || before < 0 || after < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            if (inCodePoints) {
                // In code-point mode, a surrogate pair counts as one step, and a broken pair on
                // either side aborts with false without editing.
                start = scanBackward(editable, selectionStart, Math.max(before, 0))
                end = scanForward(editable, selectionEnd, Math.max(after, 0))
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // In char mode, the window is clamped to the text. For example, cursor 5, before
                // 10, after 2 and length 6 give 0 to 6.
                start = Math.max(selectionStart - before, 0)
                end = Math.min(selectionEnd + after, editable.length)
            }
            val spans = editable.getSpans(start, end, SpanMarker::class.java)
            if (spans == null || spans.size == 0) {
                return false
            }
            // Every overlapping span stretches the range to its own bounds, so a span only partly
            // inside the window is deleted whole. For example, a window of 3 to 4 and a span of 2
            // to 6 delete 2 to 6.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                start = Math.min(spanStart, start)
                end = Math.max(spanEnd, end)
            }
            // The deletion is bracketed by beginBatchEdit and endBatchEdit so the connection sees
            // it as one grouped edit.
            editor.beginBatchEdit()
            editable.delete(Math.max(start, 0), Math.min(end, editable.length))
            editor.endBatchEdit()
            return true
        }

        // Moves back over the given number of code points; -1 on a broken surrogate pair or bad input.
        private fun scanBackward(editable: Editable, start: Int, count: Int): Int {
            var index = start
            if (index < 0 || editable.length < index || count < 0) {
                return -1
            }
            var pendingLow = false
            var counted = 0
            while (counted != count) {
                // Example: "a" followed by a surrogate pair, start 3, count 1. Index 2 is the low
                // half and sets pendingLow, index 1 is the high half and counts 1, so the result
                // is 1.
                index--
                if (index < 0) {
                    // Reaching the start returns 0 even if fewer than count code points were
                    // found, unless a low half is still waiting for its high half.
                    return if (pendingLow) -1 else 0
                }
                val ch = editable[index]
                if (!pendingLow) {
                    if (Character.isSurrogate(ch)) {
                        if (Character.isHighSurrogate(ch)) {
                            // Meeting a high surrogate first means start sat inside a pair, which
                            // counts as broken input.
                            return -1
                        }
                        pendingLow = true
                    } else {
                        counted++
                    }
                } else {
                    if (!Character.isHighSurrogate(ch)) {
                        return -1
                    }
                    counted++
                    pendingLow = false
                }
            }
            return index
        }

        // Moves forward over the given number of code points; -1 on a broken surrogate pair or bad input.
        private fun scanForward(editable: Editable, start: Int, count: Int): Int {
            val length = editable.length
            var index = start
            if (index < 0 || length < index || count < 0) {
                return -1
            }
            var pendingHigh = false
            var counted = 0
            while (counted != count) {
                if (index >= length) {
                    // Running off the end returns the length even if fewer than count code points
                    // were found, unless a high half is still unmatched.
                    return if (pendingHigh) -1 else length
                }
                val ch = editable[index]
                if (!pendingHigh) {
                    if (Character.isSurrogate(ch)) {
                        if (Character.isLowSurrogate(ch)) {
                            // A low surrogate seen first means start sat between the halves of a
                            // pair.
                            return -1
                        }
                        index++
                        pendingHigh = true
                    } else {
                        counted++
                        index++
                    }
                } else {
                    if (!Character.isLowSurrogate(ch)) {
                        return -1
                    }
                    counted++
                    index++
                    pendingHigh = false
                }
            }
            return index
        }

        @JvmStatic
        fun isPermissionGranted(context: Context, permission: Int): Boolean {
            // The Int is turned into a permission name by Converters.toPermissionName. The result
            // is compared with 0, the value of PackageManager.PERMISSION_GRANTED.
            return PermissionChecks.checkSelfPermission(context, Converters.toPermissionName(permission)) == 0
        }

        @JvmStatic
        fun toCharSequence(obj: Any): CharSequence {
            // A CharSequence comes back unchanged, keeping any spans, and anything else goes
            // through toString.
            return if (obj is CharSequence) obj else obj.toString()
        }
    }
}

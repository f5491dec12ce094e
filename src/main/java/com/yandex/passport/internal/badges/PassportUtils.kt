@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.yandex.passport.internal.badges

import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import diff.DiffEdit
import text.lang.PunctuationRules
import com.yandex.passport.sloth.data.SlothTheme
import app.preview.SingleThemeItem
import app.preview.BuiltInThemeItem
import app.preview.LightDarkThemeItem
import app.preview.BadgeData
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.yandex.passport.common.util.B
import com.yandex.passport.common.util.F
import com.yandex.passport.common.util.H
import com.yandex.passport.common.util.a
import com.yandex.passport.common.util.b
import com.yandex.passport.common.util.h
import com.yandex.passport.common.util.i
import com.yandex.passport.common.util.q
import compose.V
import compose.r
import compose.N
import compose.x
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
import compose.K
import com.yandex.passport.common.util.O
import com.yandex.passport.common.util.P
import com.yandex.passport.common.util.e


import androidx.compose.foundation.layout.PaddingValues as k0_2
import D.u_2

import com.yandex.passport.common.util.LayoutLocals as C0_2


import J.o0_2

import O0.P_2

import com.yandex.passport.common.util.RippleNames as A2_2
import app.compose.screens.ScaffoldLayout as G2_2
import androidx.compose.material3.ColorScheme as L_2
import com.yandex.passport.common.util.MaterialIcon as M0_2
import com.yandex.passport.common.util.ColorSchemeLocal as N_2
import P.X3_2
import material.TopBarDefaults as a1_2
import P.f4_2
import com.yandex.passport.common.util.MaterialHosts as j1_2
import com.yandex.passport.common.util.MaterialText as k4

import androidx.compose.ui.text.input.TextFieldValue

import X.q

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.ColorSpace
import android.graphics.Outline
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import com.google.android.gms.common.internal.ClientSettings as A1_2
import androidx.compose.foundation.layout.VerticalAlignElement
import com.yandex.passport.common.util.AnyMutableState as L0_2
import com.yandex.passport.common.util.getValue
import com.yandex.passport.common.util.setValue
import com.yandex.passport.common.util.AnyMutableState as Y_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.w_2
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.yandex.passport.data.network.core.s_2
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties
import com.yandex.passport.internal.properties.SocialApplicationBindProperties

import androidx.compose.ui.Modifier as r_2
import e0.t_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.LinkedList
import java.util.UUID
import java.util.regex.Pattern


import m2.F_2

import androidx.collection.SparseArrayCompat
import l0.a
import sa.b
import ua.a

import app.preview.BadgeInfo
import e0.a
import com.yandex.passport.internal.badges.LocalizedText as a_2
import com.yandex.passport.internal.entities.c
import compose.e
import androidx.compose.ui.semantics.Role

import androidx.compose.ui.focus.focusRequester
/**
 * The abstract members below form a time-indexed curve: getValue, getPosition, getVelocity,
 * getFloatVelocity and getTimestamps. createSplineInterpolator returns one of three concrete
 * subclasses. The open members near the end form a separate client-building hook whose default
 * implementation throws.
 */
abstract class PassportUtils {

    companion object {

        @JvmField
        var enabled: Boolean = false

        @JvmStatic
        fun getImageMimeType(contentType: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? {
            val mimeType: String?
            if (contentType is ActivityResultContracts.PickVisualMedia.ImageOnly) {
                mimeType = "image/*"
            } else {
                if (contentType !is ActivityResultContracts.PickVisualMedia.ImageAndVideo) {
                    throw NoWhenBranchMatchedException()
                }
                mimeType = null
            }
            return mimeType
        }

        /**
         * Resolves a theme to a name by ordinal: 0 gives "light", 1 gives "dark", and 2 reads the
         * system night mode. Any other ordinal throws. Because the checks use ordinals, reordering
         * the SlothTheme constants changes the result.
         */
        @JvmStatic
        fun getThemeName(theme: SlothTheme): String {
            val ordinal = theme.ordinal
            val name: String
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // follow the system night mode
                    val nightMode = X6.c_2.B().getResources().getConfiguration().uiMode and 0x30
                    val light = SlothTheme.LIGHT
                    // The recursion passes LIGHT or DARK, so the name comes from the same ordinal
                    // mapping used for an explicit theme.
                    name = getThemeName(
                        if (nightMode != 16 && nightMode == 32) SlothTheme.DARK else light
                    )
                } else {
                    name = "dark"
                }
            } else {
                name = "light"
            }
            return name
        }

        /**
         * Returns the index just past the leading run of word code points, as isWordCodePoint
         * judges them with this filter. That is the first non-word index, or the length when the
         * whole text qualifies. For "ab, c", with a filter that does not admit the comma, it
         * returns 2. An empty sequence returns 0 without consulting the filter.
         */
        @JvmStatic
        fun skipLeadingChars(sequence: CharSequence, filter: PunctuationRules): Int {
            val length = sequence.length
            if (length == 0) {
                return 0
            }
            var previous = -1
            var index = 0
            while (true) {
                // previous holds the last char index already consumed, so index is always the next
                // unread position. Starting previous at -1 makes the first read happen at 0.
                index = previous + 1
                if (index >= length) {
                    return index
                }
                val codePoint = Character.codePointAt(sequence, index)
                if (!isWordCodePoint(codePoint, filter)) {
                    break
                }
                // A surrogate pair takes two chars, so previous jumps by 2 and the next read lands
                // after the low surrogate, not inside the pair. For example, a supplementary
                // letter at index 0 sets previous to 1, and the next read is at 2.
                if (Character.isSupplementaryCodePoint(codePoint)) {
                    previous += 2
                    continue
                }
                previous = index
            }
            return index
        }

        /**
         * Walks backwards from the end over the trailing run of word code points and returns the
         * index where that run starts. For "hi, yo" it stops at 4, the index of 'y'. When every
         * code point qualifies it returns 0, and an empty sequence also returns 0.
         */
        @JvmStatic
        fun skipTrailingChars(sequence: CharSequence, filter: PunctuationRules): Int {
            var end = sequence.length
            if (end == 0) {
                return 0
            }
            while (end > 0) {
                // codePointBefore joins a surrogate pair that ends at end, so the test sees the
                // whole supplementary code point and not just its low half.
                val codePointBefore = Character.codePointBefore(sequence, end)
                if (!isWordCodePoint(codePointBefore, filter)) {
                    break
                }
                val previous = end - 1
                // Stepping back 2 for a supplementary code point keeps end on a pair boundary.
                // Stepping back 1 would leave it between the high and low surrogate.
                if (Character.isSupplementaryCodePoint(codePointBefore)) {
                    end -= 2
                    continue
                }
                end = previous
            }
            return end
        }

        /**
         * Returns false for ideographic code points and for anything in the Hiragana, Katakana,
         * Halfwidth and Fullwidth Forms, or CJK Symbols and Punctuation blocks. Every other code
         * point, Latin and Cyrillic letters included, returns true. isWordCodePoint relies on this
         * to keep such characters out of words.
         */
        @JvmStatic
        fun isNotCjkCodePoint(codePoint: Int): Boolean {
            if (Character.isIdeographic(codePoint)) {
                return false
            }
            return Character.UnicodeBlock.of(codePoint) != Character.UnicodeBlock.HIRAGANA
                    && Character.UnicodeBlock.of(codePoint) != Character.UnicodeBlock.KATAKANA
                    && Character.UnicodeBlock.of(codePoint) != Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    && Character.UnicodeBlock.of(codePoint) != Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
        }

        /**
         * True when value has the form name(...). For "cubic-bezier(0.4,0,0.2,1)" with name
         * "cubic-bezier" the result is true. The arguments are not checked here, so
         * "cubic-bezier()" also passes.
         */
        @JvmStatic
        fun isFunctionCall(value: String, functionName: String): Boolean {
            return value.startsWith("$functionName(") && value.endsWith(")")
        }

        /**
         * Order matters here. EmojiUtils.isEmoji and the CJK test reject a code point before filter is
         * asked, so filter cannot re-admit those code points. Types 6 and 8 are
         * Character.NON_SPACING_MARK and COMBINING_SPACING_MARK, so combining accents stay inside
         * a word.
         */
        @JvmStatic
        fun isWordCodePoint(codePoint: Int, filter: PunctuationRules): Boolean {
            val excluded = emoji.EmojiUtils.isEmoji(codePoint)
            if (excluded) {
                return false
            }
            if (!isNotCjkCodePoint(codePoint)) {
                return false
            }
            // Apart from the filter's connectors, a letter or digit of any script qualifies, so
            // 'a', 'ß' and Arabic-Indic digits are word code points. Whether '-' or '_' counts is
            // left to filter.isWordConnector.
            return filter.isWordConnector(codePoint) || Character.isLetterOrDigit(codePoint)
                    || Character.getType(codePoint) == 8 || Character.getType(codePoint) == 6
        }

        /**
         * True only when every code point is a word code point, and an empty sequence returns
         * false. The loop advances by Character.charCount, so each surrogate pair is tested once,
         * as a whole code point.
         */
        @JvmStatic
        fun isAllWordCodePoints(sequence: CharSequence, filter: PunctuationRules): Boolean {
            val length = sequence.length
            if (length == 0) {
                return false
            }
            var index = 0
            while (index < length) {
                val codePoint = Character.codePointAt(sequence, index)
                if (!isWordCodePoint(codePoint, filter)) {
                    return false
                }
                index += Character.charCount(codePoint)
            }
            return true
        }

        /**
         * Joins key and index with a hyphen, so (2, "uid") gives "uid-2". packSsoAccounts and
         * unpackSsoAccounts build every key through this method, which keeps the two sides in
         * agreement. The index comes first in the parameter list but last in the result.
         */
        @JvmStatic
        fun buildIndexedKey(index: Int, key: String): String {
            return "$key-$index"
        }

        /**
         * Rebuilds the SSO account list from the flat Bundle that packSsoAccounts writes. "size"
         * gives the count, and every field sits under "field-index". An index yields an entry only
         * when its action info can be rebuilt, while the account row is optional. Failed indices
         * are logged and skipped, so the list can be shorter than "size", but the remaining
         * entries keep their order.
         */
        @JvmStatic
        fun unpackSsoAccounts(bundle: Bundle): ArrayList<com.yandex.passport.internal.sso.b_2> {
            val list = ArrayList<com.yandex.passport.internal.sso.b_2>()
            // Bundle.getInt returns 0 for a missing key, so a bundle without "size" produces an
            // empty list.
            val size = bundle.getInt("size")
            for (index in 0 until size) {
                val uidString = bundle.getString(buildIndexedKey(index, "uid"))
                // A missing timestamp also reads as 0, which passes the >= 0 check below. Only a
                // negative stored value rejects the action info on timestamp grounds.
                val lastActionTimestamp = bundle.getInt(buildIndexedKey(index, "last-action-timestamp"))
                val lastAction = bundle.getString(buildIndexedKey(index, "last-action"))
                val lastActionLocalTimestamp = bundle.getLong(buildIndexedKey(index, "last-action-local-timestamp"))
                var actionInfo: com.yandex.passport.internal.sso.a_2? = null
                // All three parts must be usable. A missing uid or action string, or a negative
                // timestamp, leaves actionInfo null, and the entry is later dropped.
                if (uidString != null && lastAction != null && lastActionTimestamp >= 0) {
                    // When h_2.c returns null for the uid string, the case is handled like a
                    // missing uid.
                    val uid = com.yandex.passport.internal.entities.h_2.c(uidString)
                    if (uid != null) {
                        // an unknown action leaves the entry without action info
                        val action: Int? = try {
                            com.yandex.passport.data.network.n_2.u(lastAction)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (action != null) {
                            actionInfo = com.yandex.passport.internal.sso.a_2(uid, lastActionTimestamp, action,
                                lastActionLocalTimestamp)
                        }
                    }
                }
                // The row is read only when every key listed in b_2.c is present for this index.
                // If any key is missing, the entry keeps a null row instead of failing.
                var hasAllKeys = true
                for (key in com.yandex.passport.internal.sso.b_2.c) {
                    if (!bundle.containsKey(buildIndexedKey(index, key as String))) {
                        hasAllKeys = false
                        break
                    }
                }
                var row: AccountRow? = null
                if (hasAllKeys) {
                    // Once all keys are present, a null name throws IllegalStateException. Nothing
                    // in this method catches it, so such an entry ends the whole unpack instead of
                    // being skipped.
                    val name = bundle.getString(buildIndexedKey(index, "name"))
                        ?: throw IllegalStateException("no account name for " + buildIndexedKey(index, "name"))
                    val token = bundle.getString(buildIndexedKey(index, "token"))
                    // The row's uid comes from the same "uid" key that the action info used.
                    // packSsoAccounts writes no separate uid for the row.
                    val uid = bundle.getString(buildIndexedKey(index, "uid"))
                    val userInfoBody = bundle.getString(buildIndexedKey(index, "user-info-body"))
                    val userInfoMeta = bundle.getString(buildIndexedKey(index, "user-info-meta"))
                    val stashBody = bundle.getString(buildIndexedKey(index, "stash-body"))
                    // The three trailing nulls are constructor arguments that the bundle does not
                    // carry. When .b() gives null, the row stays null and the entry keeps only its
                    // action info.
                    val account = AccountRow(name, token, uid, userInfoBody, userInfoMeta, stashBody, null,
                        null, null).b()
                    if (account != null) {
                        row = account.v0()
                    }
                }
                // An entry needs action info but not a row. A row read for an index that has no
                // action info is discarded together with that index.
                val entry = if (actionInfo == null) null else com.yandex.passport.internal.sso.b_2(actionInfo, row)
                if (entry == null) {
                    // The message, including the bundle's keySet, is built only when the logger's
                    // isEnabled() check passes.
                    if (com.yandex.passport.common.logger.a_2.a.isEnabled()) {
                        com.yandex.passport.common.logger.a_2.c(null, 2, 8,
                            "Error while unpacking bundle, continue: " + bundle.keySet())
                    }
                } else {
                    list.add(entry)
                }
            }
            return list
        }

        /**
         * Flattens the list into one Bundle that unpackSsoAccounts reads back. "size" holds the
         * count, and each field is stored as "field-index" using the entry's position. A two-entry
         * list, for example, produces "size" = 2 along with keys such as "uid-0" and "uid-1".
         */
        @JvmStatic
        fun packSsoAccounts(list: ArrayList<com.yandex.passport.internal.sso.b_2>): Bundle {
            val bundle = Bundle()
            bundle.putInt("size", list.size)
            var index = 0
            for (entry in list) {
                // Fields go into a per-entry Bundle first and are then merged with putAll. Every
                // key carries its index, so entries never overwrite each other in the merged
                // bundle.
                val entryBundle = Bundle()
                val actionInfo = entry.a
                entryBundle.putString(buildIndexedKey(index, "uid"), actionInfo.a.c())
                entryBundle.putInt(buildIndexedKey(index, "last-action-timestamp"), actionInfo.b)
                // The action is stored as the string n_2.k produces. unpackSsoAccounts converts it
                // back with n_2.u and drops the action info when that throws
                // IllegalArgumentException, so the two conversions have to stay inverse to each
                // other.
                entryBundle.putString(buildIndexedKey(index, "last-action"),
                    com.yandex.passport.data.network.n_2.k(actionInfo.c))
                entryBundle.putLong(buildIndexedKey(index, "last-action-local-timestamp"), actionInfo.d)
                val row = entry.b
                // Without a row, only the four action keys are written for this index, so unpack
                // finds no name, token, user-info or stash keys for it.
                if (row != null) {
                    entryBundle.putString(buildIndexedKey(index, "name"), row.a)
                    entryBundle.putString(buildIndexedKey(index, "token"), row.b)
                    entryBundle.putString(buildIndexedKey(index, "user-info-body"), row.d)
                    entryBundle.putString(buildIndexedKey(index, "user-info-meta"), row.e)
                    entryBundle.putString(buildIndexedKey(index, "stash-body"), row.f)
                }
                bundle.putAll(entryBundle)
                index++
            }
            return bundle
        }

        /**
         * Runs configure on a fresh F_2 builder, copies what it set into the options builder held
         * in builder.a, and builds NavOptions from that. A popUpTo route takes precedence: when
         * popUpToRoute is set, the id becomes -1 and the route is used. Otherwise the id is used
         * and the route is cleared. inclusive and saveState are copied in both cases.
         */
        @JvmStatic
        fun buildConfig(configure: kotlin.jvm.functions.Function1<Any?, Any?>): NavOptions {
            val builder = F_2()
            configure.invoke(builder)
            val singleTop = builder.b
            val optionsBuilder = builder.a
            // singleTop and builder.c are copied before the popUpTo choice, so they apply
            // whichever popUpTo form follows.
            optionsBuilder.a = singleTop
            optionsBuilder.b = builder.c
            val popUpToRoute = builder.e
            if (popUpToRoute != null) {
                val inclusive = builder.f
                val saveState = builder.g
                optionsBuilder.d = popUpToRoute
                optionsBuilder.c = -1
                optionsBuilder.e = inclusive
                optionsBuilder.f = saveState
            } else {
                val popUpToId = builder.d
                val inclusive = builder.f
                val saveState = builder.g
                optionsBuilder.c = popUpToId
                optionsBuilder.d = null
                optionsBuilder.e = inclusive
                optionsBuilder.f = saveState
            }
            return optionsBuilder.a()
        }

        /**
         * Maps only the two BT.2020 HDR transfer curves, HLG and PQ, to
         * android.graphics.ColorSpace. Every other Compose color space, sRGB included, returns
         * null, so callers need a fallback of their own.
         */
        @JvmStatic
        fun toColorSpace(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpace? {
            return if (colorSpace == androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Hlg) ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            else if (colorSpace == androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Pq) ColorSpace.get(ColorSpace.Named.BT2020_PQ) else null
        }

        /**
         * Resolves a theme attribute through W5.b_2.T and returns its data only when the value's
         * type is 16, which is TypedValue.TYPE_INT_DEC. A missing attribute, or any other type
         * such as a color or a reference, returns defaultValue.
         */
        @JvmStatic
        fun resolveIntAttr(context: Context, attr: Int, defaultValue: Int): Int {
            val value = W5.b_2.T(context, attr)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        /**
         * Turns a motion-easing theme attribute into an interpolator. An attribute the theme does
         * not define returns defaultInterpolator. One that resolves to anything other than a
         * string (type 3, TypedValue.TYPE_STRING) throws. The string is then read in one of three
         * ways: as "cubic-bezier(x1,y1,x2,y2)", as "path(...)", or, for anything else, as an
         * interpolator resource loaded by value.resourceId.
         */
        @JvmStatic
        fun resolveMotionEasing(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // Passing true to resolveAttribute follows references, so value holds the final
            // resolved item and not an intermediate reference.
            if (!context.getTheme().resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
                // A string in neither function form falls back to loading the resource that the
                // attribute pointed to, using the resourceId that the resolution above recorded.
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (isFunctionCall(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(", and the last char is the closing ')', so
                // "cubic-bezier(0.4,0,0.2,1)" yields "0.4,0,0.2,1", which splits into four parts.
                // Spaces after the commas are accepted because toFloat ignores leading and
                // trailing whitespace.
                val controlPoints = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + controlPoints.size)
                }
                // The four values are passed in order as x1, y1, x2 and y2 of a cubic curve
                // running from (0,0) to (1,1). parseControlPoint rejects any value outside [0, 1].
                interpolator = androidx.core.view.animation.PathInterpolatorCompat.create(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1),
                    parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3))
            } else {
                if (!isFunctionCall(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // 5 is the length of "path(", so "path(M 0,0 L 1,1)" hands "M 0,0 L 1,1" to j_2.q.
                // Its Path result is what the interpolator follows.
                interpolator = androidx.core.view.animation.PathInterpolatorCompat.create(com.yandex.passport.common.util.j_2.q(easing.substring(5, easing.length - 1)))
            }
            return interpolator
        }

        /**
         * Sets the outline's shape from path in the widest way each API level allows. API 30 and
         * later accept any path through setPath. API 29 tries setConvexPath. Older levels call
         * setConvexPath only when path.isConvex() returns true. On the older levels, a non-convex
         * path leaves the outline unchanged.
         */
        @JvmStatic
        fun setOutlinePath(outline: Outline, path: Path) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                outline.setPath(path)
            } else if (sdk >= 29) {
                try {
                    outline.setConvexPath(path)
                } catch (e: IllegalArgumentException) {
                    // a non-convex path leaves the outline unchanged
                }
            } else if (path.isConvex()) {
                outline.setConvexPath(path)
            }
        }

        /**
         * Keeps only the low 8 bits of each char, one byte per char, so chars up to 0xFF survive a
         * round trip through bytesToString. 'é' (0xE9) becomes the byte -23, while a char such as
         * U+0141 comes out as 0x41.
         */
        @JvmStatic
        fun stringToBytes(value: String): ByteArray {
            val length = value.length
            val bytes = ByteArray(length)
            for (index in 0 until length) {
                bytes[index] = value[index].code.toByte()
            }
            return bytes
        }

        /**
         * Copies a public AccountNotAuthorizedRequest into the internal properties. The uid is
         * converted with h_2.b, theme and message pass through unchanged, and the nested login
         * request goes through LoginPropertiesMapper.
         */
        @JvmStatic
        fun toAccountNotAuthorizedProperties(source: com.yandex.passport.api.AccountNotAuthorizedRequest): AccountNotAuthorizedProperties {
            val uid = com.yandex.passport.internal.entities.h_2.b(source.getUid())
            val theme = source.a()
            val message = source.e()
            val loginProperties = com.yandex.passport.common.util.LoginPropertiesMapper.toLoginProperties(source.o())
            return AccountNotAuthorizedProperties(uid, theme, message, loginProperties)
        }

        /**
         * Validates bind properties and returns a new, normalized instance. filter and
         * applicationName are required, and a missing one throws IllegalStateException naming that
         * field. The filter is replaced by q.j0(filter) and a non-null uid by h_2.b(uid). theme
         * and clientId are copied unchanged, and a null uid stays null.
         */
        @JvmStatic
        fun normalizeBindProperties(properties: SocialApplicationBindProperties): SocialApplicationBindProperties {
            val filter = properties.a
            val theme = properties.b
            val uid = properties.c
            val applicationName = properties.d
            val clientId = properties.e
            // Both checks run before any conversion, so a call that fails never reaches q.j0 or
            // h_2.b.
            if (filter == null) {
                throw IllegalStateException("You must set filter")
            }
            if (applicationName == null) {
                throw IllegalStateException("You must set applicationName")
            }
            val normalizedFilter = q.j0(filter)
            val normalizedUid = if (uid != null) {
                com.yandex.passport.internal.entities.h_2.b(uid)
            } else {
                null
            }
            return SocialApplicationBindProperties(normalizedFilter, theme, normalizedUid, applicationName, clientId)
        }

        /**
         * Lowercases only ASCII 'A' to 'Z' by adding 32, so "AbC-Ä" becomes "abc-Ä". Other letters
         * keep their case whatever the locale. When no char changes, the original String instance
         * is returned instead of a copy.
         */
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val chars = value.toCharArray()
            var changed = false
            for (index in chars.indices) {
                var code = chars[index].code
                if (65 <= code && 90 >= code) {
                    code += 32
                    chars[index] = code.toChar()
                    changed = true
                }
            }
            return if (changed) String(chars) else value
        }

        /**
         * Packs a pointer's raw screen position into one Long, with the IEEE bits of x in the high
         * 32 bits and those of y in the low 32. For x = 1.0f (0x3F800000) and y = 2.0f
         * (0x40000000), the result is 0x3F80000040000000.
         */
        @JvmStatic
        fun packRawXy(event: MotionEvent, pointerIndex: Int): Long {
            val rawX = event.getRawX(pointerIndex)
            val rawY = event.getRawY(pointerIndex)
            val xBits = rawX.toRawBits().toLong()
            // The 0xffffffff mask drops the sign extension that toLong adds. Without it, a
            // negative y such as -1.0f (0xBF800000) would fill the high half with ones and
            // overwrite x. For x, the shift already pushes its extension bits out.
            return (rawY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Encodes UTF-16 chars into the stream as UTF-8: 1 byte below U+0080, 2 bytes below
         * U+0800, 3 bytes for other BMP chars, and 4 bytes for a surrogate pair. A high surrogate
         * at the last index throws IllegalStateException, and so does a low surrogate met before a
         * high one.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeUtf8(chars: CharArray, stream: ByteArrayOutputStream) {
            var index = 0
            while (index < chars.size) {
                val current = chars[index]
                if (current < '\u0080') {
                    stream.write(current.code)
                } else if (current < '\u0800') {
                    // Two-byte form: 'é' (U+00E9) gives 0xC3 then 0xA9. The first byte carries the
                    // top bits after the 110 prefix, and the second carries the low six bits after
                    // the 10 prefix.
                    stream.write(current.code shr 6 or 0xc0)
                    stream.write(current.code and 0x3f or 0x80)
                } else if (current >= '\uD800' && current <= '\uDFFF') {
                    // The pair is consumed together. index moves onto the low surrogate here, and
                    // the shared index++ at the end of the loop steps past it.
                    index++
                    if (index >= chars.size) {
                        throw IllegalStateException("invalid UTF-16 codepoint")
                    }
                    val low = chars[index]
                    if (current > '\uDBFF') {
                        throw IllegalStateException("invalid UTF-16 codepoint")
                    }
                    // Rebuilds the code point from the 10 payload bits of each surrogate plus
                    // 0x10000. The pair D83D DE00 gives 0x1F600, which is written as F0 9F 98 80.
                    val codePoint = ((current.code and 0x3ff) shl 10 or (low.code and 0x3ff)) + 65536
                    stream.write(codePoint shr 18 or 0xf0)
                    stream.write(codePoint shr 12 and 0x3f or 0x80)
                    stream.write(codePoint shr 6 and 0x3f or 0x80)
                    stream.write(codePoint and 0x3f or 0x80)
                } else {
                    // Three-byte form: '€' (U+20AC) gives E2 82 AC.
                    stream.write(current.code shr 12 or 0xe0)
                    stream.write(current.code shr 6 and 0x3f or 0x80)
                    stream.write(current.code and 0x3f or 0x80)
                }
                index++
            }
        }

        /**
         * Wraps the screen in a scaffold laid out by G2_2.a with a transparent container. The
         * top-bar slot gets Ae.c_2(scrollBehavior, onBack, 13), and the body slot gets
         * Uf.g_2(onResult, focusRequester, viewModel, 1).
         */
        @JvmStatic
        fun scaffoldScreen(onResult: kotlin.jvm.functions.Function1<Any?, Any?>, onBack: kotlin.jvm.functions.Function0<Any?>, focusRequester: androidx.compose.ui.focus.FocusRequester, viewModel: nh.h_2,
                           composer: p_2, changed: Int) {
            composer.V(-1479887176)
            // Each parameter owns three bits of changed and dirty, starting at bit 1. A comparison
            // stored as ...Changed adds 4, 32, 256 or 2048 when true, and 2, 16, 128 or 1024
            // otherwise. A parameter is compared here only when the caller left its bits at zero;
            // otherwise the caller's verdict stands.
            var dirty = if (changed and 6 == 0) {
                (if (composer.i(onResult)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.i(onBack)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.g(focusRequester)) 256 else 128)
            }
            // 0x493 picks bit 0 and the low bit of each of the four slots. 1170 (0x492) means all
            // four slots hold the "unchanged" value and bit 0 is clear. Only then, and only when
            // composer.x() also holds, is the body skipped through composer.N().
            if ((if (changed and 0xc00 == 0) dirty or (if (composer.i(viewModel)) 2048 else 1024) else dirty)
                    and 0x493 == 1170 && composer.x()) {
                composer.N()
            } else {
                // The scrollBehavior object from a1_2.a(null, composer, 15) reaches both
                // nestedScroll, through its e field, and the top-bar lambda, so the body's
                // scrolling and the top bar share it.
                val scrollBehavior = a1_2.a(null, composer, 15)
                val modifier = U9.b_2.u(app.util3.fillMaxWidth(Modifier,
                    1.0f).e(androidx.compose.foundation.layout.d_2.b).nestedScroll(scrollBehavior.e, null))
                val containerColor = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                G2_2.a(modifier, a0.e_2.d(1880286076, Ae.c_2(scrollBehavior, onBack, 13), composer), null, null, null, 0,
                    containerColor, 0L, null,
                    a0.e_2.d(157873223, Uf.g_2(onResult, focusRequester, viewModel, 1), composer), composer,
                    806879280, 444)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart reruns this call with the same arguments and bit 0 requested in the
                // flags. The skip test above rejects bit 0, so a restarted call rebuilds its body.
                scope.updateScope { c, _ -> scaffoldScreen(onResult, onBack, focusRequester, viewModel, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Entry composable for the screen. It calls onBack as soon as viewModel.o reads true, and
         * it builds only a lifecycle effect until viewModel.m reads true. After that it locks the
         * orientation, remembers a FocusRequester and a lock flag, starts nh.d_2 once per
         * viewModel, wraps onResult, and passes everything to scaffoldScreen. Unlike the others,
         * it compares every parameter unconditionally, without looking at the caller's bits first.
         */
        @JvmStatic
        fun screen(viewModel: nh.h_2, onResult: kotlin.jvm.functions.Function1<Any?, Any?>, onBack: kotlin.jvm.functions.Function0<Any?>, resetInput: Boolean, composer: p_2,
                   changed: Int) {
            composer.V(598383452)
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onResult)) 32 else 16) or
                    (if (composer.i(onBack)) 256 else 128) or (if (composer.h(resetInput)) 2048 else 1024)
            // The same four-slot skip test as scaffoldScreen, applied to viewModel, onResult,
            // onBack and resetInput.
            if (dirty and 0x493 == 1170 && composer.x()) {
                composer.N()
            } else {
                // The back check comes first. Once viewModel.o is true, onBack runs on every
                // composition that reaches this point and no content is built. The early return
                // still registers the restart.
                if (X6.c_2.t(viewModel.o, composer).getValue() as Boolean) {
                    onBack.invoke()
                    val scope = composer.r()
                    if (scope != null) {
                        scope.updateScope { c, _ -> screen(viewModel, onResult, onBack, resetInput, c, updateChangedFlags(changed or 1)) }
                    }
                    return
                }
                // While viewModel.m reads false, only the effect below is installed and the
                // function returns. Nothing after it runs, including resetInput handling and the
                // orientation lock, until the flag flips and this call composes again.
                val loaded = X6.c_2.t(viewModel.m, composer).getValue() as Boolean
                composer.T(-639856405)
                val empty = androidx.compose.runtime.Composer.Empty
                if (!loaded) {
                    // lifecycleOwner is the value w_2.z gives for the local lifecycle owner, and
                    // its getValue() becomes the key that w_2.c receives together with the effect.
                    val lifecycleOwner = w_2.z(composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()),
                        composer)
                    val owner = lifecycleOwner.getValue()
                    composer.T(-639851869)
                    val ownerChanged = composer.i(viewModel) or composer.g(lifecycleOwner)
                    var effectSlot = composer.H()
                    // The effect from Ah.g_2(20, viewModel, lifecycleOwner) is kept in a slot. It
                    // is rebuilt only when viewModel or lifecycleOwner compares as changed, or on
                    // first composition, when the slot still holds Composer.Empty.
                    if (ownerChanged || effectSlot === empty) {
                        effectSlot = Ah.g_2(20, viewModel, lifecycleOwner)
                        composer.e0(effectSlot)
                    }
                    val effect = effectSlot as Function1<Any?, Any?>
                    composer.p(false)
                    w_2.c(owner, effect, composer)
                    composer.p(false)
                    val scope = composer.r()
                    if (scope != null) {
                        scope.updateScope { c, _ -> screen(viewModel, onResult, onBack, resetInput, c, updateChangedFlags(changed or 1)) }
                    }
                    return
                }
                composer.p(false)
                // resetInput clears the text to an empty TextFieldValue and calls
                // viewModel.g(true) on every composition in which resetInput is true, not only
                // when it first becomes true.
                if (resetInput) {
                    val emptyValue = TextFieldValue("")
                    (viewModel.q_2 as L0_2).setValue(emptyValue)
                    viewModel.g(true)
                }
                composer.T(-639835119)
                // lockedState starts as w_2.v(false) and is kept for the life of this call site.
                // The orientation effect and the result wrapper receive the same object, so they
                // share its value.
                var lockedSlot = composer.H()
                if (lockedSlot === empty) {
                    lockedSlot = w_2.v(false)
                    composer.e0(lockedSlot)
                }
                val lockedState = lockedSlot as Y_2
                composer.p(false)
                val activity = X0.a_2.v(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                composer.T(-639832345)
                val unit = Unit
                // When X0.a_2.v returns null for the context, neither the orientation request nor
                // its effect is installed.
                if (activity != null) {
                    // keep the screen in portrait while it is shown
                    activity.setRequestedOrientation(1)
                    composer.T(-1521372642)
                    val activityChanged = composer.i(activity)
                    var orientationSlot = composer.H()
                    // The effect from Ah.g_2(19, activity, lockedState) is rebuilt only for a new
                    // activity. It is keyed on Unit in w_2.c, so its key never changes by itself.
                    if (activityChanged || orientationSlot === empty) {
                        orientationSlot = Ah.g_2(19, activity, lockedState)
                        composer.e0(orientationSlot)
                    }
                    val orientationEffect = orientationSlot as Function1<Any?, Any?>
                    composer.p(false)
                    w_2.c(unit, orientationEffect, composer)
                }
                // The value returned by B2.q.h is replaced by a new FocusRequester only when it is
                // Composer.Empty. The same requester therefore survives recomposition and is
                // shared by the launch block and the scaffold.
                var focusSlot = B2.q.h(-639820788, composer, false)
                if (focusSlot === empty) {
                    focusSlot = androidx.compose.ui.focus.FocusRequester()
                    composer.e0(focusSlot)
                }
                val focusRequester = focusSlot as androidx.compose.ui.focus.FocusRequester
                composer.p(false)
                composer.T(-639818945)
                val viewModelChanged = composer.i(viewModel)
                var launchSlot = composer.H()
                // nh.d_2(focusRequester, viewModel, null) is kept per viewModel and handed to
                // w_2.f with Unit as its key.
                if (viewModelChanged || launchSlot === empty) {
                    launchSlot = nh.d_2(focusRequester, viewModel, null)
                    composer.e0(launchSlot)
                }
                val launchBlock = launchSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                w_2.f(launchBlock, composer, unit)
                composer.T(-639814214)
                // dirty and 0x70 == 32 holds when onResult's slot says changed. The wrapper from
                // Nf.i(viewModel, onResult, lockedState, 3) is therefore rebuilt for a new
                // onResult or viewModel, and kept otherwise.
                val callbackChanged = (dirty and 0x70 == 32) or composer.i(viewModel)
                var resultSlot = composer.H()
                if (callbackChanged || resultSlot === empty) {
                    resultSlot = Nf.i(viewModel, onResult, lockedState, 3)
                    composer.e0(resultSlot)
                }
                val resultCallback = resultSlot as kotlin.jvm.functions.Function1<Any?, Any?>
                composer.p(false)
                // Remaps the flags into scaffoldScreen's slots. dirty shr 3 and 0x70 moves
                // onBack's bits from 7-9 to 4-6. 0x180 fills two bits of the focusRequester slot,
                // so scaffoldScreen does not compare it. dirty shl 9 and 0x1c00 moves viewModel's
                // bits from 1-3 to 10-12. The first slot stays zero, so scaffoldScreen compares
                // resultCallback itself.
                scaffoldScreen(resultCallback, onBack, focusRequester, viewModel, composer,
                    dirty shr 3 and 0x70 or 0x180 or (dirty shl 9 and 0x1c00))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> screen(viewModel, onResult, onBack, resetInput, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Screen body: a box whose top offset is padding.c() plus 16 holds a scrolling column with
         * a title, a 104-high text field bound to viewModel.q_2, and two lists. When viewModel.k
         * reads true, bottomActionBox is drawn over the column, and the column gets 100 as its
         * last padding value.
         */
        @JvmStatic
        fun screenContent(padding: k0_2, onResult: kotlin.jvm.functions.Function1<Any?, Any?>, focusRequester: androidx.compose.ui.focus.FocusRequester, viewModel: nh.h_2, composer: p_2,
                          changed: Int) {
            composer.V(-719202420)
            var dirty = if (changed and 6 == 0) {
                (if (composer.g(padding)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.i(onResult)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.g(focusRequester)) 256 else 128)
            }
            val dirtyAll = if (changed and 0xc00 == 0) dirty or (if (composer.i(viewModel)) 2048 else 1024) else dirty
            if (dirtyAll and 0x493 == 1170 && composer.x()) {
                composer.N()
            } else {
                val colorsLocal = N_2.a
                val accentColor = (composer.k(colorsLocal) as L_2).H
                val modifierCompanion = Modifier
                val spacing = 16f
                val boxModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion,
                    androidx.compose.foundation.layout.c_2.c(0.0f, padding.c() + spacing, 0.0f, 0.0f, 13))
                val boxPolicy = D.p_2.d(Alignment.TopStart, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = t_2.d(composer, boxModifier)
                val constructor = ComposeUiNode.Constructor
                // Node emission, repeated for every layout in this class. composer.O chooses
                // between creating the node from ComposeUiNode.Constructor and calling
                // composer.h0(). Then the measure policy, the resolved locals and the materialized
                // modifier are set. The composite key hash is written only on insertion, or when
                // the remembered value differs from composer.P, which is read before the node
                // starts.
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                w_2.A(setMeasurePolicy, composer, boxPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                w_2.A(setLocals, composer, boxLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                w_2.A(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composer.T(1563935630)
                val scrollModifier = s_2.i0(androidx.compose.foundation.layout.d_2.b, s_2.h0(composer), true)
                // viewModel.k is read twice through X6.c_2.t within the same composition: once
                // here for the column's padding and once below for the bottom box.
                val bottomActionFlow = viewModel.k
                // leave room for the bottom action when it is shown
                val columnModifier = if (X6.c_2.t(bottomActionFlow, composer).getValue() as Boolean)
                    app.util3.padding(scrollModifier, 0.0f, 0.0f, 0.0f, 100f, 7) else scrollModifier
                composer.p(false)
                val columnPolicy = u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = t_2.d(composer, columnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(setMeasurePolicy, composer, columnPolicy)
                w_2.A(setLocals, composer, columnLocals)
                if (composer.O || composer.H() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                }
                w_2.A(setModifier, composer, columnMaterialized)
                val titleModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, spacing, 0.0f, 2)
                val title = U9.b_2.M(2132017787, composer)
                val titleSize = X0.a_2.G(18)
                k4.b(title, titleModifier, (composer.k(colorsLocal) as L_2).q, titleSize, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 3120, 0, 131056)
                // The field reads viewModel.q_2, the same state that screen clears when resetInput
                // is true, so a reset appears in the field on the next read.
                val textValue = (viewModel.q_2 as L0_2).getValue() as TextFieldValue
                composer.T(-1979689910)
                val viewModelChanged = composer.i(viewModel)
                var valueChangeSlot = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // The callback is a bound reference to viewModel's onTextFieldValueChanged. It is
                // kept in a slot and rebuilt only for a new viewModel, so the field is not handed
                // a fresh callback on every pass.
                if (viewModelChanged || valueChangeSlot === empty) {
                    val reference = jg.r_2(1, viewModel, nh.h_2::class.java, "onTextFieldValueChanged",
                        "onTextFieldValueChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 12)
                    composer.e0(reference)
                    valueChangeSlot = reference
                }
                val onValueChange = valueChangeSlot as kotlin.reflect.KFunction<*>
                composer.p(false)
                val fieldModifier = app.util3.height(app.util3.padding(app.util3.fillMaxWidth(modifierCompanion,
                    1.0f), spacing, spacing, spacing, 0.0f, 8), 104f).focusRequester(focusRequester)
                val fieldShape = RoundedCornerShape(Dp(spacing))
                val textStyle = P_2(0L, X0.a_2.G(18), null, null, 0L, 0, 0L, 16777213)
                val transparent = Color.Transparent.value.toLong()
                // accentColor, read from color-scheme field H, fills two color slots, and
                // Color.Transparent fills three. Every other slot passes 0L.
                val fieldColors = X3_2.d(0L, 0L, accentColor, accentColor, 0L, 0L, transparent, transparent, 0L,
                    transparent, composer, 2147461071)
                val keyboardOptions = o0_2(0, null, 126)
                f4_2.a(textValue, onValueChange as kotlin.jvm.functions.Function1<Any?, Any?>, fieldModifier, false, textStyle, null, nh.n_2.a,
                    a0.e_2.d(1162621559, Dh.l_2(5, viewModel), composer), null, keyboardOptions, null, false, 0, 0,
                    fieldShape, fieldColors, composer, 818085888, 196608, 2063704)
                // viewModel.g and viewModel.i each give an ImmutableList. nh.a_2 builds item
                // content with index 0 for the first list and 1 for the second, and each slot is
                // rebuilt when composer.g on the list or composer.i on viewModel reports true.
                val firstState = X6.c_2.t(viewModel.g, composer).getValue() as ImmutableList<*>
                val secondState = X6.c_2.t(viewModel.i, composer).getValue() as ImmutableList<*>
                val firstModifier = app.util3.padding(app.util3.fillMaxWidth(modifierCompanion, 1.0f), 0.0f,
                    20f, 0.0f, 0.0f, 13)
                composer.T(-1979625745)
                val firstChanged = composer.g(firstState) or composer.i(viewModel)
                var firstSlot = composer.H()
                if (firstChanged || firstSlot === empty) {
                    firstSlot = nh.a_2(firstState, viewModel, 0)
                    composer.e0(firstSlot)
                }
                val firstContent = firstSlot as kotlin.jvm.functions.Function1<Any?, Any?>
                composer.p(false)
                // Both lists go through r_2.c with default arguments apart from modifier and
                // content. The first list's only non-zero padding value is 20, and the second's is
                // 12.
                com.yandex.passport.internal.util.r_2.c(firstModifier, null, null, null, null, null, false, null,
                    firstContent, composer, 6, 510)
                val secondModifier = app.util3.padding(app.util3.fillMaxWidth(modifierCompanion, 1.0f), 0.0f,
                    12f, 0.0f, 0.0f, 13)
                composer.T(-1979608671)
                val secondChanged = composer.g(secondState) or composer.i(viewModel)
                var secondSlot = composer.H()
                if (secondChanged || secondSlot === empty) {
                    secondSlot = nh.a_2(secondState, viewModel, 1)
                    composer.e0(secondSlot)
                }
                val secondContent = secondSlot as kotlin.jvm.functions.Function1<Any?, Any?>
                composer.p(false)
                com.yandex.passport.internal.util.r_2.c(secondModifier, null, null, null, null, null, false, null,
                    secondContent, composer, 6, 510)
                composer.p(true)
                // The bottom action is emitted after the column closes but before the box's final
                // composer.p(true), so it is a sibling of the column inside the box, placed at
                // BottomCenter through boxScope.
                composer.T(1564053031)
                if (X6.c_2.t(bottomActionFlow, composer).getValue() as Boolean) {
                    val bottomModifier = boxScope.a(modifierCompanion, Alignment.BottomCenter)
                    composer.T(1564059485)
                    // onConfirm from Fc.c_2(17, onResult, viewModel) is rebuilt only when
                    // onResult's slot says changed (dirtyAll and 0x70 == 32) or when viewModel
                    // compares as changed.
                    val confirmChanged = (dirtyAll and 0x70 == 32) or composer.i(viewModel)
                    var confirmSlot = composer.H()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = Fc.c_2(17, onResult, viewModel)
                        composer.e0(confirmSlot)
                    }
                    val onConfirm = confirmSlot as kotlin.jvm.functions.Function0<Any?>
                    composer.p(false)
                    bottomActionBox(0, onConfirm, composer, bottomModifier)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> screenContent(padding, onResult, focusRequester, viewModel, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Wraps an image in q0.a_2, with its size packed like packRawXy: width in the high 32 bits
         * and height in the low 32. A 100 by 50 image gives (100 shl 32) or 50. filterQuality is
         * assigned to painter.g after construction.
         */
        @JvmStatic
        fun createBitmapPainter(image: l0.e_2, filterQuality: Int): q0.a_2 {
            val width = image.a.getWidth()
            val size = (image.a.getHeight().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val painter = q0.a_2(image, size)
            painter.g = filterQuality
            return painter
        }

        /**
         * A chip 32 high with a background from color-scheme field h in RoundedCornerShape(100),
         * which fully rounds the ends. It is clickable, with text and Role.Button passed alongside
         * onClick, and holds a row with the text and a 20-sized trailing icon, both centred
         * vertically. changed comes first among the parameters, and the restart passes it back in
         * that same position.
         */
        @JvmStatic
        fun actionChip(changed: Int, onClick: Function0<Any?>, composer: p_2, modifier: r_2, text: String) {
            composer.V(-881868095)
            val dirty = changed or (if (composer.g(modifier)) 4 else 2) or (if (composer.g(text)) 32 else 16) or
                    (if (composer.i(onClick)) 256 else 128)
            // Three slots here, so the mask is 0x93 and the unchanged pattern is 146 (0x92).
            if (dirty and 0x93 == 146 && composer.x()) {
                composer.N()
            } else {
                val heightModifier = app.util3.height(modifier, 32f)
                val colorsLocal = N_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(heightModifier,
                    (composer.k(colorsLocal) as L_2).h, RoundedCornerShape(100))
                composer.T(-1590140590)
                // The slot value is reused when it is not Composer.Empty. Otherwise
                // m.c_2.d(composer) supplies the MutableInteractionSource.
                val sourceSlot = composer.H()
                val interactionSource = (if (sourceSlot === androidx.compose.runtime.Composer.Empty) m.c_2.d(composer)
                    else sourceSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.d(backgroundModifier, interactionSource, null,
                    false, text, Role.Button, onClick, 4)
                val rowPolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = t_2.d(composer, clickableModifier)
                val constructor = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                val modifierCompanion = Modifier
                val textModifier = app.util3.padding(modifierCompanion, 12f, 0.0f, 4f, 3f, 2)
                    .e(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically))
                val textSize = X0.a_2.G(16)
                // dirty shr 3 and 0xe moves text's bits from slot 1 into slot 0, which is text's
                // position in k4.b. 0xc00 sets bits in k4.b's fourth slot.
                k4.b(text, textModifier, (composer.k(colorsLocal) as L_2).i, textSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty shr 3 and 0xe or 0xc00, 0, 131056)
                val icon = com.yandex.passport.internal.util.r_2.N(2131231157, 0, composer)
                val iconTint = (composer.k(colorsLocal) as L_2).i
                M0_2.a(icon, null,
                    androidx.compose.foundation.layout.d_2.i(app.util3.padding(modifierCompanion, 0.0f, 0.0f, 8f,
                        0.0f, 11), 20f).e(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically)), iconTint, composer, 48, 0)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> actionChip(updateChangedFlags(changed or 1), onClick, c, modifier, text) }
            }
        }

        /**
         * Shows content in a Popup with the given properties and forwards dismiss requests to
         * onDismiss. content is invoked with 0 as its flags, so it compares its own inputs. Unlike
         * the others, this function has no skip test and always runs its body.
         */
        @JvmStatic
        fun popup(onDismiss: kotlin.jvm.functions.Function0<Any?>, properties: androidx.compose.ui.window.PopupProperties, content: a0.d_2, composer: p_2, changed: Int) {
            composer.V(-2032877254)
            // compose-ui's Popup, by its public call: its internals (PopupLayout, the popup id saver) are library-internal
            app.compose.composed(composer) {
                androidx.compose.ui.window.Popup(onDismissRequest = { onDismiss.invoke() }, properties = properties,
                    content = { content.invoke(androidx.compose.runtime.currentComposer, 0) })
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> popup(onDismiss, properties, content, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Bottom overlay with the confirm button. An outer box fills its parent on top of the
         * caller's modifier. An inner box at BottomCenter is painted with the gradient. The button
         * comes from database.a_2.G with label resource 2132017789.
         */
        @JvmStatic
        fun bottomActionBox(changed: Int, onClick: kotlin.jvm.functions.Function0<Any?>, composer: p_2, modifier: r_2) {
            composer.V(-2028362997)
            // Two slots: modifier at bits 1-3 and onClick at bits 4-6. The body is skipped when
            // dirty and 0x13 equals 18 and composer.x() holds.
            val dirty = (if (composer.g(modifier)) 4 else 2) or changed or (if (composer.i(onClick)) 32 else 16)
            if (dirty and 0x13 == 18 && composer.x()) {
                composer.N()
            } else {
                val boxModifier = modifier.e(androidx.compose.foundation.layout.d_2.c)
                val topStart = Alignment.TopStart
                val boxPolicy = D.p_2.d(topStart, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = t_2.d(composer, boxModifier)
                val constructor = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                w_2.A(setMeasurePolicy, composer, boxPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                w_2.A(setLocals, composer, boxLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                w_2.A(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val colorsLocal = N_2.a
                val backgroundColor = (composer.k(colorsLocal) as L_2).F
                val modifierCompanion = Modifier
                val alignedModifier = boxScope.a(androidx.compose.foundation.layout.d_2.o(modifierCompanion), Alignment.BottomCenter)
                // fade from transparent into the background color
                val transparent = Color.Transparent.value.toLong()
                // The first stop is transparent at 0, and the second reaches color-scheme field F
                // at 0.15, so only the top 15 percent of the box blends and the rest is the solid
                // color.
                val colorStops = arrayOf(
                    Pair(0.0f, Color(transparent.toULong())),
                    Pair(0.15f, Color(backgroundColor.toULong()))
                )
                val gradientModifier = androidx.compose.foundation.a_2.a(alignedModifier,
                    androidx.lifecycle.m0_2.o(colorStops), null, 6)
                val innerPolicy = D.p_2.d(topStart, false)
                val innerKeyHash = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = t_2.d(composer, gradientModifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(setMeasurePolicy, composer, innerPolicy)
                w_2.A(setLocals, composer, innerLocals)
                if (composer.O || composer.H() != innerKeyHash) {
                    composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
                }
                w_2.A(setModifier, composer, innerMaterialized)
                val horizontalPadding = 16f
                // The button gets padding values 16, 0, 16 and 20, the scheme colors a and b, and
                // the flags dirty and 0x70 or 6. onClick keeps its slot bits, and 6 fills two bits
                // of the first slot.
                com.yandex.passport.internal.database.a_2.G(app.util3.padding(modifierCompanion,
                    horizontalPadding, 0.0f, horizontalPadding, 20f, 2), onClick, (composer.k(colorsLocal) as L_2).a,
                    (composer.k(colorsLocal) as L_2).b, 2132017789, composer, dirty and 0x70 or 6)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> bottomActionBox(updateChangedFlags(changed or 1), onClick, c, modifier) }
            }
        }

        /**
         * Dims an item with 30 percent black, shaped by X0.a_2.n with RoundedCornerShape(8), and
         * draws a white icon from resource 2131231161 on top.
         */
        @JvmStatic
        fun selectionOverlay(changed: Int, composer: p_2, selected: Boolean) {
            composer.V(-647049244)
            // One slot. selected is compared with composer.h, and the body is skipped only when
            // that slot reads unchanged, bit 0 is clear, and composer.x() holds.
            if (((if (composer.h(selected)) 4 else 2) or changed) and 3 == 2 && composer.x()) {
                composer.N()
            } else {
                val modifierCompanion = Modifier
                val fillElement = androidx.compose.foundation.layout.d_2.c
                val overlayModifier = androidx.compose.foundation.a_2.b(X0.a_2.n(fillElement, RoundedCornerShape(8)),
                    Color.Black.copy(alpha = 0.3f).value.toLong(), RectangleShape)
                val topStart = Alignment.TopStart
                val boxPolicy = D.p_2.d(topStart, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = t_2.d(composer, overlayModifier)
                val constructor = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                w_2.A(setMeasurePolicy, composer, boxPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                w_2.A(setLocals, composer, boxLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                w_2.A(setModifier, composer, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // When selected, the icon is drawn with 16 of padding plus a label box. When not
                // selected, the icon is drawn alone, aligned by Alignment.Center.
                if (selected) {
                    composer.T(214445615)
                    val icon = com.yandex.passport.internal.util.r_2.N(2131231161, 0, composer)
                    val tint = Color.White.value.toLong()
                    M0_2.a(icon, null, boxScope.a(app.util3.padding(modifierCompanion, 0.0f, 16f,
                        0.0f, 0.0f, 13), Alignment.TopCenter), tint, composer, 3120, 0)
                    val labelAlignment = boxScope.a(modifierCompanion, Alignment.BottomCenter)
                    val labelPadding = 4f
                    // The label strip is 24 high and full width, with 4 as three of its padding
                    // values. It is backed by color resource 2131099842 in RoundedCornerShape(12)
                    // and shows string 2132017703 centred at size X0.a_2.G(12).
                    val labelModifier = androidx.compose.foundation.a_2.b(app.util3.fillMaxWidth(app.util3.height(app.util3.padding(labelAlignment,
                        labelPadding, 0.0f, labelPadding, labelPadding, 2), 24f), 1.0f), W5.b_2.g(2131099842, composer),
                        RoundedCornerShape(12))
                    val labelPolicy = D.p_2.d(topStart, false)
                    val labelKeyHash = composer.P
                    val labelLocals = composer.m()
                    val labelMaterialized = t_2.d(composer, labelModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.h0()
                    }
                    w_2.A(setMeasurePolicy, composer, labelPolicy)
                    w_2.A(setLocals, composer, labelLocals)
                    if (composer.O || composer.H() != labelKeyHash) {
                        composer.updateRememberedValue(labelKeyHash); composer.apply(labelKeyHash, setKeyHash)
                    }
                    w_2.A(setModifier, composer, labelMaterialized)
                    k4.b(U9.b_2.M(2132017703, composer), fillElement, 0L, X0.a_2.G(12), null, 0L, TextAlign.Center, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 130548)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(215869693)
                    val icon = com.yandex.passport.internal.util.r_2.N(2131231161, 0, composer)
                    val tint = Color.White.value.toLong()
                    M0_2.a(icon, null, boxScope.a(modifierCompanion, Alignment.Center), tint, composer, 3120, 0)
                    composer.p(false)
                }
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> selectionOverlay(updateChangedFlags(changed or 1), c, selected) }
            }
        }

        /**
         * Card for one BadgeData. It is shaped with an 8 radius, bordered, clickable with item.c()
         * passed alongside onClick, and filled by one of three renderers chosen by the item's
         * type. When showSelection is true, selectionOverlay is drawn on top with item.a() as its
         * selected flag.
         */
        @JvmStatic
        fun itemCard(item: BadgeData, showSelection: Boolean, onClick: Function0<Any?>, onFirstAction: Function1<Any?, Any?>,
                     onSecondAction: Function3<Any?, Any?, Any?, Any?>, onThirdAction: kotlin.jvm.functions.Function1<Any?, Any?>, modifier: r_2, composer: p_2, changed: Int) {
            composer.V(-1263004700)
            // Seven slots: the six arguments, plus modifier, which is set to 0x180000 without a
            // comparison. The mask 0x92493 with pattern 599186 (0x92492) covers all seven. Slot
            // 6's bit 19 is always set, so the test depends only on the six compared arguments and
            // on bit 0.
            val dirty = changed or (if (composer.g(item)) 4 else 2) or (if (composer.h(showSelection)) 32 else 16) or
                    (if (composer.i(onClick)) 256 else 128) or (if (composer.i(onFirstAction)) 2048 else 1024) or
                    (if (composer.i(onSecondAction)) 16384 else 8192) or
                    (if (composer.i(onThirdAction)) 131072 else 65536) or 0x180000
            val resultModifier: r_2
            if (0x92493 and dirty == 599186 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                val modifierCompanion = Modifier
                val ratioModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.g(modifierCompanion, 1))
                val cornerRadius = 8f
                // The border has width 1, takes its color from color-scheme field B, and uses the
                // same 8 radius as the shape.
                val borderModifier = r5.a_2.d(X0.a_2.n(ratioModifier, RoundedCornerShape(Dp(cornerRadius))), 1f,
                    (composer.k(N_2.a) as L_2).B, RoundedCornerShape(Dp(cornerRadius)))
                val indication = A2_2.b(6)
                composer.T(454321116)
                val sourceSlot = composer.H()
                val interactionSource = (if (sourceSlot === androidx.compose.runtime.Composer.Empty) m.c_2.d(composer)
                    else sourceSlot) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.d(borderModifier, interactionSource, indication,
                    false, item.c(), null, onClick, 20)
                val boxPolicy = D.p_2.d(Alignment.TopStart, false)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = t_2.d(composer, clickableModifier)
                val constructor = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(ComposeUiNode.SetMeasurePolicy, composer, boxPolicy)
                w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                // SingleThemeItem passes only item.c. dirty shr 6 and 0x1ff0 moves the three
                // callbacks from slots 3-5 to slots 1-3 of s_2.m; for example, onFirstAction's
                // bits 10-12 land on bits 4-6.
                if (item is SingleThemeItem) {
                    composer.T(1362701843)
                    s_2.m(item.c, onFirstAction, onSecondAction, onThirdAction, null, composer, dirty shr 6 and 0x1ff0)
                    composer.p(false)
                } else if (item is LightDarkThemeItem) {
                    composer.T(1363129891)
                    // This renderer takes two leading values, so the callbacks move by only one
                    // slot (shr 3) into slots 2-4, which the 0xff80 mask keeps.
                    s_2.t(item.c, item.d, onFirstAction, onSecondAction, onThirdAction, null, composer,
                        dirty shr 3 and 0xff80)
                    composer.p(false)
                } else {
                    // A BadgeData of none of the three types throws NoWhenBranchMatchedException,
                    // after opening and closing a group of its own.
                    if (item !is BuiltInThemeItem) {
                        composer.T(-925874107)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.T(1363638291)
                    val details: BadgeInfo = item.d
                    // BuiltInThemeItem passes item.d, typed as BadgeInfo, in the second position,
                    // and uses the same flag shift as the light/dark case.
                    s_2.c(item.c, details, onFirstAction, onSecondAction, onThirdAction, null, composer,
                        dirty shr 3 and 0xff80)
                    composer.p(false)
                }
                composer.T(-925828563)
                // selectionOverlay gets 0 as its flags, so it compares selected itself.
                if (showSelection) {
                    selectionOverlay(0, composer, item.a())
                }
                composer.p(false)
                composer.p(true)
                // The restart receives resultModifier, which is the original modifier when the
                // body was skipped and Modifier when it ran.
                resultModifier = modifierCompanion
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> itemCard(item, showSelection, onClick, onFirstAction, onSecondAction, onThirdAction, resultModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * A column filling its parent, holding an icon button from j1_2.d. The button is size 32,
         * shaped with RoundedCornerShape(100), and uses padding values 12 and 8 and icon content
         * nh.n_2.b. onClick's slot bits are passed through as dirty and 0xe, together with
         * 0x30000.
         */
        @JvmStatic
        fun topIconButton(onClick: Function0<Any?>, composer: p_2, changed: Int) {
            composer.V(904290960)
            val dirty = (if (composer.i(onClick)) 4 else 2) or changed
            if (dirty and 3 == 2 && composer.x()) {
                composer.N()
            } else {
                val modifierCompanion = Modifier
                val fillElement = androidx.compose.foundation.layout.d_2.b
                val columnPolicy = u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = t_2.d(composer, fillElement)
                val constructor = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                j1_2.d(onClick,
                    X0.a_2.n(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 0.0f,
                        12f, 8f, 0.0f, 9), 32f), RoundedCornerShape(100)), false, null, nh.n_2.b, composer,
                    dirty and 0xe or 0x30000, 28)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> topIconButton(onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Emits one layout node with measure policy e1.d_2.b and modifier, and calls content
         * inside it. composer.K receives dirty and 1 together with dirty and 0x13 != 18. That
         * second value is true unless both slots read unchanged and bit 0 is clear, and it decides
         * with the first whether the body runs or composer.N() is called.
         */
        @JvmStatic
        fun simpleLayout(modifier: r_2, content: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer: p_2, changed: Int) {
            composer.V(-1177876616)
            var dirty = if (changed and 6 == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if (composer.K(dirty and 1, dirty and 0x13 != 18)) {
                val measurePolicy = e1.d_2.b
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = t_2.d(composer, modifier)
                val constructor = ComposeUiNode.Constructor
                // Derives content's flags. Content's bits 4-6 move to 1-3, shl 6 then puts them at
                // 7-9, the only bits 0x380 keeps, and content later receives layoutChanged shr 6
                // and 0xe. So a content slot of 32 reaches content as 4, and 16 reaches it as 2.
                // Modifier's bits and the 0x180 are masked away.
                val layoutChanged = (dirty shl 3 and 0x70 or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                content.invoke(composer, layoutChanged shr 6 and 0xe)
                composer.p(true)
            } else {
                composer.N()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> simpleLayout(modifier, content, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Padding modifier for item index out of count. Index 0 gets (16, 0, 8, 0), the last index
         * gets (0, 0, 16, 0), and the rest get (0, 0, 8, 0). The first check wins, so with count 1
         * the only item gets (16, 0, 8, 0) and not the last-item values.
         */
        @JvmStatic
        fun getItemPadding(index: Int, count: Int): r_2 {
            val modifierCompanion = Modifier
            return if (index == 0) app.util3.padding(modifierCompanion, 16f, 0.0f, 8f, 0.0f, 10)
            else if (index == count - 1) app.util3.padding(modifierCompanion, 0.0f, 0.0f, 16f, 0.0f, 11)
            else app.util3.padding(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11)
        }

        /** The AI fix loaders' name for diff (the edits from source to target). */
        @JvmStatic
        fun computeDiff(source: String, target: String): LinkedList<DiffEdit> = diff(source, target)

        // Myers diff: the forward pass records the furthest positions per step, the backward pass collects the edits
        @JvmStatic
        fun diff(source: String, target: String): LinkedList<DiffEdit> {
            val sourceLength = source.length
            val targetLength = target.length
            val state = androidx.recyclerview.widget.T_2(12)
            // The total length bounds the number of steps, since deleting every source char and
            // inserting every target char always works. "abc" against "abd" therefore stops by
            // step 6 at the latest.
            val maxSteps = sourceLength + targetLength
            @Suppress("UNCHECKED_CAST")
            val rows = state.b as LinkedList<IntArray>
            if (maxSteps >= 0) {
                var step = 0
                while (true) {
                    // Each step visits diagonals -step, -step+2 and so on, up to the value
                    // U9.b_2.s(diagonal, step, 2) returns. A diagonal is the source index minus
                    // the target index, so diagonal 1 at position 3 means target index 2.
                    var diagonal = -step
                    val lastDiagonal = U9.b_2.s(diagonal, step, 2)
                    var reachedEnd = false
                    if (diagonal <= lastDiagonal) {
                        while (true) {
                            // The direction from state.N(diagonal), turned into 0 or 1 by x.i.c,
                            // picks the neighbour this diagonal is reached from. Index 0 starts
                            // from diagonal - 1 and adds one step along source. Index 1 starts
                            // from diagonal + 1 with no such step. Any other index throws.
                            val direction = state.N(diagonal)
                            val directionIndex = x.i.c(direction)
                            val previousDiagonal: Int
                            if (directionIndex != 0) {
                                if (directionIndex != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                previousDiagonal = diagonal + 1
                            } else {
                                previousDiagonal = diagonal - 1
                            }
                            var position = state.L(previousDiagonal)
                            val advanceIndex = x.i.c(direction)
                            var advance: Boolean
                            if (advanceIndex != 0) {
                                if (advanceIndex != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                advance = false
                            } else {
                                advance = true
                            }
                            // Extends the path: a pending advance moves one source char, then
                            // matching chars on the diagonal are followed until a mismatch or
                            // until either string ends. Each match sets another advance. For "abc"
                            // against "abd" on diagonal 0, starting at 0 with no pending advance,
                            // this stops at 2, where 'c' and 'd' differ.
                            while (true) {
                                if (advance) {
                                    position++
                                    advance = false
                                    continue
                                }
                                if (position >= sourceLength) {
                                    break
                                }
                                val targetPosition = position - diagonal
                                if (targetPosition >= targetLength || source[position] != target[targetPosition]) {
                                    break
                                }
                                advance = true
                            }
                            // When diagonal has the same parity as state.M(), the position goes
                            // into the last row at (state.M() + diagonal) / 2. Otherwise it goes
                            // into the row before, at (state.M() - 1 + diagonal) / 2. The parity
                            // test keeps both divisions exact.
                            if ((diagonal and 1 == 0) == (state.M() and 1 == 0)) {
                                rows.getLast()[(state.M() + diagonal) / 2] = position
                            } else {
                                val iterator = rows.descendingIterator()
                                iterator.next()
                                iterator.next()[(state.M() - 1 + diagonal) / 2] = position
                            }
                            // The path is complete once position reaches the end of source and
                            // position - diagonal reaches the end of target. The step still
                            // finishes its remaining diagonals before the outer loop stops.
                            if (position >= sourceLength && position - diagonal >= targetLength) {
                                reachedEnd = true
                            }
                            if (diagonal == lastDiagonal) {
                                break
                            }
                            diagonal += 2
                        }
                    }
                    if (reachedEnd) {
                        break
                    }
                    // A new row of size state.M() + 2 is appended before the next step only. A
                    // completed step adds no row, so the last row belongs to the final step.
                    rows.add(IntArray(state.M() + 2))
                    if (step == maxSteps) {
                        break
                    }
                    step++
                }
            }
            // Backtracking starts at both ends and removes one row per iteration until state.M()
            // is 0. Each iteration recovers the diagonal the path came from and produces one edit.
            var sourceEnd = source.length
            var targetEnd = target.length
            val result = LinkedList<DiffEdit>()
            var pending: DiffEdit? = null
            while (state.M() > 0) {
                val diagonal = sourceEnd - targetEnd
                val direction = state.N(diagonal)
                val directionIndex = x.i.c(direction)
                val previousDiagonal: Int
                if (directionIndex != 0) {
                    if (directionIndex != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    previousDiagonal = diagonal + 1
                } else {
                    previousDiagonal = diagonal - 1
                }
                sourceEnd = state.L(previousDiagonal)
                targetEnd = sourceEnd - previousDiagonal
                // snakeStart is the recorded position when direction is 2, and one char further
                // along source otherwise. snakeTarget is the target index on the same diagonal.
                val snakeStart = if (direction == 2) sourceEnd else sourceEnd + 1
                val snakeTarget = snakeStart - diagonal
                // An edit of kind 1 spans no target chars (targetEnd == snakeTarget), while kind 2
                // spans some. A negative sourceEnd is stored as 0.
                val operation = DiffEdit(if (targetEnd == snakeTarget) 1 else 2, targetEnd, snakeTarget,
                    if (sourceEnd < 0) 0 else sourceEnd, snakeStart)
                // Adjacent edits are merged: when this edit's snakeTarget equals the pending
                // edit's b, operation.g(pending) combines them. Otherwise the pending edit is
                // finished. Backtracking runs from the end, so finished edits are added at the
                // front, which leaves result in source order.
                if (pending != null) {
                    if (snakeTarget == pending.b) {
                        pending = operation.g(pending)
                    } else {
                        result.addFirst(pending)
                        pending = operation
                    }
                } else {
                    pending = operation
                }
                rows.removeLast()
            }
            // The last pending edit is not flushed inside the loop, so it is added here. When the
            // loop never runs, the result stays empty.
            if (pending != null) {
                result.addFirst(pending)
            }
            return result
        }

        /**
         * Inverse of stringToBytes. Each byte is masked with 0xff, so -23 becomes 'é' (0xE9) and
         * not a negative char value, and every output char lies in 0 to 255.
         */
        @JvmStatic
        fun bytesToString(bytes: ByteArray): String {
            val length = bytes.size
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (bytes[index].toInt() and 0xff).toChar()
            }
            return String(chars)
        }

        /**
         * Chooses a curve by type. A single time point forces type 2. Type 0 builds h1.h_2 from
         * all points, type 2 builds h1.c_2 holding only the first time and point, and any other
         * type builds h1.g_2 holding the arrays as given. Types other than 0 read times[0] or
         * values[0], so those branches need at least one entry.
         */
        @JvmStatic
        fun createSplineInterpolator(type: Int, times: DoubleArray, values: Array<DoubleArray>): PassportUtils {
            var curveType = type
            if (times.size == 1) {
                curveType = 2
            }
            if (curveType != 0) {
                if (curveType != 2) {
                    val curve = h1.g_2()
                    val dimensions = values[0].size
                    // curve.d gets a zero array with one slot per dimension, which is the length
                    // of the first value row. times and values are stored by reference, so later
                    // changes to those arrays reach the curve.
                    curve.d = DoubleArray(dimensions)
                    curve.b = times
                    curve.c = values
                    if (dimensions > 2) {
                        var previous = 0.0
                        var index = 0
                        while (index < times.size) {
                            val current = values[index][0]
                            if (index > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            index++
                            previous = current
                        }
                    }
                    return curve
                }
                val time = times[0]
                val point = values[0]
                val curve = h1.c_2()
                curve.b = time
                curve.c = point
                return curve
            }
            return h1.h_2(times, values)
        }

        /**
         * Keeps, in list order, the entries whose field a is in keys, then returns what F9.o_2.Q0
         * gives for the kept list and 5. When nothing matches, that call receives an empty list.
         */
        @JvmStatic
        fun filterTopEntries(list: List<a_2>, keys: Set<Any?>): List<a_2> {
            val filtered = ArrayList<a_2>()
            for (entry in list) {
                if (keys.contains(entry.a)) {
                    filtered.add(entry)
                }
            }
            return F9.o_2.Q0(filtered, 5)
        }

        /**
         * An sa.b_2 yields its b field. A ua.p0_2 is unwrapped through its a field by recursion,
         * peeling one wrapper per call. Any other descriptor gives null.
         */
        @JvmStatic
        fun unwrapValue(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlin.reflect.KClass<*>? {
            return if (descriptor is sa.b_2) descriptor.b
            else if (descriptor is ua.p0_2) unwrapValue(descriptor.a) else null
        }

        /**
         * Returns the view itself when it is a Y7.d_2. Otherwise a SparseArrayCompat holder stored under tag
         * 2131427683 keeps one host at key 0, created on first use, so later calls return the same
         * instance. A tag of any other type is replaced by a new holder.
         */
        @JvmStatic
        fun getOrCreateHost(view: View): Y7.d_2 {
            if (view is Y7.d_2) {
                return view
            }
            val tag = view.getTag(2131427683)
            var holders: SparseArrayCompat<Any?>? = if (tag is SparseArrayCompat<*>) tag as SparseArrayCompat<Any?> else null
            if (holders == null) {
                holders = SparseArrayCompat<Any?>()
                view.setTag(2131427683, holders)
            }
            var host: Y7.d_2? = null
            // holders.get(0) returns null when key 0 is unset, and a value there that is not a
            // host is treated the same way, so either case leads to a new host being stored.
            val stored = holders.get(0)
            if (stored is Y7.d_2) {
                host = stored
            }
            if (host == null) {
                host = r7.e_2()
                holders.put(0, host)
            }
            return host
        }

        /**
         * Parses one bezier control value and accepts only 0 through 1 inclusive. "0.4" passes,
         * "1.2" throws IllegalArgumentException, and a non-numeric string throws
         * NumberFormatException from toFloat.
         */
        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + value)
            }
            return value
        }

        /**
         * Maps a theme ordinal to an int mode: 0 gives 1, 1 gives 2, 2 gives -1, and any other
         * ordinal throws. Like getThemeName, the result depends on the declaration order of the
         * enum.
         */
        @JvmStatic
        fun themeToNightMode(theme: SlothTheme): Int {
            val ordinal = theme.ordinal
            var mode = 1
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    mode = -1
                } else {
                    mode = 2
                }
            }
            return mode
        }
    }

    /**
     * Curve members that take an output array fill the caller's array in place instead of
     * returning a new one.
     */
    abstract fun getVelocity(time: Double, output: DoubleArray)

    abstract fun getTimestamps(): DoubleArray

    /**
     * Delegates to buildClient with the same arguments, so a subclass needs to override only
     * buildClient. Without that override, the call throws UnsupportedOperationException.
     */
    open fun createClient(context: Context, looper: Looper, settings: A1_2, options: Any?, callbacks: v4.i,
                          failureListener: v4.j_2): v4.c_2 {
        return buildClient(context, looper, settings, options, callbacks, failureListener)
    }

    open fun buildClient(context: Context, looper: Looper, settings: A1_2, options: Any?, callbacks: v4.i,
                         failureListener: v4.j_2): v4.c_2 {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Returns an empty list for any options, null included, unless a subclass overrides it.
     */
    open fun getApiScopes(options: GoogleSignInOptions?): List<*> {
        return Collections.emptyList<Any>()
    }

    abstract fun getValue(time: Double): Double

    abstract fun getPosition(time: Double, output: DoubleArray)

    /**
     * Float counterpart of getVelocity, which fills a FloatArray instead of a DoubleArray.
     */
    abstract fun getFloatVelocity(time: Double, output: FloatArray)
}

package app.ui.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Q_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import com.google.android.gms.tasks.Task
import device.ScreenInfo
import finish.FinishSetupAction
import imesettings.OpenImeSettingsAction
import app.keys2.KeyCodes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import onboarding.ImeStatus
import onboarding.SetupStep
import onboarding.SetupStepState
import panel.PanelCorners
import prefs.SettingKeys
import screens.AnalyticsConsentContent
import screens.ItemListContent
import setup.SetupViewModel
import setupui.SetupComposables
import setupui.SetupDimens
import setupui.SetupWhenMappings
import app.text4.TextHelper
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyManagementException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Locale
import java.util.StringTokenizer
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KFunction

abstract class UiHelpers {
    /**
     * Does nothing by default; override when the window needs changes.
     */
    open fun adjustWindow(window: Window) {}

    abstract fun applySystemBarStyles(
        systemBarStyle: c.H_2,
        navigationBarStyle: c.H_2,
        window: Window,
        view: View,
        darkTheme: Boolean,
        statusBarIsDefinitelyDark: Boolean,
    )

    companion object {
        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        var crashReportingEnabled: Boolean = false

        @JvmField
        var appContext: Context? = null

        @Volatile
        @JvmField
        var cachedHolder: U8.b_2? = null

        @JvmStatic
        fun md5Long(text: String): Long {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val hashBytes: ByteArray = digest.digest(text.toByteArray(charset("UTF-8")))

                // Only the first 8 of the 16 digest bytes are used, read big-endian, so bytes 01
                // 02 .. 08 give 0x0102030405060708. Changing the order or slice changes every
                // result.
                return ByteBuffer.wrap(hashBytes).order(ByteOrder.BIG_ENDIAN).getLong()
            } catch (e: NoSuchAlgorithmException) {
                // MD5 is required on every Java platform, so this catch only turns the checked
                // exception into an unchecked one.
                throw IllegalStateException(e)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun sha1Int(text: String): Int {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
                val sha1: ByteArray = digest.digest(text.toByteArray(charset("UTF-8")))

                // Reads the first 4 of the 20 SHA-1 bytes little-endian, unlike md5Long, so bytes
                // 01 02 03 04 give 0x04030201.
                return ByteBuffer.wrap(sha1).order(ByteOrder.LITTLE_ENDIAN).getInt()
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException(e)
            }
        }

        // Returns the text shown on the key: the part before the first unescaped '|', with escapes
        // removed. For example, "a|xyz" gives "a" and "a\|b" gives "a|b".
        @JvmStatic
        fun getLabelText(keyLabel: String?): String? {
            if (keyLabel == null) {
                return null
            }

            // The "!icon/" prefix is tested before any bar parsing, so a bar inside an icon label
            // is never examined.
            if (keyLabel.startsWith("!icon/")) {
                return null
            }

            val firstOutputTextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel)
            val labelWithEscapes: String

            if (firstOutputTextSeparatorIdx < 0) {
                labelWithEscapes = keyLabel
            } else {
                labelWithEscapes = keyLabel.substring(0, firstOutputTextSeparatorIdx)
            }

            val label: String = this.unescapeText(labelWithEscapes)
            // An empty label arises when the loop in indexOfUnescapedBar returns 0, as for "|x\y".
            if (label.isEmpty()) {
                throw E9.e_2("Empty label: " + keyLabel)
            }

            return label
        }

        @JvmStatic
        fun indexOfUnescapedBar(s: String): Int {
            val len: Int = s.length
            // Without a backslash, a '|' at index 0 is allowed only as the whole string. "|"
            // returns -1 and so becomes a literal bar label, while "|a" throws. When the string
            // holds any backslash, the loop below returns 0 for a leading bar instead.
            if (s.indexOf(92 /* '\\' */.toChar()) < 0) {
                // No escapes: return the first '|' or -1 if there is none.
                val idx: Int = s.indexOf(0x7C /* '|' */.toChar())
                if (idx == 0) {
                    if (len != 1) {
                        throw E9.e_2("Empty label")
                    }
                    return -1
                }
                return idx
            }

            var i = 0
            while (i < len) {
                val c: Char = s.get(i)
                // A backslash skips the character after it, so "a\|b" has no unescaped bar. A
                // backslash in the last position has nothing to escape and is passed over as a
                // plain character.
                if (c == '\\' && i + 1 < len) {
                    ++i
                } else if (c == '|') {
                    // Return immediately.
                    // Do not even check if there is another unescaped '|'.
                    return i
                }
                ++i
            }
            return -1
        }

        @JvmStatic
        fun unescapeText(text: String): String {
            if (text.indexOf(92 /* '\\' */.toChar()) < 0) {
                // The string contains no escapes.
                return text
            }

            val length: Int = text.length
            val sb: StringBuilder = StringBuilder()
            var i = 0
            while (i < length) {
                var c: Char = text.get(i)
                // A backslash character escapes the next character
                // so the latter loses any possible special meaning.
                if (c == '\\' && i + 1 < length) {
                    c = text.get(++i)
                }
                sb.append(c)
                ++i
            }
            return sb.toString()
        }

        // Returns the code a key label produces. That is a direct code after the bar, or the
        // single code point of the output text or label, or -4 when that text has more than one
        // code point, or -15 for null. For example, "A|0x41" gives 65, "a|x" gives 120, and both
        // "a|xyz" and "ab" give -4.
        @JvmStatic
        fun parseKeyCodeLabel(keyLabel: String?): Int {
            var code = -15
            if (keyLabel == null) {
                return -15
            }
            val firstOutputTextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel)
            if (this.isCodeOrHexAt(firstOutputTextSeparatorIdx, keyLabel)) {
                // Direct key code notation after the bar: "|!code/..." or "|0x..."
                val start: Int = firstOutputTextSeparatorIdx + 1
                if (this.indexOfUnescapedBar(keyLabel.substring(start)) >= 0) {
                    throw E9.e_2("Multiple |: " + keyLabel)
                }
                val outputText: String = keyLabel.substring(start)
                if (outputText.startsWith("!code/")) {
                    val output: String = outputText.substring(6)
                    // The key name maps to an index into KEY_CODES, not to the code itself. An
                    // unknown name throws RuntimeException rather than the exception used for
                    // syntax errors.
                    val index: Int? = KeyCodes.KEY_NAME_TO_CODE.get(output) as Int?
                    if (index == null) {
                        throw RuntimeException("Unknown key code: " + output)
                    }
                    code = KeyCodes.KEY_CODES[index]
                } else if (outputText.startsWith("0x")) {
                    // Parsed as base 16, so "0x1F600" gives 128512. Digits that are not hex throw
                    // NumberFormatException. Escapes after "0x" are not processed.
                    code = outputText.substring(2).toInt(16)
                }
                return code
            }

            val outputText: String?
            if (firstOutputTextSeparatorIdx <= 0) {
                outputText = null
            } else {
                val start: Int = firstOutputTextSeparatorIdx + 1
                // splice the second part of the string for a nested separator
                val nextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel.substring(start))
                if (nextSeparatorIdx >= 0) {
                    throw E9.e_2("Multiple |: " + keyLabel)
                }
                outputText = this.unescapeText(keyLabel.substring(start))
            }

            if (outputText != null) {
                if (TextHelper.codePointLength(outputText) == 1) {
                    return outputText.codePointAt(0)
                }
                return -4
            }

            val label: String? = this.getLabelText(keyLabel)
            if (label == null) {
                throw E9.e_2("Empty label: " + keyLabel)
            }
            return if (TextHelper.codePointLength(label) == 1) label.codePointAt(0) else -4
        }

        // Counterpart of parseKeyCodeLabel: this returns text exactly where that method returns
        // -4. It returns null where that method yields a single code point or a direct code. For
        // example, "a|xyz" gives "xyz", "a|x" gives null, and "abc" gives "abc".
        @JvmStatic
        fun getOutputText(keyLabel: String?): String? {
            if (keyLabel == null) {
                return null
            }
            val firstOutputTextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel)
            if (this.isCodeOrHexAt(firstOutputTextSeparatorIdx, keyLabel)) {
                // The part after the bar is a direct key code ("|!code/" or "|0x"), not an output text.
                return null
            }
            val outputText: String?
            if (firstOutputTextSeparatorIdx <= 0) {
                outputText = null
            } else {
                val start: Int = firstOutputTextSeparatorIdx + 1
                // splice the second part of the string for a nested separator
                val nextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel.substring(start))
                if (nextSeparatorIdx >= 0) {
                    throw E9.e_2("Multiple |: " + keyLabel)
                }
                outputText = this.unescapeText(keyLabel.substring(start))
            }

            if (outputText != null) {
                // A single code point is delivered by parseKeyCodeLabel as a code, so it must not
                // also be reported here as text.
                if (TextHelper.codePointLength(outputText) == 1) {
                    // Single codepoint output text treated as a label, not an outputText.
                    return null
                }
                // Reached for "a|", whose tail is empty.
                if (outputText.isEmpty()) {
                    throw E9.e_2("Empty outputText: " + keyLabel)
                }
                return outputText
            }
            val label: String? = this.getLabelText(keyLabel)
            if (label == null) {
                throw E9.e_2("Empty label: " + keyLabel)
            }

            if (TextHelper.codePointLength(label) != 1) {
                return label
            }
            return null
        }

        // index > 0 rules out a leading bar, and index + 1 < length requires at least one
        // character after the bar. "A|0x41" is true at index 1; "A|" and "a|xyz" are false.
        @JvmStatic
        fun isCodeOrHexAt(index: Int, text: String): Boolean {
            return index > 0 && index + 1 < text.length && (text.startsWith(
                "!code/",
                index + 1
            ) || text.startsWith("0x", index + 1))
        }

        @JvmStatic
        fun initProxyNotification(appCtx: Context) {
            // Returns at once when the "proxy_notification_initialized" preference is already
            // true; this method does not write it.
            if (X7.c_2.D(appCtx).getBoolean(
                    "proxy_notification_initialized",
                    false
                )
            ) {
                return
            }

            // Notification delegation is enabled by default.
            var enableProxyNotification = true
            try {
                var ai: ApplicationInfo? = null
                val applicationContext: Context = appCtx.getApplicationContext()
                val packageManager: PackageManager? = applicationContext.getPackageManager()
                if (packageManager != null) {
                    ai = packageManager.getApplicationInfo(
                        applicationContext.getPackageName(),
                        PackageManager.GET_META_DATA
                    )
                }

                // If firebase_messaging_notification_delegation_enabled is present in the
                // manifest meta-data, its value decides.
                if (ai != null && (ai.metaData != null) && (ai.metaData!!).containsKey(
                        "firebase_messaging_notification_delegation_enabled"
                    )
                ) {
                    // The manifest value replaces the default true only when the key is present.
                    // An absent key, missing meta-data or NameNotFoundException leaves it true.
                    enableProxyNotification =
                        (ai.metaData!!).getBoolean("firebase_messaging_notification_delegation_enabled")
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val taskCompletionSource = e5.h_2()
                // run() is called directly, so the work executes on the calling thread before this
                // method returns.
                Dg.r_2(appCtx, enableProxyNotification, taskCompletionSource).run()
            } else {
                completedTask(null)
            }
        }

        @JvmStatic
        fun createLazyHolder(block: Function2<Any?, Any?, Any?>): aa.l_2<Any?> {
            val holder: aa.l_2<Any?> = aa.l_2()
            holder.d = com.yandex.passport.internal.util.r_2.q(holder, holder, block)
            return holder
        }

        @JvmStatic
        fun getAppContext(): Context {
            appContext?.let {
                return it
            }
            // appContext is filled from AppGlobals only when nothing has set it. A null result
            // throws, so callers never receive null.
            appContext = getAppContextFromAppGlobals()
            return appContext ?: throw IllegalStateException("Unable to get appCtx")
        }

        private fun getAppContextFromAppGlobals(): Application? {
            return try {
                // *Very* internal naming.
                val appGlobalsClz: Class<*> = Class.forName("android.app.AppGlobals")
                val appCtx: Application? = appGlobalsClz.getMethod("getInitialApplication")
                    .invoke(null) as Application?
                appCtx
            } catch (t: Throwable) {
                val logger = com.yandex.passport.common.logger.a_2.a

                if (com.yandex.passport.common.logger.a_2.a.isEnabled()) {
                    com.yandex.passport.common.logger.a_2.b(5, null, "Error getting appCtx from reflection", t)
                }
                null
            }
        }

        @JvmStatic
        fun getCountryIso(application: Application?): String {
            var country: String? = null
            // Sources are tried in order: network country, SIM country, then the first system
            // locale. Devices without the telephony feature go straight to the locale.
            if (application != null && application.packageManager.hasSystemFeature("android.hardware.telephony")) {
                val manager: TelephonyManager? = q1.b_2.b(application, TelephonyManager::class.java)
                if (manager != null) {
                    // Phone type 2 skips the network country and leaves the SIM country to fill
                    // in.
                    if (manager.phoneType != 2) {
                        country = manager.networkCountryIso
                    }
                    if (country == null || country.length == 0) {
                        country = manager.simCountryIso
                    }
                }
            }
            if (country == null || country.length == 0) {
                country = Resources.getSystem().configuration.locales.get(0).country
            }
            // Only two-letter codes pass; anything else becomes "". Locale.ROOT keeps the
            // lowercasing independent of the device language, so "IT" becomes "it" even under a
            // Turkish locale.
            return if (country != null && country.length == 2) country.lowercase(Locale.ROOT) else ""
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                // Looked up by reflection because the class may be absent on the running platform;
                // any failure gives an empty set.
                val result: Any = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet<Any>()
                val set = result as Set<*>
                for (item in set) {
                    // A single element that is not an IntArray discards the whole set. Callers
                    // therefore get either a set of IntArray or an empty set.
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun isDefaultInputMethod(context: Context, manager: InputMethodManager): Boolean {
            val packageName = context.packageName
            // Only the first input method from this package is compared. If the package has
            // several, a later one being default still gives false.
            val iterator = manager.inputMethodList.iterator()
            var info: InputMethodInfo? = null
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if (packageName == candidate.packageName) {
                    info = candidate
                    break
                }
            }
            var defaultId: String? = null
            try {
                // A failure reading the setting leaves defaultId null, which makes the result
                // false.
                defaultId = Settings.Secure.getString(context.contentResolver, "default_input_method")
            } catch (e: Exception) {
            }
            return info != null && info.id == defaultId
        }

        @JvmStatic
        fun isInputMethodEnabled(context: Context, manager: InputMethodManager): Boolean {
            val packageName = context.packageName
            var enabledInputMethodList: List<InputMethodInfo>
            try {
                enabledInputMethodList = manager.enabledInputMethodList
                // Any exception or null list counts as no enabled input methods, so the result is
                // false.
                if (enabledInputMethodList == null) {
                    enabledInputMethodList = Collections.emptyList()
                }
            } catch (e: Exception) {
                enabledInputMethodList = Collections.emptyList()
            }
            for (info in enabledInputMethodList) {
                if (packageName == info.packageName) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isWhitespaceOrSpaceChar(c: Char): Boolean {
            // Both tests are needed. isWhitespace excludes no-break spaces such as U+00A0, and
            // isSpaceChar excludes control whitespace such as tab and newline.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Interpolates both halves of two packed float pairs.
        @JvmStatic
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            // The high 32 bits hold the first float and the low 32 bits the second, the layout
            // packFloats writes.
            val first = X.q.t0(
                java.lang.Float.intBitsToFloat((start shr 32).toInt()),
                java.lang.Float.intBitsToFloat((stop shr 32).toInt()),
                fraction
            )
            val second = X.q.t0(
                java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((stop and 0xffffffffL).toInt()),
                fraction
            )
            // The low half is masked after widening. A negative float has its sign bit set, and
            // sign extension would otherwise fill the high half with ones.
            return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun pairMapSingle(value: Any?, initialKey: String?): u.f_2<Any?, Any?> {
            val map: u.f_2<Any?, Any?> = u.f_2(2)
            map.put(initialKey, value)
            return map
        }

        @JvmStatic
        fun pairMap(k1: String?, v1: Any?, k2: String?, v2: Any?): u.f_2<Any?, Any?> {
            val map: u.f_2<Any?, Any?> = u.f_2(2)
            map.put(k1, v1)
            map.put(k2, v2)
            return map
        }

        @JvmStatic
        fun tripleMap(k1: String?, v1: String?, k2: String?, v2: String?, k3: String?, v3: Any?): u.f_2<Any?, Any?> {
            val map: u.f_2<Any?, Any?> = u.f_2(3)
            map.put(k1, v1)
            map.put(k2, v2)
            map.put(k3, v3)
            return map
        }

        @JvmStatic
        fun shiftColorShade(color: Int): Int {
            // Works in whole percentages, so precision is lost both ways. 0xFF808080 gives
            // percents 100, 50, 50, 50, and each channel drops by 10 to 40. Since 40 * 255 / 100
            // is 102, the result is 0xFF666666.
            val percents = colorToPercents(color)
            val red = percents[1]
            if (red - 10 < 100) {
                val green = percents[2]
                if (green - 10 < 100) {
                    val blue = percents[3]
                    if (blue - 10 < 100) {
                        return colorFromPercents(percents[0], red, green, blue, -10)
                    }
                }
            }
            return colorFromPercents(percents[0], red, percents[2], percents[3], 10)
        }

        @JvmStatic
        fun mapFromArray(objs: Array<Any?>): u.f_2<Any?, Any?> {
            val ret: u.f_2<Any?, Any?> = u.f_2(objs.size / 2)
            var i = 0
            while (i < objs.size) {
                // objs alternates key and value. An odd length throws
                // ArrayIndexOutOfBoundsException when reading the value for the last key.
                ret.put(objs[i], objs[i + 1])
                i += 2
            }
            return ret
        }

        // Blends colors from the last one backwards, stopping at the first fully opaque color.
        @JvmStatic
        fun blendColors(vararg colors: Int): Int {
            // Each channel is averaged with the alphas as weights, and alpha is the sum of alphas
            // capped at 255. blendColors(0xFF0000FF, 0x80FF0000) takes the half red, then the
            // opaque blue, and stops. That gives an alpha sum of 383, red 32640 / 383 = 85 and
            // blue 65025 / 383 = 169, so argb(255, 85, 0, 169).
            var alphaSum = 0.0f
            var red = 0
            var green = 0
            var blue = 0
            var i = colors.size - 1
            while (i >= 0) {
                val alpha = Color.alpha(colors[i])
                alphaSum += alpha.toFloat()
                red += Color.red(colors[i]) * alpha
                green += Color.green(colors[i]) * alpha
                blue += Color.blue(colors[i]) * alpha
                // An opaque color hides everything before it, so the walk stops and earlier
                // entries never contribute.
                if (alpha == 255) {
                    break
                }
                i--
            }
            // With no colors, or only fully transparent ones, alphaSum is 0. Each channel is then
            // 0 / 0f = NaN, which toInt turns into 0, giving 0x00000000.
            return Color.argb(
                min(255.0f, alphaSum).toInt(),
                (red / alphaSum).toInt(),
                (green / alphaSum).toInt(),
                (blue / alphaSum).toInt()
            )
        }

        // Result codes: 0 = no result yet, 1 = none, 2 = cancelled, 3 = redirected.
        @JvmStatic
        fun runCustomExit(node: j0.s_2, direction: Int): Int {
            return when (node.M0()) {
                j0.r_2.Active -> 1
                j0.r_2.ActiveParent -> {
                    val child = j0.e_2.n(node)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    // A child result of 1 is turned into 0, so that this node's own exit callback
                    // still runs. Any other child result is returned as final.
                    var childResult = runCustomExit(child, direction)
                    if (childResult == 1) {
                        childResult = 0
                    }
                    if (childResult != 0) {
                        return childResult
                    }
                    // node.p guards against re-entry. If this node's exit callback is already
                    // running, a nested call returns 1 instead of invoking it again. The finally
                    // block resets the flag even when the callback throws.
                    if (node.p) {
                        return 1
                    }
                    node.p = true
                    try {
                        val properties = node.L0()
                        val scope = j0.a_2(direction)
                        X0.a_2.C(node)
                        val focusOwner = D0.g_2.x(node).getFocusOwner()
                        // focusOwner.l is sampled before and after the callback. An unchanged
                        // value or null counts as no redirection.
                        val before = (focusOwner as j0.i).l
                        (properties.k as (Any?) -> Any?).invoke(scope)
                        val after = focusOwner.l
                        // scope.b set by the callback takes priority over any focus change and
                        // yields 2.
                        if (scope.b) {
                            return 2
                        }
                        if (before === after || after == null) {
                            return 1
                        }
                        if (j0.n_2.d === j0.n_2.c) {
                            return 2
                        }
                    } finally {
                        node.p = false
                    }
                    // Reached only when the callback moved focus to a different node, which gives
                    // 3.
                    3
                }
                j0.r_2.Captured -> 2
                j0.r_2.Inactive -> 1
            }
        }

        @JvmStatic
        fun runCustomEnter(node: j0.s_2, direction: Int): Int {
            // node.q is a separate flag from the exit flag p. So an enter callback can run while
            // an exit callback for the same node is in progress.
            if (node.q) {
                return 1
            }
            node.q = true
            try {
                val properties = node.L0()
                val scope = j0.a_2(direction)
                X0.a_2.C(node)
                val focusOwner = D0.g_2.x(node).getFocusOwner()
                val before = (focusOwner as j0.i).l
                (properties.j as (Any?) -> Any?).invoke(scope)
                val after = focusOwner.l
                if (scope.b) {
                    return 2
                }
                if (before === after || after == null) {
                    return 1
                }
                return if (j0.n_2.d === j0.n_2.c) 2 else 3
            } finally {
                node.q = false
            }
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // packFloats(1f, 2f) is 0x3F80000040000000. The mask matters for a negative second
            // value: -1f has bits 0xBF800000, which widen to 0xFFFFFFFFBF800000 unmasked.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun runCustomRequest(node: j0.s_2, direction: Int): Int {
            // Active and Captured nodes give 1. An ActiveParent passes the request on as an exit
            // of its focused child.
            when (node.M0()) {
                j0.r_2.Active -> return 1
                j0.r_2.ActiveParent -> {
                    val child = j0.e_2.n(node)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return runCustomExit(child, direction)
                }
                j0.r_2.Captured -> return 1
                j0.r_2.Inactive -> {
                    if (!node.a.n) {
                        A0.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Find the nearest focus target among the ancestors.
                    var current: e0.q? = node.a.e
                    var layoutNode: D0.K_2? = D0.g_2.w(node)
                    var found: e0.q? = null
                    search@ while (layoutNode != null) {
                        if (((layoutNode.D.f as e0.q).d and 0x400) != 0) {
                            while (current != null) {
                                if ((current.c and 0x400) != 0) {
                                    var candidate: e0.q? = current
                                    var stack: U.e_2<e0.q>? = null
                                    while (candidate != null) {
                                        if (candidate is j0.s_2) {
                                            found = candidate
                                            break@search
                                        }
                                        // For a D0.o_2 with exactly one matching delegate, the
                                        // walk descends into it in place. With several, all of
                                        // them are pushed on stack and popped one at a time, so
                                        // stack is allocated only when branching occurs.
                                        if ((candidate.c and 0x400) != 0 && candidate is D0.o_2) {
                                            var delegate: e0.q? = candidate.p
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = U.e_2(arrayOfNulls<e0.q>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.c(candidate)
                                                            candidate = null
                                                        }
                                                        stack.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = D0.g_2.e(stack)
                                    }
                                }
                                current = current.e
                            }
                        }
                        layoutNode = layoutNode.v()
                        val chain = layoutNode?.D
                        current = if (chain != null) chain.e as D0.y0_2 else null
                    }
                    // With no ancestor target there is nothing to ask, so the result is 1.
                    val parent = found as j0.s_2? ?: return 1
                    // A Captured ancestor keeps this 2.
                    var result = 2
                    when (parent.M0()) {
                        j0.r_2.Active -> result = runCustomEnter(parent, direction)
                        j0.r_2.ActiveParent -> result = runCustomRequest(parent, direction)
                        j0.r_2.Captured -> {}
                        // An inactive ancestor first requests for itself. If that gives 1 or 0,
                        // its own enter callback decides instead.
                        j0.r_2.Inactive -> {
                            result = runCustomRequest(parent, direction)
                            if (result == 1) {
                                result = 0
                            }
                            if (result == 0) {
                                result = runCustomEnter(parent, direction)
                            }
                        }
                    }
                    return result
                }
            }
        }

        @JvmStatic
        fun provideOwners(entry: m2.k_2, holder: b0.h_2, content: a0.d_2, composer: p_2, changed: Int) {
            composer.V(-1579360880)
            // The same entry is supplied for all three locals, so content resolves its lifecycle
            // owner and saved state owner from entry.
            w_2.b(
                arrayOf<k0_2>(
                    h2.b_2.a.a(entry),
                    LocalLifecycleOwner.a(entry),
                    LocalSavedStateRegistryOwner.a(entry)
                ),
                a0.e_2.b(composer, -52928304, B0.E_2(holder, content, changed, 9)),
                composer,
                56
            )
            composer.r()?.d = { nextComposer, _ -> provideOwners(entry, holder, content, nextComposer, changed or 1) }
        }

        @JvmStatic
        fun requestFocusOnNode(node: j0.s_2): Boolean {
            val focusOwner = D0.g_2.x(node).getFocusOwner() as j0.i
            val previous = focusOwner.l
            val previousState = node.M0()
            var granted = true
            // Requesting focus for the node that already holds it re-notifies with the same state
            // on both sides and returns true.
            if (previous === node) {
                node.K0(previousState, previousState)
            } else if (previous == null &&
                !(((D0.g_2.x(node).getFocusOwner() as j0.i).a as (Any?, Any?) -> Any?).invoke(null, null) as Boolean)
            ) {
                // With nothing focused, focusOwner.a is invoked with two nulls. A false answer
                // refuses the request before any state changes.
                granted = false
            } else {
                // Focus targets above the previously focused node.
                val previousAncestors: U.e_2<j0.s_2>?
                if (previous != null) {
                    // Collects the targets above previous, nearest first, using the same ancestor
                    // walk as runCustomRequest.
                    val ancestors: U.e_2<j0.s_2> = U.e_2(arrayOfNulls<j0.s_2>(16))
                    if (!previous.a.n) {
                        A0.a_2.b("visitAncestors called on an unattached node")
                    }
                    var current: e0.q? = previous.a.e
                    var layoutNode: D0.K_2? = D0.g_2.w(previous)
                    while (layoutNode != null) {
                        if (((layoutNode.D.f as e0.q).d and 0x400) != 0) {
                            while (current != null) {
                                if ((current.c and 0x400) != 0) {
                                    var stack: U.e_2<e0.q>? = null
                                    var candidate: e0.q? = current
                                    while (candidate != null) {
                                        if (candidate is j0.s_2) {
                                            ancestors.c(candidate)
                                        } else if ((candidate.c and 0x400) != 0 && candidate is D0.o_2) {
                                            var delegate: e0.q? = candidate.p
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.c and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = U.e_2(arrayOfNulls<e0.q>(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.c(candidate)
                                                            candidate = null
                                                        }
                                                        stack.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.f
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = D0.g_2.e(stack)
                                    }
                                }
                                current = current.e
                            }
                        }
                        layoutNode = layoutNode.v()
                        val chain = layoutNode?.D
                        current = if (chain != null) chain.e as D0.y0_2 else null
                    }
                    previousAncestors = ancestors
                } else {
                    previousAncestors = null
                }
                // Focus targets above this node that are not shared with the previous ones.
                var newAncestors = arrayOfNulls<Any>(16)
                if (!node.a.n) {
                    A0.a_2.b("visitAncestors called on an unattached node")
                }
                var current: e0.q? = node.a.e
                var layoutNode: D0.K_2? = D0.g_2.w(node)
                var clearPrevious = true
                var count = 0
                while (layoutNode != null) {
                    if (((layoutNode.D.f as e0.q).d and 0x400) != 0) {
                        while (current != null) {
                            if ((current.c and 0x400) != 0) {
                                var candidate: e0.q? = current
                                var stack: U.e_2<e0.q>? = null
                                while (candidate != null) {
                                    if (candidate is j0.s_2) {
                                        val ancestor: j0.s_2 = candidate
                                        // An ancestor for which previousAncestors.k returns true
                                        // is left out of newAncestors, so it is not notified again
                                        // below.
                                        val removed: Boolean? = previousAncestors?.k(ancestor)
                                        if (removed == null || !removed) {
                                            val newSize = count + 1
                                            if (newAncestors.size < newSize) {
                                                val length = newAncestors.size
                                                // Grows to at least double the size, so collecting n
                                                // ancestors copies O(n) elements in total.
                                                val grown = arrayOfNulls<Any>(max(newSize, length * 2))
                                                System.arraycopy(newAncestors, 0, grown, 0, length)
                                                newAncestors = grown
                                            }
                                            newAncestors[count] = ancestor
                                            count = newSize
                                        }
                                        // When previous is itself an ancestor of node, it stays as
                                        // a parent and is not cleared.
                                        if (ancestor === previous) {
                                            clearPrevious = false
                                        }
                                    } else if ((candidate.c and 0x400) != 0 && candidate is D0.o_2) {
                                        var delegate: e0.q? = candidate.p
                                        var delegateCount = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x400) != 0) {
                                                delegateCount++
                                                if (delegateCount == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = U.e_2(arrayOfNulls<e0.q>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.c(candidate)
                                                        candidate = null
                                                    }
                                                    stack.c(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (delegateCount == 1) {
                                            continue
                                        }
                                    }
                                    candidate = D0.g_2.e(stack)
                                }
                            }
                            current = current.e
                        }
                    }
                    layoutNode = layoutNode.v()
                    val chain = layoutNode?.D
                    current = if (chain != null) chain.e as D0.y0_2 else null
                }
                // granted stays false from here until the final check, so every early return below
                // reports failure. If previous is Captured, clearing without force fails and the
                // request ends with previous still focused.
                if (clearPrevious && previous != null) {
                    granted = false
                    if (!clearFocusOnNode(previous, false)) {
                        return granted
                    }
                } else {
                    granted = false
                }
                D0.g_2.s(node, b0.b_2(3, node))
                val currentState = node.M0()
                if (currentState == j0.r_2.ActiveParent || currentState == j0.r_2.Inactive) {
                    (D0.g_2.x(node).getFocusOwner() as j0.i).f(node)
                }
                val inactive = j0.r_2.Inactive
                val activeParent = j0.r_2.ActiveParent
                // The list was built nearest first and is read backwards, so ancestors losing
                // focus are notified from the outermost inward.
                if (previousAncestors != null) {
                    var index = previousAncestors.c - 1
                    val content = previousAncestors.a
                    if (index < content.size) {
                        while (index >= 0) {
                            val ancestor = content[index] as j0.s_2
                            // A state callback may move focus. Once focusOwner.l is no longer
                            // node, the remaining notifications are dropped and the request
                            // reports failure.
                            if (focusOwner.l !== node) {
                                return granted
                            }
                            ancestor.K0(activeParent, inactive)
                            index--
                        }
                    }
                }
                var index = count - 1
                val length = newAncestors.size
                val active = j0.r_2.Active
                if (index < length) {
                    while (index >= 0) {
                        val ancestor = newAncestors[index] as j0.s_2
                        if (focusOwner.l !== node) {
                            return granted
                        }
                        // previous, when it is an ancestor of node, goes from Active to
                        // ActiveParent. Every other new ancestor goes from Inactive to
                        // ActiveParent.
                        ancestor.K0(if (ancestor === previous) active else inactive, activeParent)
                        index--
                    }
                }
                // granted becomes true only if focus still points at node after node's own state
                // callback.
                if (focusOwner.l === node) {
                    node.K0(previousState, active)
                    if (focusOwner.l === node) {
                        granted = true
                    }
                }
            }
            return granted
        }

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // Same bit layout as packFloats: the first float in the high half, the second masked
            // into the low half.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Skips the first 13 fields of a /proc stat line and sums the next four CPU time fields.
        @JvmStatic
        fun sumProcessCpuTime(tokenizer: StringTokenizer): Long {
            // The tokenizer must sit at the first field of the line, and it ends up after field
            // 17. Field 2 must hold no whitespace, or every later count shifts.
            for (i in 0 until 13) {
                tokenizer.nextToken()
            }
            return tokenizer.nextToken().toLong() + tokenizer.nextToken().toLong() +
                tokenizer.nextToken().toLong() + tokenizer.nextToken().toLong()
        }

        @JvmStatic
        fun selectableImageCard(
            painter: q0.b_2,
            title: String,
            selected: Boolean,
            onSelectedChange: (Boolean) -> Unit,
            modifier: e0.r_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-1483677106)
            // Each parameter has a 3-bit slot. It gets the 4-series bit when its check returns
            // true and the 2-series bit otherwise.
            val dirty = changed or (if (composer.i(painter)) 4 else 2) or (if (composer.g(title)) 32 else 16) or
                (if (composer.h(selected)) 256 else 128) or (if (composer.i(onSelectedChange)) 2048 else 1024) or
                (if (composer.g(modifier)) 16384 else 8192)
            // Skips only when every slot holds its 2-series bit and bit 0 is clear. 2 + 16 + 128 +
            // 1024 + 8192 = 9362, and the mask 0x2493 adds bit 0.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                composer.T(-1041811101)
                val padding = 8f
                val paddedModifier = androidx.compose.foundation.layout.c_2.g(modifier, padding)
                val cornerRadius = 16f
                val clippedModifier = X0.a_2.n(paddedModifier, I.e_2.a(cornerRadius))
                composer.T(-1041815612)
                val rememberedSource = composer.H()
                val interactionSource = (if (rememberedSource == androidx.compose.runtime.l_2.a) {
                    m.c_2.d(composer)
                } else {
                    rememberedSource
                }) as B.k_2
                composer.p(false)
                val toggleModifier = androidx.compose.foundation.selection.d_2.a(
                    clippedModifier, selected, interactionSource, P.A2_2.b(6), true, L0.g_2(1), onSelectedChange
                )
                composer.T(-1041810313)
                val cardModifier = if (selected) {
                    r5.a_2.d(toggleModifier, 1f, (composer.k(P.N_2.a) as P.L_2).a, I.e_2.a(cornerRadius))
                } else {
                    toggleModifier
                }
                composer.p(false)
                composer.p(false)
                val center = e0.c_2.e
                val boxPolicy = D.p_2.d(center, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = e0.t_2.d(composer, cardModifier)
                val nodeFactory = D0.k_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setPolicy = D0.k_2.f
                w_2.A(setPolicy, composer, boxPolicy)
                val setLocals = D0.k_2.e
                w_2.A(setLocals, composer, boxLocals)
                val setKeyHash = D0.k_2.g
                if (composer.O || composer.H() != boxKeyHash) {
                    m.c_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = D0.k_2.d
                w_2.A(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val emptyModifier = e0.o_2.a
                val columnBaseModifier = androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f)
                val colorSchemeLocal = P.N_2.a
                val columnColor = (composer.k(colorSchemeLocal) as P.L_2).F
                val rectangleShape = l0.H_2.a
                val columnModifier = androidx.compose.foundation.a_2.b(columnBaseModifier, columnColor, rectangleShape)
                val columnPolicy = D.u_2.a(D.i.c, e0.c_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = e0.t_2.d(composer, columnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(setPolicy, composer, columnPolicy)
                w_2.A(setLocals, composer, columnLocals)
                if (composer.O || composer.H() != columnKeyHash) {
                    m.c_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                w_2.A(setModifier, composer, columnMaterialized)
                // (dirty and 0xe) passes painter's bits through unchanged, because painter is the
                // first argument in both calls.
                r5.a_2.a(
                    painter, null, androidx.compose.foundation.layout.d_2.b(emptyModifier, 1.0f), null, B0.i.c, 0.0f,
                    composer, (dirty and 0xe) or 0x61b0, 104
                )
                val titleBoxModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 64f), 1.0f
                )
                val titleBoxPolicy = D.p_2.d(e0.c_2.a, false)
                val titleBoxKeyHash = composer.P
                val titleBoxLocals = composer.m()
                val titleBoxMaterialized = e0.t_2.d(composer, titleBoxModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(setPolicy, composer, titleBoxPolicy)
                w_2.A(setLocals, composer, titleBoxLocals)
                if (composer.O || composer.H() != titleBoxKeyHash) {
                    m.c_2.l(titleBoxKeyHash, composer, titleBoxKeyHash, setKeyHash)
                }
                w_2.A(setModifier, composer, titleBoxMaterialized)
                val titleModifier = androidx.compose.foundation.layout.c_2.g(emptyModifier, padding)
                val titleColor = (composer.k(colorSchemeLocal) as P.L_2).q
                val titleWeight = S0.x_2.e
                val titleSize = X0.a_2.G(14)
                val titleLineHeight = X0.a_2.G(17)
                // ((dirty shr 3) and 0xe) moves title's slot down to slot 0, matching title as the
                // first argument of this call.
                P.k4.b(
                    title, titleModifier, titleColor, titleSize, titleWeight, 0L, Z0.l_2(5), titleLineHeight, 2, false,
                    0, 0, null, null, composer, ((dirty shr 3) and 0xe) or 0x30c30, 54, 127440
                )
                composer.p(true)
                composer.p(true)
                val topEnd = e0.c_2.c
                // Both branches use the same 12 padding and 22 size in the top-end corner, so the
                // mark keeps its place when selection toggles.
                if (selected) {
                    composer.T(-425161686)
                    val markModifier = boxScope.a(
                        androidx.compose.foundation.a_2.b(
                            X0.a_2.n(
                                androidx.compose.foundation.layout.d_2.i(
                                    androidx.compose.foundation.layout.c_2.g(emptyModifier, 12f), 22f
                                ),
                                I.e_2.a
                            ),
                            (composer.k(colorSchemeLocal) as P.L_2).a,
                            rectangleShape
                        ),
                        topEnd
                    )
                    val markPolicy = D.p_2.d(center, false)
                    val markKeyHash = composer.P
                    val markLocals = composer.m()
                    val markMaterialized = e0.t_2.d(composer, markModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    w_2.A(setPolicy, composer, markPolicy)
                    w_2.A(setLocals, composer, markLocals)
                    if (composer.O || composer.H() != markKeyHash) {
                        m.c_2.l(markKeyHash, composer, markKeyHash, setKeyHash)
                    }
                    w_2.A(setModifier, composer, markMaterialized)
                    val checkPainter = W5.b_2.d0(2131231458, 6, composer)
                    val checkColor = (composer.k(colorSchemeLocal) as P.L_2).b
                    P.M0_2.b(
                        checkPainter, "checkbox checked", androidx.compose.foundation.layout.d_2.i(emptyModifier, cornerRadius),
                        checkColor, composer, 432, 0
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(-424371837)
                    val markModifier = androidx.compose.foundation.layout.d_2.i(
                        androidx.compose.foundation.layout.c_2.g(emptyModifier, 12f), 22f
                    )
                    val circle = I.e_2.a
                    D.p_2.a(
                        boxScope.a(
                            r5.a_2.d(
                                androidx.compose.foundation.a_2.b(
                                    X0.a_2.n(markModifier, circle),
                                    (composer.k(colorSchemeLocal) as P.L_2).J,
                                    rectangleShape
                                ),
                                1f,
                                (composer.k(colorSchemeLocal) as P.L_2).a,
                                circle
                            ),
                            topEnd
                        ),
                        composer,
                        0
                    )
                    composer.p(false)
                }
                composer.p(true)
            }
            composer.r()?.d = { nextComposer, _ ->
                selectableImageCard(painter, title, selected, onSelectedChange, modifier, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun stepStateFor(step: SetupStep, current: SetupStep): SetupStepState {
            // The STEP_SETUP_DONE check comes first, so the final step shows ACTIVE_FINISHED
            // rather than ACTIVE once reached. Otherwise steps with a lower number than current
            // are FINISHED, and higher ones are ONGOING.
            if (step.number() == current.number() && step == SetupStep.STEP_SETUP_DONE) {
                return SetupStepState.ACTIVE_FINISHED
            } else if (step.number() < current.number()) {
                return SetupStepState.FINISHED
            } else if (step.number() == current.number()) {
                return SetupStepState.ACTIVE
            } else {
                return SetupStepState.ONGOING
            }
        }

        @JvmStatic
        fun forcePortraitOrientation(activity: Activity?, composer: p_2, changed: Int) {
            composer.V(802257497)
            // One slot only: skipping needs activity unchanged (2) and bit 0 clear.
            if (((((if (composer.i(activity)) 4 else 2) or changed) and 3) == 2) && composer.x()) {
                composer.N()
            } else {
                val config = composer.k(LocalConfiguration) as Configuration
                // Nothing is written when the screen is already portrait, so recomposition does
                // not keep requesting an orientation.
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Each early return still registers the restart lambda, so the call can
                    // recompose whichever way it exited.
                    composer.r()?.d = { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
                    return
                }

                if (activity == null) {
                    composer.r()?.d = { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
                    return
                }

                activity.requestedOrientation = 1
            }
            composer.r()?.d = { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
        }

        @JvmStatic
        fun rgbClamped(red: Int, green: Int, blue: Int): Int {
            return Color.rgb(r2.w_2.g(red, 0, 255), r2.w_2.g(green, 0, 255), r2.w_2.g(blue, 0, 255))
        }

        @JvmStatic
        fun roundedPanel(
            modifier: e0.r_2?,
            corners: PanelCorners,
            elevation: Float,
            content: a0.d_2,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            var panelElevation = elevation
            composer.V(1544634233)
            val modifierDefault = defaults and 1
            var dirty: Int
            var panelModifier: e0.r_2?
            if (modifierDefault != 0) {
                dirty = changed or 6
                panelModifier = modifier
            } else if ((changed and 6) == 0) {
                panelModifier = modifier
                dirty = (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                panelModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(corners)) 32 else 16)
            }
            val elevationDefault = defaults and 4
            if (elevationDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(panelElevation)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            // Four slots here: 2 + 16 + 128 + 1024 = 1170. A defaulted parameter counts as
            // unchanged, because changed or 6 and dirty or 0x180 fill its slot.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                // Defaults replace the arguments only on the executing path. The restart lambda
                // then passes the replaced values back in.
                if (modifierDefault != 0) {
                    panelModifier = e0.o_2.a
                }
                if (elevationDefault != 0) {
                    panelElevation = 0f
                }
                composer.T(-1401105026)
                // The shape is remembered and rebuilt only when corners changed or nothing is
                // stored yet.
                val cornersChanged = (dirty and 0x70) == 32
                var shape = composer.H()
                val rectangleShape = l0.H_2.a
                if (cornersChanged || shape == androidx.compose.runtime.l_2.a) {
                    // Every PanelCorners entry needs a branch here, since an unknown ordinal
                    // throws NoWhenBranchMatchedException. All rounded cases use radius 16, and
                    // ordinals 1 and 2 round only two corners each.
                    shape = when (corners.ordinal) {
                        0 -> rectangleShape
                        1 -> {
                            val radius = 16f
                            I.e_2.b(radius, radius, 0.0f, 0.0f, 12)
                        }
                        2 -> {
                            val radius = 16f
                            I.e_2.b(0.0f, 0.0f, radius, radius, 3)
                        }
                        3 -> I.e_2.a(16f)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composer.e0(shape)
                }
                val panelShape = shape as l0.L_2
                composer.p(false)
                // A caller that leaves bit 0 of defaults clear must pass a non-null modifier,
                // because shadowIfElevated receives panelModifier!!.
                val panelBackground = androidx.compose.foundation.a_2.b(
                    X0.a_2.n(
                        androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.d_2.b(
                                shadowIfElevated(panelModifier!!, panelElevation, panelShape), 1.0f
                            )
                        ),
                        panelShape
                    ),
                    (composer.k(P.N_2.a) as P.L_2).J,
                    rectangleShape
                )
                val columnPolicy = D.u_2.a(D.i.c, e0.c_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = e0.t_2.d(composer, panelBackground)
                val nodeFactory = D0.k_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(D0.k_2.f, composer, columnPolicy)
                w_2.A(D0.k_2.e, composer, columnLocals)
                val setKeyHash = D0.k_2.g
                if (composer.O || composer.H() != columnKeyHash) {
                    m.c_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                w_2.A(D0.k_2.d, composer, columnMaterialized)
                content.invoke(composer, (dirty shr 9) and 0xe)
                composer.p(true)
            }
            composer.r()?.d = { nextComposer, _ ->
                roundedPanel(panelModifier, corners, panelElevation, content, nextComposer, changed or 1, defaults)
            }
        }

        @JvmStatic
        fun renderDivider(modifier: e0.r_2, composer: p_2, changed: Int) {
            var dividerModifier = modifier
            composer.V(2080103607)
            if (((changed or 6) and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                dividerModifier = e0.o_2.a
                val lineModifier = androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.c(dividerModifier, 1f), 1.0f
                )
                val colorSchemeLocal = P.N_2.a
                val backgroundColor = (composer.k(colorSchemeLocal) as P.L_2).J
                val rectangleShape = l0.H_2.a
                D.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.a_2.b(lineModifier, backgroundColor, rectangleShape), 16f, 0.0f, 2
                        ),
                        (composer.k(colorSchemeLocal) as P.L_2).F,
                        rectangleShape
                    ),
                    composer,
                    0
                )
            }
            composer.r()?.d = { nextComposer, _ -> renderDivider(dividerModifier, nextComposer, changed or 1) }
        }

        @JvmStatic
        fun shadowIfElevated(modifier: e0.r_2, elevation: Float, shape: l0.L_2): e0.r_2 {
            val clip: Boolean
            // clip follows elevation > 0, so a shadow layer is added only for positive elevation.
            // Zero or negative elevation returns modifier as it is.
            if (elevation.compareTo(0f) > 0) {
                clip = true
            } else {
                clip = false
            }
            val shadowColor = l0.x_2.a
            return if (elevation.compareTo(0f) > 0 || clip) {
                modifier.e(ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor))
            } else {
                modifier
            }
        }

        @JvmStatic
        fun visibleListSection(
            modifier: e0.o_2,
            items: Z0_2<*>,
            contentPadding: D.l0_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(224748537)
            val sectionModifier: e0.o_2
            val sectionPadding: D.l0_2
            if (((changed or 6 or (if (composer.g(items)) 32 else 16) or 0x180) and 0x93) == 146 && composer.x()) {
                composer.N()
                sectionModifier = modifier
                sectionPadding = contentPadding
            } else {
                sectionModifier = e0.o_2.a
                sectionPadding = androidx.compose.foundation.layout.c_2.a(3, 0.0f)
                val list = items.value as List<*>
                // Visibility follows whether the list is non-empty.
                r2.p_2.e(
                    !(list as Collection<*>).isEmpty(), sectionModifier, null, null, null,
                    a0.e_2.d(750222881, ItemListContent(1, sectionPadding, list), composer), composer, 196656, 28
                )
            }
            composer.r()?.d = { nextComposer, _ ->
                visibleListSection(sectionModifier, items, sectionPadding, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun colorToPercents(color: Int): IntArray {
            val percents = IntArray(4)
            // Integer division truncates, so 0x80 gives 12800 / 255 = 50 and 0xFF gives 100.
            // Converting back gives 50 * 255 / 100 = 127, so a round trip can lose a step.
            val red = ((color shr 16) and 0xff) * 100 / 255
            val green = ((color shr 8) and 0xff) * 100 / 255
            val blue = (color and 0xff) * 100 / 255
            percents[0] = ((color shr 24) and 0xff) * 100 / 255
            percents[1] = red
            percents[2] = green
            percents[3] = blue
            return percents
        }

        @JvmStatic
        fun setupScreen(
            viewModel: SetupViewModel,
            screenInfo: ScreenInfo,
            onFinished: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-1901680337)
            if (((changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(screenInfo)) 32 else 16) or
                    (if (composer.i(onFinished)) 256 else 128)) and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                val context = composer.k(LocalContext) as Context
                val activity = X0.a_2.v(context)
                val allowsRotation = screenInfo.allowsRotation(context)
                composer.T(-291292216)
                if (!allowsRotation) {
                    forcePortraitOrientation(activity, composer, 0)
                }
                composer.p(false)
                val imeStatus = collectFlowAsState(viewModel.imeStatus, composer)
                composer.T(-291286314)
                val viewModelChanged = composer.g(viewModel)
                var finishAction = composer.H()
                val empty = androidx.compose.runtime.l_2.a
                // The action is rebuilt only when viewModelChanged is true or nothing is stored.
                // So children receive the same lambda across recompositions.
                if (viewModelChanged || finishAction == empty) {
                    val action = FinishSetupAction(viewModel, context, activity, onFinished, 1)
                    composer.e0(action)
                    finishAction = action
                }
                val onFinish = finishAction as () -> Unit
                composer.p(false)
                composer.T(-291268459)
                val viewModelChangedAgain = composer.g(viewModel)
                var settingsAction = composer.H()
                if (viewModelChangedAgain || settingsAction == empty) {
                    settingsAction = OpenImeSettingsAction(viewModel, context, activity, 2)
                    composer.e0(settingsAction)
                }
                val openSettings = settingsAction as () -> Unit
                composer.p(false)
                val analyticsEnabledState = collectFlowAsState(viewModel.analyticsEnabled, composer)
                // ImeStatus ordinals 2 and 3 both count as setup done. A new ImeStatus value must
                // be mapped here, or the when throws.
                val currentStep: SetupStep = when ((imeStatus.value as ImeStatus).ordinal) {
                    0 -> SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS
                    1 -> SetupStep.STEP_SELECT_IME
                    2, 3 -> SetupStep.STEP_SETUP_DONE
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.T(-291249610)
                val viewModelInstanceChanged = composer.i(viewModel)
                var chooseImeReference = composer.H()
                if (viewModelInstanceChanged || chooseImeReference == empty) {
                    val reference = viewModel::onChooseImeClicked
                    composer.e0(reference)
                    chooseImeReference = reference
                }
                val chooseImeFunction = chooseImeReference as KFunction<*>
                composer.p(false)
                val onChooseIme = chooseImeFunction as () -> Unit
                val showEnableHint = viewModel.settings.get(SettingKeys.SETUP_HINT).value() as Boolean
                val showConsent = viewModel.analytics.consentToggle.isEnabled()
                val analyticsEnabled = analyticsEnabledState.value as Boolean
                composer.T(-291240905)
                val viewModelInstanceChangedAgain = composer.i(viewModel)
                var analyticsReference = composer.H()
                if (viewModelInstanceChangedAgain || analyticsReference == empty) {
                    val reference = viewModel::enableSendAnalytics
                    composer.e0(reference)
                    analyticsReference = reference
                }
                val analyticsFunction = analyticsReference as KFunction<*>
                composer.p(false)
                setupScreenContent(
                    currentStep, onFinish, openSettings, onChooseIme, showEnableHint, showConsent, analyticsEnabled,
                    analyticsFunction as (Boolean) -> Unit, composer, 0
                )
            }
            composer.r()?.d = { nextComposer, _ -> setupScreen(viewModel, screenInfo, onFinished, nextComposer, changed or 1) }
        }

        @JvmStatic
        fun withAlpha(color: Int, alphaFraction: Float): Int {
            // The fraction is truncated, not rounded, so 0.5f gives 127.
            return t1.c_2.i(color, (alphaFraction * 255.0f).toInt())
        }

        @JvmStatic
        fun setupScreenContent(
            step: SetupStep,
            onFinish: () -> Unit,
            openSettings: () -> Unit,
            chooseIme: () -> Unit,
            showEnableHint: Boolean,
            showConsent: Boolean,
            analyticsEnabled: Boolean,
            onAnalyticsChanged: (Boolean) -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1355920192)
            val dirty = changed or (if (composer.g(step)) 4 else 2) or (if (composer.i(onFinish)) 32 else 16) or
                (if (composer.i(openSettings)) 256 else 128) or (if (composer.i(chooseIme)) 2048 else 1024) or
                (if (composer.h(showEnableHint)) 16384 else 8192) or (if (composer.h(showConsent)) 131072 else 65536) or
                (if (composer.h(analyticsEnabled)) 1048576 else 524288) or
                (if (composer.i(onAnalyticsChanged)) 8388608 else 4194304)
            // The same skip test over eight slots. 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
            // 4194304 = 4793490 (0x492492), and the mask 0x492493 also covers bit 0.
            if ((0x492493 and dirty) == 4793490 && composer.x()) {
                composer.N()
            } else {
                // Steps mapped to 1 in stepSwitchMap animate in 20, and all others in 400. The
                // same duration drives every step row, both hints and the step button.
                val duration: Int = when (SetupWhenMappings.stepSwitchMap[step.ordinal]) {
                    1 -> 20
                    else -> 400
                }
                val emptyModifier = e0.o_2.a
                val screenModifier = U9.b_2.H(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.c, W5.b_2.g(2131099858, composer), l0.H_2.a
                    )
                )
                val horizontalPadding = SetupDimens.horizontalPadding
                val paddedModifier = androidx.compose.foundation.layout.c_2.k(
                    screenModifier, horizontalPadding, 0.0f, horizontalPadding, horizontalPadding, 2
                )
                val columnPolicy = D.u_2.a(D.i.c, e0.c_2.m, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = e0.t_2.d(composer, paddedModifier)
                val nodeFactory = D0.k_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setPolicy = D0.k_2.f
                w_2.A(setPolicy, composer, columnPolicy)
                val setLocals = D0.k_2.e
                w_2.A(setLocals, composer, columnLocals)
                val setKeyHash = D0.k_2.g
                if (composer.O || composer.H() != columnKeyHash) {
                    m.c_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = D0.k_2.d
                w_2.A(setModifier, composer, columnMaterialized)
                val enableStep = SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS
                X.q.f(
                    enableStep.number(), stepStateFor(enableStep, step), U9.b_2.M(2132017936, composer),
                    U9.b_2.M(2132017935, composer), duration, composer, 0
                )
                val selectStep = SetupStep.STEP_SELECT_IME
                X.q.f(
                    selectStep.number(), stepStateFor(selectStep, step), U9.b_2.M(2132017938, composer),
                    U9.b_2.M(2132017937, composer), duration, composer, 0
                )
                val doneStep = SetupStep.STEP_SETUP_DONE
                X.q.f(
                    doneStep.number(), stepStateFor(doneStep, step), U9.b_2.M(2132019903, composer),
                    U9.b_2.M(2132017933, composer), duration, composer, 0
                )
                Hi.b_2.d(composer, D.x_2.c(emptyModifier, 1.0f))
                val boxPolicy = D.p_2.d(e0.c_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = e0.t_2.d(composer, emptyModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(setPolicy, composer, boxPolicy)
                w_2.A(setLocals, composer, boxLocals)
                if (composer.O || composer.H() != boxKeyHash) {
                    m.c_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                w_2.A(setModifier, composer, boxMaterialized)
                // Each hint needs both its flag and its own step: the enable hint on the enable
                // step, and the analytics consent on the done step.
                r2.p_2.d(
                    showEnableHint && step == enableStep, null,
                    androidx.compose.animation.b_2.d(X0.a_2.j0(duration), 2),
                    androidx.compose.animation.b_2.e(X0.a_2.j0(duration), 2), null, SetupComposables.enableHint,
                    composer, 1572870
                )
                r2.p_2.d(
                    showConsent && step == doneStep, null,
                    androidx.compose.animation.b_2.d(X0.a_2.j0(duration), 2),
                    androidx.compose.animation.b_2.e(X0.a_2.j0(duration), 2), null,
                    a0.e_2.d(1520720789, AnalyticsConsentContent(2, onAnalyticsChanged, analyticsEnabled), composer),
                    composer, 1572870
                )
                composer.p(true)
                // Ordinal 0 opens settings, 1 calls chooseIme and 2 finishes. Adding a SetupStep
                // requires a branch here.
                val stepAction: () -> Unit = when (step.ordinal) {
                    0 -> openSettings
                    1 -> chooseIme
                    2 -> onFinish
                    else -> throw NoWhenBranchMatchedException()
                }
                // (dirty shl 3) and 0x70 moves step's slot from bits 1-3 to bits 4-6. That matches
                // step as the second argument here.
                X.q.e(null, step, stepAction, duration, composer, (dirty shl 3) and 0x70)
                composer.p(true)
            }
            composer.r()?.d = { nextComposer, _ ->
                setupScreenContent(
                    step, onFinish, openSettings, chooseIme, showEnableHint, showConsent, analyticsEnabled,
                    onAnalyticsChanged, nextComposer, changed or 1
                )
            }
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            if (task.g()) {
                return task.e()
            }
            if ((task as e5.o_2<*>).d) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.d())
        }

        @JvmStatic
        fun provideSaveableState(holder: b0.h_2, content: a0.d_2, composer: p_2, changed: Int) {
            composer.V(1211832233)
            composer.U(1729797275)
            // Throws when no ViewModelStoreOwner is provided in the composition.
            val storeOwner = h2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (storeOwner is androidx.lifecycle.m_2) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                g2.a_2.b
            }
            composer.U(-1566358618)
            val viewModel = X0.a_2.y(storeOwner, n2.a_2::class, null, extras)
            composer.p(false)
            composer.p(false)
            val holderModel = viewModel as n2.a_2
            // holderModel keeps holder only through a WeakReference, so the model outliving this
            // composition does not keep holder reachable.
            holderModel.c = WeakReference(holder)
            holder.a(holderModel.b, content, composer, (changed and 0x70) or 0x208)
            composer.r()?.d = { nextComposer, _ -> provideSaveableState(holder, content, nextComposer, changed or 1) }
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>): Any? {
            // Blocks the calling thread, so it must not run on the main thread. A task for which
            // f() is already true returns without registering listeners.
            y4.o_2.g("Must not be called on the main application thread")
            y4.o_2.f()
            y4.o_2.i(task, "Task must not be null")
            if (task.f()) {
                return getTaskResult(task)
            }
            val listener = C1.A_2(22)
            val executor = e5.i.b
            task.c(executor, listener)
            task.b(executor, listener)
            val taskImpl = task as e5.o_2<*>
            val canceledListener = e5.k_2(executor, listener as e5.b_2)
            taskImpl.b.e(canceledListener)
            taskImpl.o()
            (listener.a as CountDownLatch).await()
            return getTaskResult(task)
        }

        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: e5.o_2<*>, timeout: Long, unit: TimeUnit): Any? {
            y4.o_2.g("Must not be called on the main application thread")
            y4.o_2.f()
            y4.o_2.i(task, "Task must not be null")
            y4.o_2.i(unit, "TimeUnit must not be null")
            if (task.f()) {
                return getTaskResult(task)
            }
            val listener = C1.A_2(22)
            val executor = e5.i.b
            task.c(executor, listener)
            task.b(executor, listener)
            val canceledListener = e5.k_2(executor, listener as e5.b_2)
            task.b.e(canceledListener)
            task.o()
            // On timeout this throws without cancelling task, and the listeners stay registered.
            if (!(listener.a as CountDownLatch).await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        @JvmStatic
        suspend fun awaitProducerClose(scope: ProducerScope<*>, onClose: () -> Unit) {
            // Must run in the producer's own coroutine, whose Job is the scope itself.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // invokeOnClose accepts one handler per channel, so a second registration on the
                // same scope throws IllegalStateException.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // onClose runs in finally, so it also runs when the waiting coroutine is
                // cancelled.
                onClose()
            }
        }

        @JvmStatic
        fun callTask(callable: Callable<*>, executor: Executor): e5.o_2<Any?> {
            y4.o_2.i(executor, "Executor must not be null")
            val task: e5.o_2<Any?> = e5.o_2()
            executor.execute(a6.j_2(6, task, callable, false))
            return task
        }

        @JvmStatic
        fun colorFromPercents(alpha: Int, red: Int, green: Int, blue: Int, delta: Int): Int {
            // delta applies to red, green and blue only; alpha passes through with no delta.
            return Color.argb(
                alpha * 255 / 100,
                r2.w_2.g(red + delta, 0, 100) * 255 / 100,
                r2.w_2.g(green + delta, 0, 100) * 255 / 100,
                r2.w_2.g(blue + delta, 0, 100) * 255 / 100
            )
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2..36 inclusive, the range from Character.MIN_RADIX to MAX_RADIX.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
        }

        // Returns whether focus was cleared. A Captured node is released only when forced. An
        // ActiveParent first clears its focused child, and stops without changing itself if the
        // child refuses.
        @JvmStatic
        fun clearFocusOnNode(node: j0.s_2, forced: Boolean): Boolean {
            val inactive = j0.r_2.Inactive
            return when (node.M0()) {
                j0.r_2.Active -> {
                    (D0.g_2.x(node).getFocusOwner() as j0.i).f(null)
                    node.K0(j0.r_2.Active, inactive)
                    true
                }
                j0.r_2.ActiveParent -> {
                    val child = j0.e_2.n(node)
                    if (child != null && !clearFocusOnNode(child, forced)) {
                        return false
                    }
                    node.K0(j0.r_2.ActiveParent, inactive)
                    true
                }
                j0.r_2.Captured -> {
                    if (forced) {
                        (D0.g_2.x(node).getFocusOwner() as j0.i).f(null)
                        node.K0(j0.r_2.Captured, inactive)
                    }
                    forced
                }
                j0.r_2.Inactive -> true
            }
        }

        @JvmStatic
        fun collectFlowAsState(flow: ja.n0_2<*>, composer: p_2): Y_2<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val lifecycleOwner = composer.k(f2.e_2.a) as androidx.lifecycle.D_2
            val minActiveState = androidx.lifecycle.s_2.STARTED
            val context = EmptyCoroutineContext
            // The flow's current value seeds the state, so the first frame shows it before
            // collection starts.
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            val producerChanged = composer.i(lifecycle) or composer.g(minActiveState) or composer.i(context) or
                composer.i(flow)
            var producer = composer.H()
            val empty = androidx.compose.runtime.l_2.a
            if (producerChanged || producer == empty) {
                val created = f2.c_2(lifecycle, minActiveState, context, flow, null)
                composer.e0(created)
                producer = created
            }
            val producerBlock = producer as Function2<Any?, Any?, Any?>
            var stateHolder = composer.H()
            // The state holder is created once only. A new flow or lifecycle recreates the
            // producer but keeps the last value until the new producer writes.
            if (stateHolder == empty) {
                stateHolder = w_2.v(initialValue)
                composer.e0(stateHolder)
            }
            val state = stateHolder as Y_2<Any?>
            val effectKeys = keys.copyOf(4)
            val blockChanged = composer.i(producerBlock)
            var effect = composer.H()
            if (blockChanged || effect == empty) {
                effect = S0_2(producerBlock, state, null)
                composer.e0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            val parentContext = composer.b.h()
            val launchKeys = effectKeys.copyOf(effectKeys.size)
            var keysChanged = false
            // The effect relaunches when any of flow, lifecycle, minimum state or context changes.
            for (key in launchKeys) {
                keysChanged = keysChanged or composer.g(key)
            }
            val launched = composer.H()
            if (keysChanged || launched == empty) {
                composer.e0(Q_2(parentContext, effectBlock))
            }
            return state
        }

        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: ca.c_2, targetUnit: ca.c_2): Double {
            val targetTimeUnit: TimeUnit = targetUnit.a
            val sourceTimeUnit: TimeUnit = sourceUnit.a
            // TimeUnit.convert truncates, so the ratio is 0 when the target unit is coarser, and
            // the division path handles that case. 2.5 seconds to milliseconds multiplies by 1000
            // to give 2500; 1500 milliseconds to seconds divides by 1000 to give 1.5.
            val ratio = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (ratio > 0L) {
                return value * ratio
            }
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        @JvmStatic
        fun createSocketFactory(trustManager: TrustManagerDelegate): SSLSocketFactory {
            val instance: SSLContext
            try {
                instance = SSLContext.getInstance("TLS")
                // Only the given trust manager is installed; key managers and the random source
                // are left to the defaults.
                instance.init(null, arrayOf<X509TrustManager>(trustManager), null)
            } catch (e: NoSuchAlgorithmException) {
                // Both failures become IllegalStateException, so callers have no checked exception
                // to handle.
                throw IllegalStateException("No system TLS", e)
            } catch (e: KeyManagementException) {
                throw IllegalStateException("Failed to initialize SSLContext", e)
            }
            return instance.socketFactory
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            // The lowercase comparison catches pairs whose uppercase forms differ. U+0130 and 'i'
            // uppercase to U+0130 and 'I', but both lowercase to 'i'.
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun failedTask(exception: Exception): e5.o_2<Any?> {
            val task: e5.o_2<Any?> = e5.o_2()
            task.l(exception)
            return task
        }

        @JvmStatic
        fun completedTask(result: Any?): e5.o_2<Any?> {
            val task: e5.o_2<Any?> = e5.o_2()
            task.m(result)
            return task
        }

        @JvmStatic
        fun releaseCapturedFocus(node: j0.s_2): Boolean {
            // Only a Captured node changes state, to Active. Active already counts as released and
            // returns true, and the other states return false.
            return when (node.M0()) {
                j0.r_2.Active -> true
                j0.r_2.ActiveParent -> false
                j0.r_2.Captured -> {
                    D0.g_2.x(node).getFocusOwner()
                    node.K0(j0.r_2.Captured, j0.r_2.Active)
                    true
                }
                j0.r_2.Inactive -> false
            }
        }
    }
}

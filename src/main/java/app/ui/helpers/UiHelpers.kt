/*
 * Gathers static helpers in the companion of an abstract window-styling class: keyboard key-label
 * parsing, hashing to numbers, colour arithmetic, float packing, focus traversal over Compose
 * modifier nodes, gms Task creation and blocking waits, input-method and country lookups, and
 * Composer-level UI pieces for a setup wizard. The label functions share indexOfUnescapedBar,
 * unescapeText and isCodeOrHexAt and parse one "label|output" syntax. The focus functions call one
 * another: requestFocusOnNode clears the old target through clearFocusOnNode, and runCustomRequest
 * recurses into runCustomExit and runCustomEnter. The UI functions take the Composer as a plain
 * parameter and finish by handing updateScope a lambda that calls them again with changed or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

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
import androidx.compose.runtime.LaunchedEffectImpl as Q_2
import androidx.compose.runtime.MutableState as Y_2
import androidx.compose.runtime.State as Z0_2
import androidx.compose.runtime.ProvidedValue as k0_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.res.colorResource
import app.compose.composed
import androidx.lifecycle.viewmodel.compose.get as getViewModel
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.materialize
import androidx.compose.ui.focus.activeChild
import androidx.compose.ui.focus.focusTransactionManager
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.observeReads
import androidx.compose.foundation.selection.toggleable
import androidx.lifecycle.repeatOnLifecycle
import kotlin.time.toTimeUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import com.google.android.gms.tasks.Task
import app.orientation.OrientationHelper as ScreenInfo
import accounts.sync.SetupActions as FinishSetupAction
import app.keyboard.startup.LazyAction as OpenImeSettingsAction
import app.keys2.KeyCodes
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import onboarding.ImeStatus
import onboarding.ShortSetupStep as SetupStep
import onboarding.ActivityState as SetupStepState
import app.editor.compose.WindowInsetsSides as PanelCorners
import app.settings2.FeatureFlags
import screens.AnalyticsConsentContent
import screens.ItemListContent
import wizard.WizardStateModel as SetupViewModel
import wizard.ContentLambdas as SetupComposables
import wizard.WizardTextDefaults
import wizard.ThemeEnumSwitchMap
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
import compose.H
import compose.N
import compose.T
import compose.U
import compose.V
import compose.X
import compose.d
import compose.e0
import compose.g
import compose.h
import compose.h0
import compose.i
import compose.k
import compose.l
import compose.m
import compose.p
import compose.x

/**
 * Subclasses style a window: adjustWindow is an optional hook whose base version does nothing, and
 * applySystemBarStyles must be implemented to apply the two SystemBarStyle values to the given
 * window and view. Every other member sits in the companion and needs no instance.
 */
abstract class UiHelpers {
    open fun adjustWindow(window: Window) {}

    abstract fun applySystemBarStyles(
        systemBarStyle: androidx.activity.SystemBarStyle,
        navigationBarStyle: androidx.activity.SystemBarStyle,
        window: Window,
        view: View,
        darkTheme: Boolean,
        statusBarIsDefinitelyDark: Boolean,
    )

    companion object {
        /** The pair that the pulse scheduler hands its listeners on each run (TaskRunnable kind 14): set by its producer. */
        @JvmField var first: Any? = null
        @JvmField var second: Any? = null

        /** A dictionary event's parameters: the dictionary's status and its locale. */
        @JvmStatic
        fun buildParams(status: String?, locale: String): androidx.collection.ArrayMap<String, Any?> =
            androidx.collection.ArrayMap<String, Any?>(2).apply {
                // The map is sized for exactly these two entries; a null status is stored as a
                // null value rather than left out, so both keys are always present.
                put("status", status)
                put("locale", locale)
            }

        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        var crashReportingEnabled: Boolean = false

        // Filled lazily by getAppContext; once it is non-null, later calls return it without
        // another reflection lookup.
        @JvmField
        var appContext: Context? = null

        // @Volatile makes a write from one thread visible to a later read on another; the
        // cachedProvider property reads and writes this field.
        @Volatile
        @JvmField
        var cachedHolder: Any? = null

        // Hashes the UTF-8 bytes with MD5 and keeps only the first eight of the sixteen digest
        // bytes, read big-endian, so digest byte 0 becomes the most significant byte of the Long.
        // Both checked exceptions are rethrown as IllegalStateException, so callers need no
        // checked-exception handling.
        @JvmStatic
        fun md5Long(text: String): Long {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("MD5")
                val hashBytes: ByteArray = digest.digest(text.toByteArray(charset("UTF-8")))

                return ByteBuffer.wrap(hashBytes).order(ByteOrder.BIG_ENDIAN).getLong()
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException(e)
            }
        }

        // Keeps only the first four of the twenty SHA-1 digest bytes and reads them little-endian,
        // so digest byte 0 is the lowest byte: digest bytes 01 02 03 04 give 0x04030201. Checked
        // exceptions become IllegalStateException, as in md5Long.
        @JvmStatic
        fun sha1Int(text: String): Int {
            try {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
                val sha1: ByteArray = digest.digest(text.toByteArray(charset("UTF-8")))

                return ByteBuffer.wrap(sha1).order(ByteOrder.LITTLE_ENDIAN).getInt()
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException(e)
            } catch (e: UnsupportedEncodingException) {
                throw IllegalStateException(e)
            }
        }

        // Returns the display part of a key label: null for a null label or an icon reference
        // starting with "!icon/", otherwise the text before the first unescaped '|' with escapes
        // removed. "a|b" gives "a", and backslash-bar-x gives "|x" because the escaped bar is not
        // a separator. A lone "|" is kept as the label "|", while "|a" throws from
        // indexOfUnescapedBar.
        @JvmStatic
        fun getLabelText(keyLabel: String?): String? {
            if (keyLabel == null) {
                return null
            }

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
            // An empty keyLabel reaches this point with an empty label and throws here.
            if (label.isEmpty()) {
                throw IllegalArgumentException("Empty label: " + keyLabel)
            }

            return label
        }

        // Finds the first '|' not preceded by a backslash, or -1. Without backslashes a plain
        // indexOf is enough; with them, the loop skips the character after each backslash, so for
        // a, backslash, '|', b, '|', c it returns 4. A backslash as the very last character has
        // nothing to escape and is read as a plain character.
        @JvmStatic
        fun indexOfUnescapedBar(s: String): Int {
            val len: Int = s.length
            if (s.indexOf(92 /* '\\' */.toChar()) < 0) {
                // No escapes: return the first '|' or -1 if there is none.
                val idx: Int = s.indexOf(0x7C /* '|' */.toChar())
                // A bar at index 0 would leave an empty label before it; only the one-character
                // string "|" is let through, as a literal bar label with no separator.
                if (idx == 0) {
                    if (len != 1) {
                        throw IllegalArgumentException("Empty label")
                    }
                    return -1
                }
                return idx
            }

            // Escape-aware scan, taken only when the string holds at least one backslash.
            var i = 0
            while (i < len) {
                val c: Char = s.get(i)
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

        // Drops each escaping backslash and keeps the character after it literally, so two
        // backslashes become one and backslash-bar becomes '|'. A trailing lone backslash is kept.
        // A string without backslashes is returned as the same instance, with no StringBuilder
        // allocated.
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

        // Derives a key code: -15 for null; the code named after "|!code/" or the hex value after
        // "|0x"; else the single code point of the text after the bar; else the single code point
        // of the label itself; -4 when the chosen text is longer than one code point. Examples:
        // "a|0x41" gives 65, "a|b" gives 98, "q" gives 113, "ab|cd" gives -4.
        @JvmStatic
        fun parseKeyCodeLabel(keyLabel: String?): Int {
            var code = -15
            if (keyLabel == null) {
                return -15
            }
            val firstOutputTextSeparatorIdx: Int = this.indexOfUnescapedBar(keyLabel)
            // The direct-code form is checked first, and its text after the bar is used without
            // unescaping.
            if (this.isCodeOrHexAt(firstOutputTextSeparatorIdx, keyLabel)) {
                // Direct key code notation after the bar: "|!code/..." or "|0x..."
                val start: Int = firstOutputTextSeparatorIdx + 1
                // A second unescaped bar is an error here too: "a|0x1|2" throws
                // IllegalArgumentException.
                if (this.indexOfUnescapedBar(keyLabel.substring(start)) >= 0) {
                    throw IllegalArgumentException("Multiple |: " + keyLabel)
                }
                val outputText: String = keyLabel.substring(start)
                if (outputText.startsWith("!code/")) {
                    val output: String = outputText.substring(6)
                    // The name maps to an index into KeyCodes.KEY_CODES, not to the code itself;
                    // an unknown name throws RuntimeException.
                    val index: Int? = KeyCodes.KEY_NAME_TO_CODE.get(output) as Int?
                    if (index == null) {
                        throw RuntimeException("Unknown key code: " + output)
                    }
                    code = KeyCodes.KEY_CODES[index]
                } else if (outputText.startsWith("0x")) {
                    // Parsed as a base-16 Int: "a|0x" leaves an empty string, and digits beyond
                    // hex or beyond Int range such as "ffffffff", both throw
                    // NumberFormatException.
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
                    throw IllegalArgumentException("Multiple |: " + keyLabel)
                }
                outputText = this.unescapeText(keyLabel.substring(start))
            }

            if (outputText != null) {
                if (TextHelper.codePointLength(outputText) == 1) {
                    return outputText.codePointAt(0)
                }
                // Output text longer than one code point gives -4; getOutputText returns that text
                // for the same label.
                return -4
            }

            // No bar: the label decides. getLabelText returns null here only for an "!icon/"
            // label, which therefore throws.
            val label: String? = this.getLabelText(keyLabel)
            if (label == null) {
                throw IllegalArgumentException("Empty label: " + keyLabel)
            }
            return if (TextHelper.codePointLength(label) == 1) label.codePointAt(0) else -4
        }

        // Returns the text a key emits when that text is longer than one code point: the unescaped
        // part after the bar, or the whole label when there is no bar. It follows
        // parseKeyCodeLabel's branches and returns null for null input, for the "|!code/" and
        // "|0x" forms and for single code points. "ab|cd" gives "cd", "a|b" gives null, "hello"
        // gives "hello".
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
                    throw IllegalArgumentException("Multiple |: " + keyLabel)
                }
                outputText = this.unescapeText(keyLabel.substring(start))
            }

            if (outputText != null) {
                if (TextHelper.codePointLength(outputText) == 1) {
                    // Single codepoint output text treated as a label, not an outputText.
                    return null
                }
                // Reached for "a|": the remainder after the bar is empty, and an empty output text
                // is rejected.
                if (outputText.isEmpty()) {
                    throw IllegalArgumentException("Empty outputText: " + keyLabel)
                }
                return outputText
            }
            val label: String? = this.getLabelText(keyLabel)
            if (label == null) {
                throw IllegalArgumentException("Empty label: " + keyLabel)
            }

            // A multi-code-point label doubles as its own output text, so "ab" emits "ab".
            if (TextHelper.codePointLength(label) != 1) {
                return label
            }
            return null
        }

        // True when the separator has at least one label character before it and the text right
        // after it starts with "!code/" or "0x". For "a|0x41" at index 1 it is true; an index of
        // -1 or 0, or a bar as the last character, gives false.
        @JvmStatic
        fun isCodeOrHexAt(index: Int, text: String): Boolean {
            return index > 0 && index + 1 < text.length && (text.startsWith(
                "!code/",
                index + 1
            ) || text.startsWith("0x", index + 1))
        }

        // Decides whether notification delegation is enabled and passes that to the messaging
        // library's ProxyNotificationInitializer. A true "proxy_notification_initialized" flag in
        // the "com.google.firebase.messaging" preferences stops it at once. The value comes from
        // the manifest meta-data key when present and defaults to true; a NameNotFoundException
        // from the package lookup is swallowed and leaves the default.
        @JvmStatic
        fun initProxyNotification(appCtx: Context) {
            if (appCtx.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean(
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
                    enableProxyNotification =
                        (ai.metaData!!).getBoolean("firebase_messaging_notification_delegation_enabled")
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }

            // The initializer is called only on API level 29 (Q) and later; its executor runs each
            // submitted task directly on the calling thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val taskCompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Void>()
                com.google.firebase.messaging.ProxyNotificationInitializer.setEnableProxyNotification({ it.run() }, appCtx, enableProxyNotification)
            } else {
                completedTask(null)
            }
        }

        // Wraps block as a sequence-builder body and returns its iterator: the body does not start
        // until the first hasNext or next call, and each yield suspends it until the next element
        // is asked for. block must be a suspend lambda with a SequenceScope receiver for the cast
        // to hold.
        @JvmStatic
        fun createLazyHolder(block: Function2<Any?, Any?, Any?>): Iterator<Any?> {
            val holder: Iterator<Any?> = iterator(block as suspend SequenceScope<Any?>.() -> Unit)
            return holder
        }

        // Returns the cached context, filling the cache on first use from the reflective
        // AppGlobals lookup. If that lookup gives null, the cache stays empty, this call throws
        // IllegalStateException and the next call tries again.
        @JvmStatic
        fun getAppContext(): Context {
            appContext?.let {
                return it
            }
            appContext = getAppContextFromAppGlobals()
            return appContext ?: throw IllegalStateException("Unable to get appCtx")
        }

        // Calls the static getInitialApplication on android.app.AppGlobals by name. Any Throwable,
        // including a missing class or method, is logged with priority 5 when the logger is
        // enabled and turned into null.
        private fun getAppContextFromAppGlobals(): Application? {
            return try {
                // *Very* internal naming.
                val appGlobalsClz: Class<*> = Class.forName("android.app.AppGlobals")
                val appCtx: Application? = appGlobalsClz.getMethod("getInitialApplication")
                    .invoke(null) as Application?
                appCtx
            } catch (t: Throwable) {
                val logger = com.yandex.passport.common.logger.PassportLogger.logger

                if (com.yandex.passport.common.logger.PassportLogger.logger.isEnabled) {
                    com.yandex.passport.common.logger.PassportLogger.log(5, null, "Error getting appCtx from reflection", t)
                }
                null
            }
        }

        // Picks a two-letter country code in order: the network country from TelephonyManager
        // unless the phone type is 2, then the SIM country, then the country of the system
        // configuration's first locale. The winner is lower-cased with Locale.ROOT; anything not
        // exactly two characters, such as "" or a region code like "419", gives "". A null
        // application or a device without the telephony feature goes straight to the locale.
        @JvmStatic
        fun getCountryIso(application: Application?): String {
            var country: String? = null
            if (application != null && application.packageManager.hasSystemFeature("android.hardware.telephony")) {
                val manager: TelephonyManager? = androidx.core.content.ContextCompat.getSystemService(application, TelephonyManager::class.java)
                if (manager != null) {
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
            return if (country != null && country.length == 2) country.lowercase(Locale.ROOT) else ""
        }

        // Reads the platform's emoji consistency set through reflection on
        // android.text.EmojiConsistency and accepts it only when every element is an IntArray. A
        // null result, any other element type, or any Throwable, such as a missing class or
        // method, gives an empty set.
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result: Any = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet<Any>()
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        // Finds the first input method registered by this app's package and compares its id with
        // the "default_input_method" secure setting. False when the app has no input method, when
        // reading the setting throws and defaultId stays null, or when another method is the
        // default; if the package registers several, only the first listed is compared.
        @JvmStatic
        fun isDefaultInputMethod(context: Context, manager: InputMethodManager): Boolean {
            val packageName = context.packageName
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
                defaultId = Settings.Secure.getString(context.contentResolver, "default_input_method")
            } catch (e: Exception) {
            }
            return info != null && info.id == defaultId
        }

        // True when any enabled input method belongs to this app's package. A null list or an
        // exception from the manager is treated as an empty list, which gives false.
        @JvmStatic
        fun isInputMethodEnabled(context: Context, manager: InputMethodManager): Boolean {
            val packageName = context.packageName
            var enabledInputMethodList: List<InputMethodInfo>
            try {
                enabledInputMethodList = manager.enabledInputMethodList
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

        // Also true for Unicode space separators that isWhitespace excludes, such as the no-break
        // space U+00A0.
        @JvmStatic
        fun isWhitespaceOrSpaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /** Whether the character is whitespace (Character.isWhitespace: tab, newline, space, ...). */
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean = Character.isWhitespace(c)

        /** A float rounded to the nearest Int (halves away from zero, as kotlin.math.roundToInt). */
        @JvmStatic
        fun roundToInt(value: Float): Int = Math.round(value)

        /**
         * stringResource(id) as the restart lambdas call it, with the composer passed in: the
         * configuration is read first so that the string is read again when it changes.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: p_2): String {
            composer.consume(LocalConfiguration)
            return composer.consume(LocalContext).resources.getString(id)
        }

        /**
         * Suspends the producer until its channel is closed or cancelled, then runs onClose (the
         * producer's cleanup): ProducerScope.awaitClose.
         */
        @JvmStatic
        suspend fun awaitCloseProducer(scope: kotlinx.coroutines.channels.ProducerScope<*>, onClose: () -> Unit) {
            scope.awaitClose(onClose)
        }

        /** The screen root's modifier, padded so its content stays clear of the system bars. */
        @JvmStatic
        fun applyInsets(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.systemBarsPadding()

        // Interpolates both halves of two packed float pairs.
        @JvmStatic
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            // The high 32 bits hold the first float and the low 32 bits the second, the layout
            // packFloats produces. Example: start packs (0f, 10f), stop packs (10f, 20f), fraction
            // 0.5f gives the packing of (5f, 15f); fraction 0 returns start's values and 1 returns
            // stop's.
            val first = androidx.compose.ui.util.lerp(
                java.lang.Float.intBitsToFloat((start shr 32).toInt()),
                java.lang.Float.intBitsToFloat((stop shr 32).toInt()),
                fraction
            )
            val second = androidx.compose.ui.util.lerp(
                java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((stop and 0xffffffffL).toInt()),
                fraction
            )
            // The low half is masked to 32 bits so that a negative second float, whose Int bits
            // sign-extend in toLong, cannot overwrite the high half.
            return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
        }

        // Builds a one-entry map with the value given first and the key second, the reverse of
        // pairMap's order; the map is created with room for two entries, and ArrayMap accepts a
        // null key.
        @JvmStatic
        fun pairMapSingle(value: Any?, initialKey: String?): androidx.collection.ArrayMap<Any?, Any?> {
            val map: androidx.collection.ArrayMap<Any?, Any?> = androidx.collection.ArrayMap(2)
            map.put(initialKey, value)
            return map
        }

        // With equal k1 and k2 the second put replaces the first, leaving one entry that holds v2.
        @JvmStatic
        fun pairMap(k1: String?, v1: Any?, k2: String?, v2: Any?): androidx.collection.ArrayMap<Any?, Any?> {
            val map: androidx.collection.ArrayMap<Any?, Any?> = androidx.collection.ArrayMap(2)
            map.put(k1, v1)
            map.put(k2, v2)
            return map
        }

        // Three entries in put order; a repeated key keeps its last value, and only v3 may be
        // something other than a String.
        @JvmStatic
        fun tripleMap(k1: String?, v1: String?, k2: String?, v2: String?, k3: String?, v3: Any?): androidx.collection.ArrayMap<Any?, Any?> {
            val map: androidx.collection.ArrayMap<Any?, Any?> = androidx.collection.ArrayMap(3)
            map.put(k1, v1)
            map.put(k2, v2)
            map.put(k3, v3)
            return map
        }

        // Splits the colour into alpha and channel percents with colorToPercents and rebuilds it
        // with colorFromPercents, which keeps alpha and adds the chosen delta of 10 points, up or
        // down, to red, green and blue, clamping each to 0..100.
        @JvmStatic
        fun shiftColorShade(color: Int): Int {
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

        // Reads the array as alternating key, value pairs: [k1, v1, k2, v2] becomes {k1=v1,
        // k2=v2}, with a repeated key keeping its last value. An odd-length array throws
        // ArrayIndexOutOfBoundsException when the unpaired last key is reached.
        @JvmStatic
        fun mapFromArray(objs: Array<Any?>): androidx.collection.ArrayMap<Any?, Any?> {
            val ret: androidx.collection.ArrayMap<Any?, Any?> = androidx.collection.ArrayMap(objs.size / 2)
            var i = 0
            while (i < objs.size) {
                ret.put(objs[i], objs[i + 1])
                i += 2
            }
            return ret
        }

        // Blends colors from the last one backwards, stopping at the first fully opaque color.
        @JvmStatic
        fun blendColors(vararg colors: Int): Int {
            // Each colour's channels are weighted by its alpha and the sums divided by the total
            // alpha. Example (opaque white, black at alpha 128): black first gives alphaSum 128,
            // then white adds 255 and stops the loop; alpha caps at 255 and red = 255 * 255 / 383,
            // truncated to 169. With no colours, or only fully transparent ones, 0 is divided by
            // 0f and the NaN converts to 0, giving transparent black.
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
                // An opaque colour hides everything before it in the array, so the earlier colours
                // are never read.
                if (alpha == 255) {
                    break
                }
                i--
            }
            return Color.argb(
                min(255.0f, alphaSum).toInt(),
                (red / alphaSum).toInt(),
                (green / alphaSum).toInt(),
                (blue / alphaSum).toInt()
            )
        }

        // Result codes: 0 = no result yet, 1 = none, 2 = cancelled, 3 = redirected.
        @JvmStatic
        fun runCustomExit(node: androidx.compose.ui.focus.FocusTargetNode, direction: Int): Int {
            return when (node.focusState) {
                androidx.compose.ui.focus.FocusStateImpl.Active -> 1
                androidx.compose.ui.focus.FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    var childResult = runCustomExit(child, direction)
                    if (childResult == 1) {
                        childResult = 0
                    }
                    if (childResult != 0) {
                        return childResult
                    }
                    // node.isProcessingCustomExit guards against re-entry. If this node's exit callback is already
                    // running, a nested call returns 1 instead of invoking it again. The finally
                    // block resets the flag even when the callback throws.
                    if (node.isProcessingCustomExit) {
                        return 1
                    }
                    node.isProcessingCustomExit = true
                    try {
                        val properties = node.fetchFocusProperties()
                        val scope = androidx.compose.ui.focus.CancelIndicatingFocusBoundaryScope(androidx.compose.ui.focus.FocusDirection(direction))
                        node.focusTransactionManager
                        val focusOwner = node.requireOwner().focusOwner
                        // focusOwner.activeFocusTargetNode is sampled before and after the callback. An unchanged
                        // value or null counts as no redirection.
                        val before = (focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).activeFocusTargetNode
                        (properties.onExit as (Any?) -> Any?).invoke(scope)
                        val after = focusOwner.activeFocusTargetNode
                        // A cancel from the callback wins even when the callback also moved focus,
                        // because it is checked before the before/after comparison.
                        if (scope.isCanceled) {
                            return 2
                        }
                        // The callback ran but left the active target as it was, or cleared it, so
                        // this node reports no decision.
                        if (before === after || after == null) {
                            return 1
                        }
                        if (androidx.compose.ui.focus.FocusRequester.Cancel === androidx.compose.ui.focus.FocusRequester.Redirect) {
                            return 2
                        }
                    } finally {
                        node.isProcessingCustomExit = false
                    }
                    3
                }
                androidx.compose.ui.focus.FocusStateImpl.Captured -> 2
                androidx.compose.ui.focus.FocusStateImpl.Inactive -> 1
            }
        }

        // Runs only this node's onEnter with the same before/after comparison as runCustomExit: 2
        // when the scope was cancelled, 1 when the active focus target is unchanged or null, and
        // otherwise the final return decides. A nested call for the same node while its onEnter
        // runs returns 1 at once, and the finally block clears the flag even if the callback
        // throws.
        @JvmStatic
        fun runCustomEnter(node: androidx.compose.ui.focus.FocusTargetNode, direction: Int): Int {
            // node.isProcessingCustomEnter is a separate flag from the exit flag p. So an enter callback can run while
            // an exit callback for the same node is in progress.
            if (node.isProcessingCustomEnter) {
                return 1
            }
            node.isProcessingCustomEnter = true
            try {
                val properties = node.fetchFocusProperties()
                val scope = androidx.compose.ui.focus.CancelIndicatingFocusBoundaryScope(androidx.compose.ui.focus.FocusDirection(direction))
                node.focusTransactionManager
                val focusOwner = node.requireOwner().focusOwner
                val before = (focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).activeFocusTargetNode
                (properties.onEnter as (Any?) -> Any?).invoke(scope)
                val after = focusOwner.activeFocusTargetNode
                if (scope.isCanceled) {
                    return 2
                }
                if (before === after || after == null) {
                    return 1
                }
                return if (androidx.compose.ui.focus.FocusRequester.Cancel === androidx.compose.ui.focus.FocusRequester.Redirect) 2 else 3
            } finally {
                node.isProcessingCustomEnter = false
            }
        }

        // Packs two floats into one Long by raw bits, first in the high 32 and second in the low
        // 32: packFloats(1f, 2f) gives 0x3F80000040000000. Raw bits keep NaN payloads as they are,
        // and lerpPacked unpacks this same layout.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // An Active or Captured node gives 1, an ActiveParent hands the request to runCustomExit
        // on its focused child, and an Inactive node searches upward for the nearest
        // FocusTargetNode ancestor and dispatches on that ancestor's state; with no such ancestor
        // the result is 1.
        @JvmStatic
        fun runCustomRequest(node: androidx.compose.ui.focus.FocusTargetNode, direction: Int): Int {
            when (node.focusState) {
                androidx.compose.ui.focus.FocusStateImpl.Active -> return 1
                androidx.compose.ui.focus.FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return runCustomExit(child, direction)
                }
                androidx.compose.ui.focus.FocusStateImpl.Captured -> return 1
                androidx.compose.ui.focus.FocusStateImpl.Inactive -> {
                    // The upward walk needs an attached node; an unattached one makes
                    // throwIllegalStateException end the call.
                    if (!node.node.isAttached) {
                        androidx.compose.ui.internal.throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    // Find the nearest focus target among the ancestors.
                    var current: androidx.compose.ui.Modifier.Node? = node.node.parent
                    // The search starts at this node's parent inside its own modifier chain, then
                    // moves to each parent LayoutNode and starts from the tail of its chain, so
                    // nearer modifiers are tried before outer ones.
                    var layoutNode: androidx.compose.ui.node.LayoutNode? = node.requireLayoutNode()
                    var found: androidx.compose.ui.Modifier.Node? = null
                    search@ while (layoutNode != null) {
                        // A layout node whose head shows no 0x400 bit in aggregateChildKindSet is
                        // skipped as a whole; the mask only filters, and the match itself is the
                        // FocusTargetNode type check.
                        if (((layoutNode.nodes.head as androidx.compose.ui.Modifier.Node).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: androidx.compose.ui.Modifier.Node? = current
                                    var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                                    // Each candidate is searched depth-first through its
                                    // delegates; the first FocusTargetNode found ends the whole
                                    // labelled search.
                                    while (candidate != null) {
                                        if (candidate is androidx.compose.ui.focus.FocusTargetNode) {
                                            found = candidate
                                            break@search
                                        }
                                        // For a androidx.compose.ui.node.DelegatingNode with exactly one matching delegate, the
                                        // walk descends into it in place. With several, all of
                                        // them are pushed on stack and popped one at a time, so
                                        // stack is allocated only when branching occurs.
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is androidx.compose.ui.node.DelegatingNode) {
                                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16), 0)
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // When a branch is done, the next candidate comes off the
                                        // stack, newest first; an empty or never-created stack
                                        // ends the search of this modifier node.
                                        candidate = stack?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                                    }
                                }
                                current = current.parent
                            }
                        }
                        // Moving up a layout level resets current to the new layout node's tail;
                        // above the root, layoutNode becomes null and the loop ends.
                        layoutNode = layoutNode.parent
                        val chain = layoutNode?.nodes
                        current = if (chain != null) chain.tail as androidx.compose.ui.Modifier.Node else null
                    }
                    // With no FocusTargetNode ancestor there is no callback to run, so the result
                    // is 1.
                    val parent = found as androidx.compose.ui.focus.FocusTargetNode? ?: return 1
                    // 2 stays the result for a Captured ancestor.
                    var result = 2
                    when (parent.focusState) {
                        androidx.compose.ui.focus.FocusStateImpl.Active -> result = runCustomEnter(parent, direction)
                        androidx.compose.ui.focus.FocusStateImpl.ActiveParent -> result = runCustomRequest(parent, direction)
                        androidx.compose.ui.focus.FocusStateImpl.Captured -> {}
                        // An Inactive ancestor first resolves its own request further up; only
                        // when that gives no decision (1, remapped to 0) does the ancestor's
                        // onEnter run, so an outer ancestor's 2 or 3 wins over the inner one.
                        androidx.compose.ui.focus.FocusStateImpl.Inactive -> {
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

        // Makes the back stack entry the ViewModelStoreOwner, LifecycleOwner and
        // SavedStateRegistryOwner for content and wraps content in provideSaveableState. The order
        // matters: provideSaveableState reads LocalViewModelStoreOwner, which must already be the
        // entry, to find the view model that holds the entry's state id.
        @JvmStatic
        fun provideOwners(entry: androidx.navigation.NavBackStackEntry, holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: androidx.compose.runtime.internal.ComposableLambda, composer: p_2, changed: Int) {
            composer.V(-1579360880)
            composed(composer) { CompositionLocalProvider(
                *arrayOf<k0_2<*>>(
                    androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner provides entry,
                    LocalLifecycleOwner provides entry,
                    LocalSavedStateRegistryOwner provides entry
                ),
                content = { provideSaveableState(holder, content, currentComposer, (changed shr 3) and 0x70) }
            ) }
            composer.endRestartGroup()?.updateScope { nextComposer, _ -> provideOwners(entry, holder, content, nextComposer, changed or 1) }
        }

        // Moves focus to node and reports whether node ended as the active focus target. Node
        // already active only re-dispatches its current state. With no active target, the owner
        // must first take focus, else the result is false. Otherwise the old target is cleared,
        // the ancestors that lose or gain a focused descendant are notified, and node becomes
        // Active. Any callback may move focus elsewhere, which ends the method with false.
        @JvmStatic
        fun requestFocusOnNode(node: androidx.compose.ui.focus.FocusTargetNode): Boolean {
            val focusOwner = node.requireOwner().focusOwner as androidx.compose.ui.focus.FocusOwnerImpl
            val previous = focusOwner.activeFocusTargetNode
            val previousState = node.focusState
            var granted = true
            if (previous === node) {
                // Same state on both sides of the dispatch, and the request counts as granted.
                node.dispatchFocusCallbacks(previousState, previousState)
            } else if (previous == null &&
                !((node.requireOwner().focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).requestFocusForOwner(null, null))
            ) {
                granted = false
            } else {
                // Focus targets above the previously focused node.
                val previousAncestors: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.focus.FocusTargetNode>?
                if (previous != null) {
                    // Collected nearest first by the same ancestor walk as runCustomRequest,
                    // except that every FocusTargetNode is added instead of stopping at the first.
                    val ancestors: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.focus.FocusTargetNode> = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.focus.FocusTargetNode>(16), 0)
                    if (!previous.node.isAttached) {
                        androidx.compose.ui.internal.throwIllegalStateException("visitAncestors called on an unattached node")
                    }
                    var current: androidx.compose.ui.Modifier.Node? = previous.node.parent
                    var layoutNode: androidx.compose.ui.node.LayoutNode? = previous.requireLayoutNode()
                    while (layoutNode != null) {
                        if (((layoutNode.nodes.head as androidx.compose.ui.Modifier.Node).aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                                    var candidate: androidx.compose.ui.Modifier.Node? = current
                                    while (candidate != null) {
                                        if (candidate is androidx.compose.ui.focus.FocusTargetNode) {
                                            ancestors.add(candidate)
                                        } else if ((candidate.kindSet and 0x400) != 0 && candidate is androidx.compose.ui.node.DelegatingNode) {
                                            var delegate: androidx.compose.ui.Modifier.Node? = candidate.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16), 0)
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        candidate = stack?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        val chain = layoutNode?.nodes
                        current = if (chain != null) chain.tail as androidx.compose.ui.Modifier.Node else null
                    }
                    previousAncestors = ancestors
                } else {
                    previousAncestors = null
                }
                // Focus targets above this node that are not shared with the previous ones.
                var newAncestors = arrayOfNulls<Any>(16)
                if (!node.node.isAttached) {
                    androidx.compose.ui.internal.throwIllegalStateException("visitAncestors called on an unattached node")
                }
                // The same walk for node's own ancestors, this time splitting them against the
                // previous target's list.
                var current: androidx.compose.ui.Modifier.Node? = node.node.parent
                var layoutNode: androidx.compose.ui.node.LayoutNode? = node.requireLayoutNode()
                var clearPrevious = true
                var count = 0
                while (layoutNode != null) {
                    if (((layoutNode.nodes.head as androidx.compose.ui.Modifier.Node).aggregateChildKindSet and 0x400) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                var candidate: androidx.compose.ui.Modifier.Node? = current
                                var stack: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                                while (candidate != null) {
                                    if (candidate is androidx.compose.ui.focus.FocusTargetNode) {
                                        val ancestor: androidx.compose.ui.focus.FocusTargetNode = candidate
                                        // An ancestor that also sits above the previous target is
                                        // removed from previousAncestors and left untouched;
                                        // afterwards previousAncestors holds only the ancestors
                                        // that lose focus and newAncestors only those that gain
                                        // it.
                                        val removed: Boolean? = previousAncestors?.remove(ancestor)
                                        if (removed == null || !removed) {
                                            // newAncestors grows by doubling: the 17th entry turns
                                            // the 16 slots into 32, and arraycopy keeps the
                                            // earlier entries.
                                            val newSize = count + 1
                                            if (newAncestors.size < newSize) {
                                                val length = newAncestors.size
                                                val grown = arrayOfNulls<Any>(max(newSize, length * 2))
                                                System.arraycopy(newAncestors, 0, grown, 0, length)
                                                newAncestors = grown
                                            }
                                            newAncestors[count] = ancestor
                                            count = newSize
                                        }
                                        // When the previous target is an ancestor of node, it
                                        // keeps focus as a parent instead of being cleared.
                                        if (ancestor === previous) {
                                            clearPrevious = false
                                        }
                                    } else if ((candidate.kindSet and 0x400) != 0 && candidate is androidx.compose.ui.node.DelegatingNode) {
                                        var delegate: androidx.compose.ui.Modifier.Node? = candidate.delegate
                                        var delegateCount = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                delegateCount++
                                                if (delegateCount == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<androidx.compose.ui.Modifier.Node>(16), 0)
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (delegateCount == 1) {
                                            continue
                                        }
                                    }
                                    candidate = stack?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    val chain = layoutNode?.nodes
                    current = if (chain != null) chain.tail as androidx.compose.ui.Modifier.Node else null
                }
                // The old target is cleared without force; a Captured target, or one with a
                // Captured focused descendant, refuses, and the method then returns false with no
                // other state changed.
                if (clearPrevious && previous != null) {
                    granted = false
                    if (!clearFocusOnNode(previous, false)) {
                        return granted
                    }
                } else {
                    granted = false
                }
                // Focus properties are fetched inside observeReads so that the reads made while
                // fetching are tracked for this node.
                node.observeReads { node.fetchFocusProperties() }
                val currentState = node.focusState
                // Only an ActiveParent or Inactive node is made the active target here; for a
                // Captured node the checks below see a different or null target and the method
                // returns false.
                if (currentState == androidx.compose.ui.focus.FocusStateImpl.ActiveParent || currentState == androidx.compose.ui.focus.FocusStateImpl.Inactive) {
                    (node.requireOwner().focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).activeFocusTargetNode = node
                }
                val inactive = androidx.compose.ui.focus.FocusStateImpl.Inactive
                val activeParent = androidx.compose.ui.focus.FocusStateImpl.ActiveParent
                // Ancestors that lose focus go from ActiveParent to Inactive, outermost first: the
                // vector was filled nearest first and is read from its end.
                if (previousAncestors != null) {
                    var index = previousAncestors.size - 1
                    val content = previousAncestors.content
                    if (index < content.size) {
                        while (index >= 0) {
                            val ancestor = content[index] as androidx.compose.ui.focus.FocusTargetNode
                            // A state callback may move focus. Once focusOwner.activeFocusTargetNode is no longer
                            // node, the remaining notifications are dropped and the request
                            // reports failure.
                            if (focusOwner.activeFocusTargetNode !== node) {
                                return granted
                            }
                            ancestor.dispatchFocusCallbacks(activeParent, inactive)
                            index--
                        }
                    }
                }
                // Ancestors that gain focus become ActiveParent, also outermost first; the
                // previous target, when it is one of them, starts from Active and all others from
                // Inactive.
                var index = count - 1
                val length = newAncestors.size
                val active = androidx.compose.ui.focus.FocusStateImpl.Active
                if (index < length) {
                    while (index >= 0) {
                        val ancestor = newAncestors[index] as androidx.compose.ui.focus.FocusTargetNode
                        if (focusOwner.activeFocusTargetNode !== node) {
                            return granted
                        }
                        ancestor.dispatchFocusCallbacks(if (ancestor === previous) active else inactive, activeParent)
                        index--
                    }
                }
                // Last, node goes from its earlier state to Active, and granted becomes true only
                // if no callback moved focus away during that dispatch.
                if (focusOwner.activeFocusTargetNode === node) {
                    node.dispatchFocusCallbacks(previousState, active)
                    if (focusOwner.activeFocusTargetNode === node) {
                        granted = true
                    }
                }
            }
            return granted
        }

        // Same layout as packFloats: packFloatPair(0f, -1f) gives 0x00000000BF800000, the mask
        // keeping the negative second value's sign-extended bits out of the high half.
        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        // Skips the first 13 fields of a /proc stat line and sums the next four CPU time fields.
        @JvmStatic
        fun sumProcessCpuTime(tokenizer: StringTokenizer): Long {
            // Throws NoSuchElementException when the line has fewer than 17 tokens and
            // NumberFormatException when a summed field is not a whole number; the tokenizer is
            // left after the 17th token.
            for (i in 0 until 13) {
                tokenizer.nextToken()
            }
            return tokenizer.nextToken().toLong() + tokenizer.nextToken().toLong() +
                tokenizer.nextToken().toLong() + tokenizer.nextToken().toLong()
        }

        // Draws a selectable card: an 8dp-padded box clipped to 16dp rounded corners that toggles
        // with Checkbox role and a ripple, bordered 1dp in the primary colour when selected.
        // Inside, a full-width column on surfaceContainerHigh holds the painter's image
        // (ContentScale.FillHeight) above a 64dp title area whose 14sp W500 title ends in an
        // ellipsis on overflow; a 22dp circle at the top end shows a check on primary when
        // selected, or an outlined surfaceDim circle otherwise.
        @JvmStatic
        fun selectableImageCard(
            painter: androidx.compose.ui.graphics.painter.Painter,
            title: String,
            selected: Boolean,
            onSelectedChange: (Boolean) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-1483677106)
            // Each parameter adds one of two bits depending on the composer's check. The skip test
            // needs bit 0 clear and each parameter's lower bit (2, 16, 128, 1024, 8192) set, that
            // is 0x2493 masked to 0x2492, so the recompose lambda's changed or 1 always makes the
            // body run.
            val dirty = changed or (if (composer.i(painter)) 4 else 2) or (if (composer.g(title)) 32 else 16) or
                (if (composer.h(selected)) 256 else 128) or (if (composer.i(onSelectedChange)) 2048 else 1024) or
                (if (composer.g(modifier)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                composer.T(-1041811101)
                val padding = 8f
                val paddedModifier = modifier.padding(padding.dp)
                val cornerRadius = 16f
                val clippedModifier = paddedModifier.clip(RoundedCornerShape(cornerRadius.dp))
                composer.T(-1041815612)
                val rememberedSource = composer.H()
                // On first composition the value read is Composer.Empty, so a new
                // MutableInteractionSource is created and stored with updateRememberedValue; later
                // passes reuse the stored source, so the ripple keeps one source across
                // recompositions.
                val interactionSource = (if (rememberedSource == androidx.compose.runtime.Composer.Empty) {
                    androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }
                } else {
                    rememberedSource
                }) as androidx.compose.foundation.interaction.MutableInteractionSource
                composer.p(false)
                val toggleModifier = clippedModifier.toggleable(
                    selected, interactionSource, androidx.compose.material3.ripple(), true, androidx.compose.ui.semantics.Role.Checkbox, onSelectedChange
                )
                composer.T(-1041810313)
                // The border is added only while selected and uses the same 16dp shape as the
                // clip, so it follows the rounded edge.
                val cardModifier = if (selected) {
                    toggleModifier.border(1f.dp, (composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary, RoundedCornerShape(cornerRadius.dp))
                } else {
                    toggleModifier
                }
                composer.p(false)
                composer.p(false)
                val center = androidx.compose.ui.Alignment.Center
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.m()
                val boxModifier = composer.materialize(cardModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                compose.set(setPolicy, composer, boxPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                compose.set(setLocals, composer, boxLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when the node is new or the stored value
                // differs; the measure policy, locals and modifier go to compose.set on every
                // pass.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    compose.set(setKeyHash, composer, boxKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                compose.set(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                val emptyModifier = androidx.compose.ui.Modifier
                // The column fills the card's width and paints surfaceContainerHigh behind both
                // the image and the title area.
                val columnBaseModifier = emptyModifier.fillMaxWidth(1.0f)
                val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
                val columnColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).surfaceContainerHigh
                val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                val columnModifier = columnBaseModifier.background(columnColor, rectangleShape)
                val columnPolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.m()
                val columnMaterialized = composer.materialize(columnModifier)
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                compose.set(setPolicy, composer, columnPolicy)
                compose.set(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    compose.set(setKeyHash, composer, columnKeyHash)
                }
                compose.set(setModifier, composer, columnMaterialized)
                composed(composer) { androidx.compose.foundation.Image(
                    painter, null, emptyModifier.fillMaxWidth(1.0f), contentScale = androidx.compose.ui.layout.ContentScale.FillHeight
                ) }
                // The fixed 64dp height gives every card the same title area whatever the title's
                // length.
                val titleBoxModifier = emptyModifier.height(64f.dp).fillMaxWidth(1.0f)
                val titleBoxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val titleBoxKeyHash = composer.compoundKeyHash
                val titleBoxLocals = composer.m()
                val titleBoxMaterialized = composer.materialize(titleBoxModifier)
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                compose.set(setPolicy, composer, titleBoxPolicy)
                compose.set(setLocals, composer, titleBoxLocals)
                if (composer.inserting || composer.rememberedValue() != titleBoxKeyHash) {
                    compose.set(setKeyHash, composer, titleBoxKeyHash)
                }
                compose.set(setModifier, composer, titleBoxMaterialized)
                val titleModifier = emptyModifier.padding(padding.dp)
                val titleColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onSurface
                val titleWeight = androidx.compose.ui.text.font.FontWeight.W500
                val titleSize = 14.sp
                val titleLineHeight = 17.sp
                composed(composer) { androidx.compose.material3.Text(
                    title, titleModifier, titleColor, titleSize, fontWeight = titleWeight, textAlign = androidx.compose.ui.text.style.TextAlign.Start, lineHeight = titleLineHeight,
                    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                ) }
                composer.p(true)
                composer.p(true)
                val topEnd = androidx.compose.ui.Alignment.TopEnd
                // The mark is emitted after the column inside the outer box and aligned TopEnd, so
                // it sits over the top corner of the image.
                if (selected) {
                    composer.T(-425161686)
                    val markModifier = with(boxScope) { emptyModifier.padding(12f.dp).size(22f.dp).clip(CircleShape).background((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary, rectangleShape).align(topEnd) }
                    val markPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
                    val markKeyHash = composer.compoundKeyHash
                    val markLocals = composer.m()
                    val markMaterialized = composer.materialize(markModifier)
                    composer.X()
                    if (composer.inserting) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    compose.set(setPolicy, composer, markPolicy)
                    compose.set(setLocals, composer, markLocals)
                    if (composer.inserting || composer.rememberedValue() != markKeyHash) {
                        compose.set(setKeyHash, composer, markKeyHash)
                    }
                    compose.set(setModifier, composer, markMaterialized)
                    // The icon is sized by cornerRadius, so the check is 16dp inside the 22dp
                    // circle.
                    val checkPainter = composed(composer) { androidx.compose.ui.res.painterResource(2131231458) }
                    val checkColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).onPrimary
                    composed(composer) { androidx.compose.material3.Icon(
                        checkPainter, "checkbox checked", emptyModifier.size(cornerRadius.dp),
                        checkColor
                    ) }
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(-424371837)
                    val markModifier = emptyModifier.padding(12f.dp).size(22f.dp)
                    val circle = CircleShape
                    // Unselected: a plain Box of the same 22dp size, so the mark keeps its place
                    // when the selection changes.
                    composed(composer) { androidx.compose.foundation.layout.Box(with(boxScope) { markModifier.clip(circle).background((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).surfaceDim, rectangleShape).border(1f.dp, (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary, circle).align(topEnd) }) }
                    composer.p(false)
                }
                composer.p(true)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                selectableImageCard(painter, title, selected, onSelectedChange, modifier, nextComposer, changed or 1)
            }
        }

        // Compares stepNumber values: a step before the current one is FINISHED, the current one
        // ACTIVE, a later one ONGOING, and the done step while it is current ACTIVE_FINISHED. With
        // current STEP_SETUP_DONE, every step with a smaller number is FINISHED and
        // STEP_SETUP_DONE itself is ACTIVE_FINISHED.
        @JvmStatic
        fun stepStateFor(step: SetupStep, current: SetupStep): SetupStepState {
            // The done-step test runs before the plain equality test, since otherwise the final
            // step would show as ACTIVE.
            if (step.stepNumber() == current.stepNumber() && step == SetupStep.STEP_SETUP_DONE) {
                return SetupStepState.ACTIVE_FINISHED
            } else if (step.stepNumber() < current.stepNumber()) {
                return SetupStepState.FINISHED
            } else if (step.stepNumber() == current.stepNumber()) {
                return SetupStepState.ACTIVE
            } else {
                return SetupStepState.ONGOING
            }
        }

        // Sets the activity's requested orientation to 1 when the Configuration obtained for
        // LocalConfiguration is not in portrait. Nothing is requested when it already is portrait
        // or when no activity was found. The skip test needs bit 0 clear and the activity's lower
        // bit (2) set.
        @JvmStatic
        fun forcePortraitOrientation(activity: Activity?, composer: p_2, changed: Int) {
            composer.V(802257497)
            if (((((if (composer.i(activity)) 4 else 2) or changed) and 3) == 2) && composer.x()) {
                composer.N()
            } else {
                val config = composer.k(LocalConfiguration) as Configuration
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Each early return ends the group and registers the recompose lambda first,
                    // so every path through the body calls endRestartGroup exactly once.
                    composer.endRestartGroup()?.updateScope { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
                    return
                }

                if (activity == null) {
                    composer.endRestartGroup()?.updateScope { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
                    return
                }

                activity.requestedOrientation = 1
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ -> forcePortraitOrientation(activity, nextComposer, changed or 1) }
        }

        // Clamps each channel into 0..255 before packing an opaque colour, so rgbClamped(300, -5,
        // 128) equals Color.rgb(255, 0, 128).
        @JvmStatic
        fun rgbClamped(red: Int, green: Int, blue: Int): Int {
            return Color.rgb(red.coerceIn(0, 255), green.coerceIn(0, 255), blue.coerceIn(0, 255))
        }

        // Draws a full-width panel that wraps its content's height, with corners chosen by
        // corners, an optional shadow, a surfaceDim background and content laid out in a column.
        // defaults value 1 replaces modifier with Modifier and value 4 replaces elevation with 0f,
        // both only when the body runs. Without value 1, modifier must be non-null for the !!
        // below.
        @JvmStatic
        fun roundedPanel(
            modifier: androidx.compose.ui.Modifier?,
            corners: PanelCorners,
            elevation: Float,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            var panelElevation = elevation
            composer.V(1544634233)
            val modifierDefault = defaults and 1
            var dirty: Int
            var panelModifier: androidx.compose.ui.Modifier?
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
            // 0x493 masked to 0x492 is the skip test: bit 0 clear and the lower change bit for
            // modifier, corners, elevation and content (2, 16, 128, 1024) set.
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                if (modifierDefault != 0) {
                    panelModifier = androidx.compose.ui.Modifier
                }
                if (elevationDefault != 0) {
                    panelElevation = 0f
                }
                composer.T(-1401105026)
                // The remembered shape is rebuilt only when the corners bits read exactly 32 or
                // nothing is stored yet, so recompositions with the same corners reuse one Shape
                // instance.
                val cornersChanged = (dirty and 0x70) == 32
                var shape = composer.H()
                val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                if (cornersChanged || shape == androidx.compose.runtime.Composer.Empty) {
                    // Corner ordinal 0 is square, 1 rounds the two top corners, 2 the two bottom
                    // corners and 3 all four, each by 16dp; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    shape = when (corners.ordinal) {
                        0 -> rectangleShape
                        1 -> {
                            val radius = 16f
                            RoundedCornerShape(topStart = radius.dp, topEnd = radius.dp)
                        }
                        2 -> {
                            val radius = 16f
                            RoundedCornerShape(bottomEnd = radius.dp, bottomStart = radius.dp)
                        }
                        3 -> RoundedCornerShape(16f.dp)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composer.e0(shape)
                }
                val panelShape = shape as androidx.compose.ui.graphics.Shape
                composer.p(false)
                // The shadow layer comes first with the same shape, then the modifier is clipped
                // to that shape before the surfaceDim background is drawn, so the background never
                // paints outside the rounded corners.
                val panelBackground = shadowIfElevated(panelModifier!!, panelElevation, panelShape).fillMaxWidth(1.0f).wrapContentHeight().clip(panelShape).background((composer.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).surfaceDim, rectangleShape)
                val columnPolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.m()
                val columnMaterialized = composer.materialize(panelBackground)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                compose.set(androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, composer, columnPolicy)
                compose.set(androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, composer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    compose.set(setKeyHash, composer, columnKeyHash)
                }
                compose.set(androidx.compose.ui.node.ComposeUiNode.SetModifier, composer, columnMaterialized)
                // Shifting dirty right by 9 and masking with 0xe moves content's change bits into
                // its first slot: 1024 becomes 2 and 2048 becomes 4.
                content.invoke(composer, (dirty shr 9) and 0xe)
                composer.p(true)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                roundedPanel(panelModifier, corners, panelElevation, content, nextComposer, changed or 1, defaults)
            }
        }

        // Draws a 1dp full-width line: surfaceDim fills the whole width, then 16dp horizontal
        // padding insets a surfaceContainerHigh fill, so only 16dp at each end shows surfaceDim. A
        // null modifier is replaced by Modifier, and the skip test needs bit 0 clear and the
        // modifier's lower bit set.
        @JvmStatic
        fun renderDivider(modifier: androidx.compose.ui.Modifier?, composer: p_2, changed: Int) {
            var dividerModifier = modifier
            composer.V(2080103607)
            if (((changed or (if (composer.g(modifier)) 4 else 2)) and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                dividerModifier = modifier ?: androidx.compose.ui.Modifier
                val lineModifier = dividerModifier.height(1f.dp).fillMaxWidth(1.0f)
                val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
                val backgroundColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).surfaceDim
                val rectangleShape = androidx.compose.ui.graphics.RectangleShape
                composed(composer) { androidx.compose.foundation.layout.Box(lineModifier.background(backgroundColor, rectangleShape).padding(horizontal = 16f.dp).background((composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).surfaceContainerHigh, rectangleShape)) }
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ -> renderDivider(dividerModifier, nextComposer, changed or 1) }
        }

        // Only a positive elevation adds the shadow graphics layer, with the given shape, clipping
        // on and DefaultShadowColor for both shadow colours; zero or negative elevation returns
        // modifier unchanged, so no extra layer is created.
        @JvmStatic
        fun shadowIfElevated(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier {
            val clip: Boolean
            if (elevation.compareTo(0f) > 0) {
                clip = true
            } else {
                clip = false
            }
            val shadowColor = androidx.compose.ui.graphics.DefaultShadowColor
            return if (elevation.compareTo(0f) > 0 || clip) {
                modifier.then(ShadowGraphicsLayerElement(elevation.dp, shape, clip, shadowColor, shadowColor))
            } else {
                modifier
            }
        }

        // Shows the list from items inside AnimatedVisibility, visible only while the list is
        // non-empty, with ItemListContent drawing the rows inside contentPadding. The modifier
        // parameter is typed Modifier.Companion, so only the empty Modifier can be passed.
        @JvmStatic
        fun visibleListSection(
            modifier: androidx.compose.ui.Modifier.Companion,
            items: Z0_2<*>,
            contentPadding: androidx.compose.foundation.layout.PaddingValues,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(224748537)
            val sectionModifier: androidx.compose.ui.Modifier.Companion
            val sectionPadding: androidx.compose.foundation.layout.PaddingValues
            // ORing 6 sets both modifier bits, so the skip test (0x93 masked to 0x92) depends only
            // on bit 0 and the lower bits for items and contentPadding.
            if (((changed or 6 or (if (composer.g(items)) 32 else 16) or (if (composer.g(contentPadding)) 256 else 128)) and 0x93) == 146 && composer.x()) {
                composer.N()
                sectionModifier = modifier
                sectionPadding = contentPadding
            } else {
                sectionModifier = androidx.compose.ui.Modifier
                sectionPadding = contentPadding
                // items.value must hold a List; reading the State during composition makes a new
                // list value recompose this function.
                val list = items.value as List<*>
                composed(composer) { androidx.compose.animation.AnimatedVisibility(
                    !(list as Collection<*>).isEmpty(), sectionModifier,
                    content = app.flags.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>(rememberComposableLambda(750222881, true, ItemListContent(1, sectionPadding, list)))
                ) }
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                visibleListSection(sectionModifier, items, sectionPadding, nextComposer, changed or 1)
            }
        }

        // Splits an ARGB int into [alpha, red, green, blue] as whole percents, truncating: 255
        // gives 100, 128 gives 50 (12800 / 255 = 50.2), 1 gives 0. colorFromPercents does not
        // always restore the colour: 128 comes back as 127.
        @JvmStatic
        fun colorToPercents(color: Int): IntArray {
            val percents = IntArray(4)
            val red = ((color shr 16) and 0xff) * 100 / 255
            val green = ((color shr 8) and 0xff) * 100 / 255
            val blue = (color and 0xff) * 100 / 255
            percents[0] = ((color shr 24) and 0xff) * 100 / 255
            percents[1] = red
            percents[2] = green
            percents[3] = blue
            return percents
        }

        // Builds the setup wizard screen from the view model: optionally keeps portrait, turns the
        // input-method status into the current step, remembers the callbacks, and hands everything
        // to setupScreenContent. The skip test (0x93 masked to 0x92) needs bit 0 clear and the
        // lower bit for viewModel, screenInfo and onFinished set.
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
                val activity = app.keyboard.util.AppUtils.findActivity(context)
                // Screens that isLargeScreen accepts keep free rotation; all others run
                // forcePortraitOrientation on every pass through this body.
                val allowsRotation = screenInfo.isLargeScreen(context)
                composer.T(-291292216)
                if (!allowsRotation) {
                    forcePortraitOrientation(activity, composer, 0)
                }
                composer.p(false)
                val imeStatus = collectFlowAsState(viewModel.imeStatus, composer)
                composer.T(-291286314)
                val viewModelChanged = composer.g(viewModel)
                var finishAction = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // The finish and settings actions are rebuilt only when viewModel is flagged
                // changed or nothing is stored; each also captures context and activity, but a new
                // context alone does not rebuild them.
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
                // Status ordinal 0 maps to the enable step, 1 to the select step, and 2 and 3 both
                // to the done step; any further ordinal throws NoWhenBranchMatchedException.
                val currentStep: SetupStep = when ((imeStatus.value as ImeStatus).ordinal) {
                    0 -> SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS
                    1 -> SetupStep.STEP_SELECT_IME
                    2, 3 -> SetupStep.STEP_SETUP_DONE
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.T(-291249610)
                val viewModelInstanceChanged = composer.i(viewModel)
                var chooseImeReference = composer.H()
                // The method references are stored the same way, keyed on the viewModel instance,
                // so the same function object is passed down while viewModel stays the same.
                if (viewModelInstanceChanged || chooseImeReference == empty) {
                    val reference = viewModel::onChooseImeClicked
                    composer.e0(reference)
                    chooseImeReference = reference
                }
                val chooseImeFunction = chooseImeReference as KFunction<*>
                composer.p(false)
                val onChooseIme = chooseImeFunction as () -> Unit
                // The enable step's hint follows the terms-in-wizard flag, as the enable click does.
                val showEnableHint = viewModel.settings.get(FeatureFlags.termsInWizard).value() as Boolean
                val showConsent = viewModel.analyticsConsentShown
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
            composer.endRestartGroup()?.updateScope { nextComposer, _ -> setupScreen(viewModel, screenInfo, onFinished, nextComposer, changed or 1) }
        }

        // Replaces the alpha byte with alphaFraction * 255, truncated: 0.5f gives 127 and 1f gives
        // 255, with the colour channels kept. A fraction outside 0..1 gives an alpha outside
        // 0..255, which setAlphaComponent rejects with IllegalArgumentException.
        @JvmStatic
        fun withAlpha(color: Int, alphaFraction: Float): Int {
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, (alphaFraction * 255.0f).toInt())
        }

        // Lays out the wizard as a full-screen column on a colour resource, padded clear of the
        // system bars and by WizardTextDefaults.titleSpacing at start, end and bottom, holding
        // three step cards, a weighted spacer, a box with two fading overlays and, last, the
        // action label for the current step. Every animation here uses the one duration chosen
        // from the step.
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
            // 0x492493 masked to 0x492492 is the skip test: bit 0 clear and the lower change bit
            // of each of the eight parameters set.
            if ((0x492493 and dirty) == 4793490 && composer.x()) {
                composer.N()
            } else {
                // The step's ordinal is looked up in the switch map; a mapped value of 1 gives 20
                // ms and anything else 400 ms.
                val duration: Int = when (ThemeEnumSwitchMap.`$SwitchMap$onboarding$ShortSetupStep`[step.ordinal]) {
                    1 -> 20
                    else -> 400
                }
                val emptyModifier = androidx.compose.ui.Modifier
                val screenModifier = (
                    androidx.compose.ui.Modifier.fillMaxSize().background(composed(composer) { colorResource(2131099858) }, androidx.compose.ui.graphics.RectangleShape)
                ).systemBarsPadding()
                val horizontalPadding = WizardTextDefaults.titleSpacing
                val paddedModifier = screenModifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp, bottom = horizontalPadding.dp)
                val columnPolicy = androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.m()
                val columnMaterialized = composer.materialize(paddedModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                compose.set(setPolicy, composer, columnPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                compose.set(setLocals, composer, columnLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    compose.set(setKeyHash, composer, columnKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                compose.set(setModifier, composer, columnMaterialized)
                val enableStep = SetupStep.STEP_ENABLE_IN_SYSTEM_SETTINGS
                app.util3.CommonUtils.stepCard(
                    enableStep.stepNumber(), stepStateFor(enableStep, step), texts.StringResources.stringResource(2132017936, composer),
                    texts.StringResources.stringResource(2132017935, composer), duration, composer, 0
                )
                val selectStep = SetupStep.STEP_SELECT_IME
                app.util3.CommonUtils.stepCard(
                    selectStep.stepNumber(), stepStateFor(selectStep, step), texts.StringResources.stringResource(2132017938, composer),
                    texts.StringResources.stringResource(2132017937, composer), duration, composer, 0
                )
                val doneStep = SetupStep.STEP_SETUP_DONE
                app.util3.CommonUtils.stepCard(
                    doneStep.stepNumber(), stepStateFor(doneStep, step), texts.StringResources.stringResource(2132019903, composer),
                    texts.StringResources.stringResource(2132017933, composer), duration, composer, 0
                )
                // The weight-1 spacer takes all leftover height, pushing the overlay box and the
                // action label to the bottom of the column.
                composed(composer) { androidx.compose.foundation.layout.Spacer(with(androidx.compose.foundation.layout.ColumnScopeInstance) { emptyModifier.weight(1.0f, true) }) }
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.m()
                val boxMaterialized = composer.materialize(emptyModifier)
                composer.X()
                if (composer.inserting) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                compose.set(setPolicy, composer, boxPolicy)
                compose.set(setLocals, composer, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    compose.set(setKeyHash, composer, boxKeyHash)
                }
                compose.set(setModifier, composer, boxMaterialized)
                // The enable hint shows only on the enable step and only when the flag allows it;
                // the consent content shows only on the done step when showConsent is true. Both
                // sit in the same box, and the two step conditions exclude each other, so at most
                // one is visible.
                composed(composer) { androidx.compose.animation.AnimatedVisibility(
                    showEnableHint && step == enableStep, androidx.compose.ui.Modifier,
                    androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(duration)),
                    androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(duration)), "AnimatedVisibility", app.flags.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>(SetupComposables.lambda)
                ) }
                composed(composer) { androidx.compose.animation.AnimatedVisibility(
                    showConsent && step == doneStep, androidx.compose.ui.Modifier,
                    androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(duration)),
                    androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(duration)), "AnimatedVisibility",
                    app.flags.uncheckedCast<@Composable AnimatedVisibilityScope.() -> Unit>(rememberComposableLambda(1520720789, true, AnalyticsConsentContent(2, onAnalyticsChanged, analyticsEnabled)))
                ) }
                composer.p(true)
                // The label's callback follows the step ordinal: 0 opens settings, 1 chooses the
                // input method, 2 finishes; any other ordinal throws.
                val stepAction: () -> Unit = when (step.ordinal) {
                    0 -> openSettings
                    1 -> chooseIme
                    2 -> onFinish
                    else -> throw NoWhenBranchMatchedException()
                }
                // Shifting dirty left by 3 and masking with 0x70 moves step's change bits, 2 or 4,
                // to 16 or 32 for the callee's second parameter.
                app.util3.CommonUtils.drawLabelWithIcon(androidx.compose.ui.Modifier, step, stepAction, duration, composer, (dirty shl 3) and 0x70)
                composer.p(true)
            }
            composer.endRestartGroup()?.updateScope { nextComposer, _ ->
                setupScreenContent(
                    step, onFinish, openSettings, chooseIme, showEnableHint, showConsent, analyticsEnabled,
                    onAnalyticsChanged, nextComposer, changed or 1
                )
            }
        }

        // Turns a finished Task into a return or an exception: the result when successful,
        // CancellationException when cancelled, otherwise ExecutionException wrapping the task's
        // exception. The await functions call it only once the task is complete or their latch has
        // opened.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getTaskResult(task: Task<*>): Any? {
            if (task.isSuccessful) {
                return task.result
            }
            if (task.isCanceled) {
                throw CancellationException("Task is already canceled")
            }
            throw ExecutionException(task.exception)
        }

        // Gets from the current ViewModelStoreOwner the BackStackEntryIdViewModel that holds this
        // entry's id, points its saveableStateHolderRef at holder, and runs content under
        // holder.SaveableStateProvider keyed by that id, so each entry's saved state lives under
        // its own key. No owner throws IllegalStateException; provideOwners supplies the entry as
        // owner. The holder is kept only through a WeakReference.
        @JvmStatic
        fun provideSaveableState(holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: androidx.compose.runtime.internal.ComposableLambda, composer: p_2, changed: Int) {
            composer.V(1211832233)
            composer.U(1729797275)
            val storeOwner = composed(composer) { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (storeOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
            composer.U(-1566358618)
            // Creation extras come from the owner's default factory when it has one, else
            // CreationExtras.Empty; the view model is created on first request and later returned
            // from the owner's store.
            val viewModel = storeOwner.getViewModel(androidx.navigation.compose.BackStackEntryIdViewModel::class, null, null, extras)
            composer.p(false)
            composer.p(false)
            val holderModel = viewModel as androidx.navigation.compose.BackStackEntryIdViewModel
            holderModel.saveableStateHolderRef = WeakReference(holder)
            composed(composer) { holder.SaveableStateProvider(holderModel.id, content as @Composable () -> Unit) }
            composer.endRestartGroup()?.updateScope { nextComposer, _ -> provideSaveableState(holder, content, nextComposer, changed or 1) }
        }

        // Blocks the calling thread until task completes and returns its outcome through
        // getTaskResult. The main thread and the API handler thread are refused with an exception
        // before any waiting begins, and a null task is rejected; an already complete task returns
        // without a latch.
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class)
        fun awaitTask(task: Task<*>): Any? {
            com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread")
            com.google.android.gms.common.internal.Preconditions.checkNotGoogleApiHandlerThread()
            com.google.android.gms.common.internal.Preconditions.checkNotNull(task, "Task must not be null")
            if (task.isComplete) {
                return getTaskResult(task)
            }
            // Success, failure and cancellation listeners each count the latch down; they run on
            // the completing thread through the inline executor, and whichever fires first
            // releases the waiter.
            val listener = CountDownLatch(1)
            val executor = Executor { it.run() }
            task.addOnSuccessListener(executor) { listener.countDown() }
            task.addOnFailureListener(executor) { listener.countDown() }
            val taskImpl = task
            val canceledListener = com.google.android.gms.tasks.OnCanceledListener { listener.countDown() }
            taskImpl.addOnCanceledListener(executor, canceledListener)
            listener.await()
            return getTaskResult(task)
        }

        // Same as awaitTask but waits at most timeout in unit; if the latch is not released in
        // time it throws TimeoutException, and the listeners stay registered on the task.
        @JvmStatic
        @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
        fun awaitTaskWithTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
            com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread")
            com.google.android.gms.common.internal.Preconditions.checkNotGoogleApiHandlerThread()
            com.google.android.gms.common.internal.Preconditions.checkNotNull(task, "Task must not be null")
            com.google.android.gms.common.internal.Preconditions.checkNotNull(unit, "TimeUnit must not be null")
            if (task.isComplete) {
                return getTaskResult(task)
            }
            val listener = CountDownLatch(1)
            val executor = Executor { it.run() }
            task.addOnSuccessListener(executor) { listener.countDown() }
            task.addOnFailureListener(executor) { listener.countDown() }
            val canceledListener = com.google.android.gms.tasks.OnCanceledListener { listener.countDown() }
            task.addOnCanceledListener(executor, canceledListener)
            if (!listener.await(timeout, unit)) {
                throw TimeoutException("Timed out waiting for Task")
            }
            return getTaskResult(task)
        }

        // Suspends the producer until its channel closes, then runs onClose; the finally block
        // also runs onClose when the waiting coroutine is cancelled. The check rejects any
        // coroutine other than the producer itself, whose Job is the ProducerScope, and
        // invokeOnClose takes one handler per channel, so a second registration throws
        // IllegalStateException.
        @JvmStatic
        suspend fun awaitProducerClose(scope: ProducerScope<*>, onClose: () -> Unit) {
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                onClose()
            }
        }

        // Runs callable on executor and returns a Task completed with its result or failed with
        // its Exception; any other Throwable, such as an Error, is wrapped in RuntimeException so
        // the task still fails rather than staying incomplete.
        @JvmStatic
        fun callTask(callable: Callable<*>, executor: Executor): Task<Any?> {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, "Executor must not be null")
            val task = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
            executor.execute { try { task.setResult(callable.call()) } catch (e: Exception) { task.setException(e) } catch (t: Throwable) { task.setException(RuntimeException(t)) } }
            return task.task
        }

        // Rebuilds an ARGB colour from percents: delta is added to each colour channel and the sum
        // clamped to 0..100 before scaling by 255 / 100 with truncation, so red 50 with delta -10
        // gives 40, then 102. Alpha is scaled unclamped, so it must already be in 0..100.
        @JvmStatic
        fun colorFromPercents(alpha: Int, red: Int, green: Int, blue: Int, delta: Int): Int {
            return Color.argb(
                alpha * 255 / 100,
                (red + delta).coerceIn(0, 100) * 255 / 100,
                (green + delta).coerceIn(0, 100) * 255 / 100,
                (blue + delta).coerceIn(0, 100) * 255 / 100
            )
        }

        // Accepts radixes 2 through 36, the ten digits plus 26 letters, and throws
        // IllegalArgumentException naming the range otherwise.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
        }

        // Takes focus away from node and everything below it and reports success. Active: the
        // owner's active target is cleared, then the node goes Inactive. ActiveParent: its focused
        // child is cleared first, and if that fails this node keeps its state and false is
        // returned. Captured: cleared only when forced, else false with nothing changed. Inactive:
        // true with nothing to do.
        @JvmStatic
        fun clearFocusOnNode(node: androidx.compose.ui.focus.FocusTargetNode, forced: Boolean): Boolean {
            val inactive = androidx.compose.ui.focus.FocusStateImpl.Inactive
            return when (node.focusState) {
                androidx.compose.ui.focus.FocusStateImpl.Active -> {
                    (node.requireOwner().focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).activeFocusTargetNode = null
                    node.dispatchFocusCallbacks(androidx.compose.ui.focus.FocusStateImpl.Active, inactive)
                    true
                }
                androidx.compose.ui.focus.FocusStateImpl.ActiveParent -> {
                    val child = node.activeChild
                    // Children are cleared before their parent, so a parent is notified only after
                    // its whole focused subtree is Inactive; a missing active child is tolerated.
                    if (child != null && !clearFocusOnNode(child, forced)) {
                        return false
                    }
                    node.dispatchFocusCallbacks(androidx.compose.ui.focus.FocusStateImpl.ActiveParent, inactive)
                    true
                }
                androidx.compose.ui.focus.FocusStateImpl.Captured -> {
                    if (forced) {
                        (node.requireOwner().focusOwner as androidx.compose.ui.focus.FocusOwnerImpl).activeFocusTargetNode = null
                        node.dispatchFocusCallbacks(androidx.compose.ui.focus.FocusStateImpl.Captured, inactive)
                    }
                    forced
                }
                androidx.compose.ui.focus.FocusStateImpl.Inactive -> true
            }
        }

        // Collects flow into a State while the lifecycle is at least STARTED: a producer keyed on
        // lifecycle, STARTED, context and flow; a MutableState created once with flow.value; a
        // produce effect rebuilt when the producer changes; and a LaunchedEffectImpl stored again
        // whenever any key changes. The state object is created only on first composition, so a
        // new flow keeps the same state and its values arrive through collection.
        @JvmStatic
        fun collectFlowAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: p_2): Y_2<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
            val minActiveState = androidx.lifecycle.Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            // Read on every pass but used only the first time the state is created.
            val initialValue = flow.value
            val lifecycle = lifecycleOwner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            // The non-short-circuit or makes all four checks run on every pass, even after one
            // reports a change.
            val producerChanged = composer.i(lifecycle) or composer.g(minActiveState) or composer.i(context) or
                composer.i(flow)
            var producer = composer.H()
            val empty = androidx.compose.runtime.Composer.Empty
            if (producerChanged || producer == empty) {
                val created = lifecycleCollector(lifecycle, minActiveState, context, flow)
                composer.e0(created)
                producer = created
            }
            val producerBlock = producer as Function2<Any?, Any?, Any?>
            var stateHolder = composer.H()
            if (stateHolder == empty) {
                stateHolder = androidx.compose.runtime.mutableStateOf(initialValue)
                composer.e0(stateHolder)
            }
            val state = stateHolder as Y_2<Any?>
            val effectKeys = keys.copyOf(4)
            val blockChanged = composer.i(producerBlock)
            var effect = composer.H()
            if (blockChanged || effect == empty) {
                effect = produceStateTask(producerBlock, state)
                composer.e0(effect)
            }
            val effectBlock = effect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            val parentContext = composer.applyCoroutineContext
            val launchKeys = effectKeys.copyOf(effectKeys.size)
            var keysChanged = false
            for (key in launchKeys) {
                keysChanged = keysChanged or composer.g(key)
            }
            val launched = composer.H()
            // A new LaunchedEffectImpl replaces the stored one only when flow, lifecycle, STARTED
            // or the context changed, or when nothing is stored yet.
            if (keysChanged || launched == empty) {
                composer.e0(Q_2(parentContext, effectBlock))
            }
            return state
        }

        // Converts through TimeUnit ratios: when one source unit holds at least one target unit,
        // the value is multiplied by that whole ratio; otherwise it is divided by how many target
        // units make one source unit. 2.5 seconds to milliseconds gives 2500.0; 1500 milliseconds
        // to seconds finds a ratio of 0 and divides by 1000, giving 1.5.
        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Double {
            val targetTimeUnit: TimeUnit = targetUnit.toTimeUnit()
            val sourceTimeUnit: TimeUnit = sourceUnit.toTimeUnit()
            val ratio = targetTimeUnit.convert(1L, sourceTimeUnit)
            if (ratio > 0L) {
                return value * ratio
            }
            return value / sourceTimeUnit.convert(1L, targetTimeUnit)
        }

        // Builds a TLS SSLContext whose only trust manager is trustManager, passing null key
        // managers and random source, which SSLContext.init takes as its defaults, and returns the
        // context's socket factory. A missing TLS provider or an init failure becomes
        // IllegalStateException.
        @JvmStatic
        fun createSocketFactory(trustManager: TrustManagerDelegate): SSLSocketFactory {
            val instance: SSLContext
            try {
                instance = SSLContext.getInstance("TLS")
                instance.init(null, arrayOf<X509TrustManager>(trustManager), null)
            } catch (e: NoSuchAlgorithmException) {
                throw IllegalStateException("No system TLS", e)
            } catch (e: KeyManagementException) {
                throw IllegalStateException("Failed to initialize SSLContext", e)
            }
            return instance.socketFactory
        }

        // Exact equality first; with ignoreCase, compares the upper-case forms and then the
        // lower-case forms of those upper cases, which also matches characters whose upper cases
        // differ but share a lower case. 'a' and 'A' match at the upper-case step.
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
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Returns a Task already failed with exception, so listeners added to it later are called
        // without waiting.
        @JvmStatic
        fun failedTask(exception: Exception): Task<Any?> {
            val task = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
            task.setException(exception)
            return task.task
        }

        // Returns an already successful Task carrying result, which may be null.
        @JvmStatic
        fun completedTask(result: Any?): Task<Any?> {
            val task = com.google.android.gms.tasks.TaskCompletionSource<Any?>()
            task.setResult(result)
            return task.task
        }

        // Turns a Captured node back to Active and reports true; an Active node also gives true
        // with nothing changed, while ActiveParent and Inactive nodes give false because they hold
        // no capture.
        @JvmStatic
        fun releaseCapturedFocus(node: androidx.compose.ui.focus.FocusTargetNode): Boolean {
            return when (node.focusState) {
                androidx.compose.ui.focus.FocusStateImpl.Active -> true
                androidx.compose.ui.focus.FocusStateImpl.ActiveParent -> false
                androidx.compose.ui.focus.FocusStateImpl.Captured -> {
                    node.requireOwner().focusOwner
                    node.dispatchFocusCallbacks(androidx.compose.ui.focus.FocusStateImpl.Captured, androidx.compose.ui.focus.FocusStateImpl.Active)
                    true
                }
                androidx.compose.ui.focus.FocusStateImpl.Inactive -> false
            }
        }

        // The members above under the other names that their callers' lines carry (one function each,
        // reached by several names): the one-entry event parameter map, the two-entry map, the
        // colour percent conversions, the country code, the flow state, the rounded settings panel,
        // the item divider, the list section, the selectable image card and the setup screen and its content.

        @JvmStatic
        fun wrap(value: Any?, key: String?): androidx.collection.ArrayMap<Any?, Any?> = pairMapSingle(value, key)

        @JvmStatic
        fun eventParams(value: Any?, key: String?): androidx.collection.ArrayMap<Any?, Any?> = pairMapSingle(value, key)

        @JvmStatic
        fun createEventParams(value: Any?, key: String?): androidx.collection.ArrayMap<Any?, Any?> = pairMapSingle(value, key)

        @JvmStatic
        fun toMap(value: Any?, key: String?): androidx.collection.ArrayMap<Any?, Any?> = pairMapSingle(value, key)

        @JvmStatic
        fun annotate(value: Any?, key: String?): androidx.collection.ArrayMap<Any?, Any?> = pairMapSingle(value, key)

        @JvmStatic
        fun mapOf(k1: String?, v1: Any?, k2: String?, v2: Any?): androidx.collection.ArrayMap<Any?, Any?> = pairMap(k1, v1, k2, v2)

        @JvmStatic
        fun argbToPercents(color: Int): IntArray = colorToPercents(color)

        @JvmStatic
        fun argbFromPercents(alpha: Int, red: Int, green: Int, blue: Int, delta: Int): Int =
            colorFromPercents(alpha, red, green, blue, delta)

        @JvmStatic
        fun getCountryCode(application: Application?): String = getCountryIso(application)

        @JvmStatic
        fun rememberStartedState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: p_2): Y_2<Any?> =
            collectFlowAsState(flow, composer)

        @JvmStatic
        fun buildIconTextModel(
            modifier: androidx.compose.ui.Modifier?,
            corners: PanelCorners,
            elevation: Float,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) = roundedPanel(modifier, corners, elevation, content, composer, changed, defaults)

        @JvmStatic
        fun renderIconButton(
            modifier: androidx.compose.ui.Modifier?,
            corners: PanelCorners,
            elevation: Float,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) = roundedPanel(modifier, corners, elevation, content, composer, changed, defaults)

        @JvmStatic
        fun ItemSeparator(modifier: androidx.compose.ui.Modifier?, composer: p_2, changed: Int) =
            renderDivider(modifier ?: androidx.compose.ui.Modifier, composer, changed)

        // A null contentPadding becomes PaddingValues(), zero on every side, and
        // visibleListSection always receives the empty Modifier.
        @JvmStatic
        fun renderList(
            modifier: androidx.compose.ui.Modifier?,
            items: Z0_2<*>,
            contentPadding: androidx.compose.foundation.layout.PaddingValues?,
            composer: p_2,
            changed: Int,
        ) = visibleListSection(
            androidx.compose.ui.Modifier, items, contentPadding ?: androidx.compose.foundation.layout.PaddingValues(), composer, changed,
        )

        @JvmStatic
        fun renderCheckboxRow(
            painter: androidx.compose.ui.graphics.painter.Painter,
            title: String,
            selected: Boolean,
            onSelectedChange: (Boolean) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: p_2,
            changed: Int,
        ) = selectableImageCard(painter, title, selected, onSelectedChange, modifier, composer, changed)

        @JvmStatic
        fun renderSetupSteps(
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
        ) = setupScreenContent(
            step, onFinish, openSettings, chooseIme, showEnableHint, showConsent, analyticsEnabled, onAnalyticsChanged,
            composer, changed,
        )

        @JvmStatic
        fun showWizard(viewModel: SetupViewModel, screenInfo: ScreenInfo, onFinished: () -> Unit, composer: p_2, changed: Int) =
            setupScreen(viewModel, screenInfo, onFinished, composer, changed)

        @JvmStatic
        fun renderImeSetup(viewModel: SetupViewModel, screenInfo: ScreenInfo, onFinished: () -> Unit, composer: p_2, changed: Int) =
            setupScreen(viewModel, screenInfo, onFinished, composer, changed)

        /** The lazy lists' separator item (the preview slots' and the sync list's). */
        @JvmStatic
        fun ThemeSampleContent(modifier: androidx.compose.ui.Modifier?, composer: p_2, changed: Int) = ItemSeparator(modifier, composer, changed)

        @JvmStatic
        fun previewContent(modifier: androidx.compose.ui.Modifier?, composer: p_2, changed: Int) = ItemSeparator(modifier, composer, changed)

        /** A text/icon colour that reads on [color]: black on a light colour, white on a dark one. */
        @JvmStatic
        fun getContrastColor(color: Int): Int = if (graphics.color.ColorBrightness().isLightColor(color)) Color.BLACK else Color.WHITE

        // Widens the Long to Double before converting, so values above 2^53 lose their lowest
        // bits, and units that do not divide evenly give fractions, e.g. 1500 ms to seconds gives
        // 1.5.
        @JvmStatic
        fun convertUnit(value: Long, sourceUnit: kotlin.time.DurationUnit, targetUnit: kotlin.time.DurationUnit): Double =
            convertDuration(value.toDouble(), sourceUnit, targetUnit)

        /** The test harness's metrics provider, kept in [cachedHolder]. */
        var cachedProvider: Any?
            get() = cachedHolder
            set(value) { cachedHolder = value }
    }
}

/**
 * Runs [block] in the composer that the functions above hold as a plain parameter: they are
 * written at the level of the Composer calls, so a composable they call gets that composer.
 */
private fun <T> composed(composer: p_2, block: @androidx.compose.runtime.Composable () -> T): T =
    (block as (p_2, Int) -> T).invoke(composer, 0)

/** The producer that collectAsStateWithLifecycle hands to produceState: collects [flow] into the
 * state while [lifecycle] is at least [minActiveState]. */
private fun lifecycleCollector(
    lifecycle: androidx.lifecycle.Lifecycle,
    minActiveState: androidx.lifecycle.Lifecycle.State,
    context: kotlin.coroutines.CoroutineContext,
    flow: kotlinx.coroutines.flow.Flow<*>,
): suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit = {
    val scope = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        // repeatOnLifecycle starts this block each time the lifecycle reaches minActiveState and
        // cancels it when the lifecycle drops below, so collection stops and restarts with the
        // state's latest value; with the EmptyCoroutineContext that collectFlowAsState passes,
        // withContext keeps the block's own context.
        kotlinx.coroutines.withContext(context) { flow.collect { scope.value = it } }
    }
}

/** produceState's effect: runs [producer] with the state as its ProduceStateScope. */
private fun produceStateTask(producer: Function2<Any?, Any?, Any?>, state: Y_2<Any?>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val scope = this
    (producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit).invoke(object : androidx.compose.runtime.ProduceStateScope<Any?>,
        Y_2<Any?> by state, kotlinx.coroutines.CoroutineScope by scope {
        // awaitDispose suspends until the effect's coroutine is cancelled, as happens when its
        // keys change or it leaves the composition, and runs onDispose on the way out.
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try { kotlinx.coroutines.awaitCancellation() } finally { onDispose() }
    })
}

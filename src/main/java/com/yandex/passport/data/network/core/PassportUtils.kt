/*
 * Gathers unrelated static helpers in one object that keeps no instance state of its own. The
 * helpers cover JSON field readers, conversions of backend results, login properties, credential
 * intents and web-card results, image-header probing, a Room schema reader, a cached DataStore
 * factory and the Compose pieces of a preview card. Cookie parsing runs parseCookies once per
 * Set-Cookie header. It hands Expires text to parseExpires, which splits it with
 * dateCharacterOffset and matches tokens against the four shared Pattern fields. The preview
 * composables nest from PreviewCard, PreviewBox or StackedPreview through PreviewContent into
 * PreviewBackgroundLayer, IndicatorRow, KeyRow and ThreeCellRow, and every cell ends in Cell. Each
 * composable packs change bits three per parameter, starting at bit 1, passes slices of them to
 * its children and registers a lambda that calls it again with changed or 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.yandex.passport.data.network.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.MarkdownParsingException
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.core.DataStore
import a0.b
import a1.Z
import p8.a
import app.ui.components.i
import app.ui.components.c
import compose.V
import compose.r
import compose.N
import compose.x
import compose.d
import compose.e
import compose.f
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
import compose.P
import compose.q
import com.yandex.passport.common.util.O
import com.yandex.passport.common.util.w
import android.content.Context
import androidx.compose.ui.materialize
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import com.yandex.passport.data.network.core.scrollingLayout as ScrollingLayoutElement
import com.yandex.passport.data.network.core.centeredVertically as VerticalAlignElement
import androidx.compose.runtime.Composer as p_2
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import callbacks.FocusManagerCallback
import callbacks.ValueCallback
import cellstyles.GradientKeyCellStyle
import cellstyles.GradientLeftCellStyle
import cellstyles.GradientMiddleCellStyle
import cellstyles.GradientRightCellStyle
import cellstyles.SolidKeyCellStyle
import cellstyles.SolidLeftCellStyle
import cellstyles.SolidMiddleCellStyle
import cellstyles.SolidRightCellStyle
import colorfield.ColorFieldContent
import colorfield.ColorFieldSlots
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.yandex.passport.api.ApiLoginProperties
import com.yandex.passport.api.limited.LoginPropertiesSource as LimitedLoginProperties
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.ErrorListResponse as BackendErrors
import com.yandex.passport.common.network.NetworkResult as BackendResult
import com.yandex.passport.common.network.NetworkFailure as BackendResultFailure
import com.yandex.passport.common.network.NetworkSuccess as BackendResultSuccess
import com.yandex.passport.common.util.KeyCellStyle
import com.yandex.passport.common.util.MiddleCellStyle
import com.yandex.passport.common.util.PreviewBackground
import com.yandex.passport.common.util.RightCellStyle
import com.yandex.passport.data.network.token.TokenResponse as MasterTokenResponse
import com.yandex.passport.internal.InternalHelpers
import com.yandex.passport.internal.credentials.LeftCellStyle
import com.yandex.passport.internal.network.UrlOverride
import com.yandex.passport.internal.properties.HostLoginProperties as PassportProperties
import com.yandex.passport.internal.push.SwitchLambda
import com.yandex.passport.internal.sloth.credentialmanager.CredentialResult
import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair as PasswordCredentialResult
import com.yandex.passport.internal.sloth.credentialmanager.CredentialToken as TokenCredentialResult
import com.yandex.passport.internal.ui.sloth.webcard.WebCardAccountResult
import com.yandex.passport.internal.ui.sloth.webcard.WebCardErrorResult
import com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrlResult
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResult
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResults
import com.yandex.passport.internal.ui.sloth.webcard.WebCardUrlResult
import com.yandex.passport.internal.util.ComposeResources
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.UTC
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfControlOrNonAscii
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace
import okhttp3.internal.publicsuffix.PublicSuffixDatabase
import org.json.JSONException
import org.json.JSONObject
import previewmodel.GradientBackground
import previewmodel.PreviewIcon
import previewmodel.SolidBackground
import themepreview.DrawablePainter
import themepreview.KeyLabelContent
import themepreview.NamedBitmapProducer
import themepreview.NamedImageSource
import themepreview.PreviewDimensions
import themepreview.PreviewImage
import themepreview.PreviewState
import themepreview.UrlBitmapProducer
import themepreview.UrlImageSource
import typography.LegalTextStyle
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import androidx.core.content.ContextCompat

object PassportUtils {

    /** The string under [key] of [json], or null when it is absent or JSON null. */
    @JvmStatic
    fun optStringOrNull(key: String, json: JSONObject): String? =
        if (json.has(key) && !json.isNull(key)) json.optString(key) else null

    /** Throws the exception a backend error code stands for (PassportUiHelpers maps them). */
    @JvmStatic
    fun throwBackendError(error: BackendError): Nothing {
        PassportUiHelpers.throwBackendError(error)
        // Reached only if PassportUiHelpers.throwBackendError returns instead of throwing. The
        // Nothing return type requires that no path ends normally, so this throw closes that path
        // and names the unmapped error.
        throw IllegalStateException("Unmapped backend error $error")
    }

    // The cookie date token patterns (the same as okhttp's Cookie parser): year, month name, day, time.
    private val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    /**
     * parseExpires turns a match into a month number by the name's index in this pattern text
     * divided by 4. For example, jan begins at index 5 and gives 1, feb at 9 gives 2, and dec at
     * 49 gives 12. Any change to the text before or between the names shifts those results.
     */
    private val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    /**
     * Matches only whole tokens, because parseExpires calls matches() on a region: one or two
     * digits plus any trailing non-digits. So 7 and 07th pass, while a four-digit token is left
     * for the year pattern.
     */
    private val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    /**
     * Three colon-separated groups of one or two digits, such as 8:05:59. The pattern does not
     * limit their values, so 99:99:99 matches here and is rejected later by the range checks in
     * parseExpires.
     */
    private val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

    /**
     * True when both are null, or when both are p8.b_2 instances whose c() results are equal. One
     * null and one non-null, or any subtype other than p8.b_2, gives false, even when both
     * arguments are the same object.
     */
    @JvmStatic
    fun isSameValue(first: p8.e_2?, second: p8.e_2?): Boolean {
        if (first == null && second == null) {
            return true
        }
        return first != null && first is p8.b_2 && second != null && second is p8.b_2 && first.c() == second.c()
    }

    /**
     * True when both are null, or when both are p8.a_2 and their a fields are equal under ==,
     * which calls equals. Every other pairing returns false, including two identical references of
     * another subtype.
     */
    @JvmStatic
    fun isSameValueList(first: p8.f_2?, second: p8.f_2?): Boolean {
        if (first == null && second == null) {
            return true
        }
        if (first != null && first is p8.a_2 && second != null && second is p8.a_2) {
            if (first.a == second.a) {
                return true
            }
        }
        return false
    }

    /**
     * Copies ApiLoginProperties into a HostLoginProperties field by field. Most values pass
     * through unchanged. The nested passport properties are converted by
     * KeyCellStyle.toLoginProperties when present and stay null when absent. Every URL override is
     * rebuilt as a new UrlOverride around the same value, and each map value must already be a
     * UrlOverride or its cast throws.
     */
    @JvmStatic
    fun toLoginProperties(apiProperties: ApiLoginProperties): PassportProperties {
        return PassportProperties(
            theme = apiProperties.theme,
            filter = apiProperties.filter,
            language = apiProperties.language,
            source = apiProperties.source,
            brandedShouldNotify = apiProperties.brandedShouldNotify,
            welcomeEmail = apiProperties.welcomeEmail,
            neoPhonishEnabled = apiProperties.neoPhonishEnabled,
            phoneVisible = apiProperties.phoneVisible,
            expectedEnvironment = apiProperties.expectedEnvironment,
            expectedUid = apiProperties.expectedUid,
            loginSuggestion = apiProperties.loginSuggestion,
            passportProperties = apiProperties.passportProperties?.let {
                // The nested value is cast to LoginPropertiesSource first, so any other
                // implementation fails here with ClassCastException before conversion.
                KeyCellStyle.toLoginProperties(it as LimitedLoginProperties)
            },
            isAccountIndependent = apiProperties.isAccountIndependent,
            uiLocale = apiProperties.uiLocale,
            passportUrlOverride = UrlOverride(apiProperties.passportUrlOverride.value),
            urlsOverride = apiProperties.urlsOverride.map { entry ->
                Pair(entry.key, UrlOverride((entry.value as UrlOverride).value))
            }.toMap(),
            requestedFlavour = apiProperties.requestedFlavour,
            filterMasterTokens = apiProperties.filterMasterTokens,
            browserApp = apiProperties.browserApp,
            isFromOtpApp = apiProperties.isFromOtpApp,
            branding = apiProperties.branding
        )
    }

    /**
     * Reads a credential from a result Intent's extras. A null Intent, or one with no extras,
     * gives null before any key is read.
     */
    @JvmStatic
    fun parseCredentialResponse(intent: Intent?): CredentialResult? {
        if (intent == null) return null
        val extras = intent.extras ?: return null
        val username = extras.getString("username_key")
        val password = extras.getString("password_key")
        val token = extras.getString("response_key")
        val isFromDialog = extras.getBoolean("is_from_dialog_key")
        // A response token takes precedence and is returned even when a username and password are
        // also present. Without a token, both username and password are needed; otherwise the
        // result is null. isFromDialog is false when its key is missing, since Bundle.getBoolean
        // defaults to false.
        return when {
            token != null -> TokenCredentialResult(token, isFromDialog)
            username != null && password != null -> PasswordCredentialResult(username, password, isFromDialog)
            else -> null
        }
    }

    /**
     * Picks the interpolator by the constant's ordinal, not by the constant itself, so reordering
     * the constants of D8.v0_2 changes the result. Ordinal 0 gives a LinearInterpolator. Ordinals
     * 1 to 4 construct b7.a_2 with a different one of its fields and 0, and 5 uses its no-argument
     * constructor. Any higher ordinal throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun interpolatorFor(easing: D8.v0_2): Interpolator = when (easing.ordinal) {
        0 -> LinearInterpolator()
        1 -> b7.a_2(b7.a_2.f, 0)
        2 -> b7.a_2(b7.a_2.d, 0)
        3 -> b7.a_2(b7.a_2.g, 0)
        4 -> b7.a_2(b7.a_2.e, 0)
        5 -> b7.a_2()
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Each get…Duration function, and getDurationBlink further down, reads one distinct field of
     * v0.a_2 on every call. First to twelfth map to a through l, with i_2 for the ninth, and blink
     * maps to m.
     */
    @JvmStatic
    fun getFirstDuration(): Long = v0.a_2.a

    /**
     * Picks the state whose d equals the selected id, evaluated with resolver; that evaluation is
     * repeated for every state compared. When div.h is null, or no state matches, the result is
     * F9.o_2.A0 applied to the whole state list.
     */
    @JvmStatic
    fun findSelectedState(div: D8.n6_2, resolver: p8.h_2): D8.m6_2 {
        val states = div.t
        val selectedId = div.h
        if (selectedId != null) {
            val selected = (states as Iterable<*>).firstOrNull {
                (it as D8.m6_2).d == selectedId.b(resolver)
            } as D8.m6_2?
            if (selected != null) {
                return selected
            }
        }
        return F9.o_2.A0(states) as D8.m6_2
    }

    @JvmStatic
    fun getSixthDuration(): Long = v0.a_2.f

    @JvmStatic
    fun getThirdDuration(): Long = v0.a_2.c

    @JvmStatic
    fun getFourthDuration(): Long = v0.a_2.d

    @JvmStatic
    fun getFifthDuration(): Long = v0.a_2.e

    @JvmStatic
    fun getSecondDuration(): Long = v0.a_2.b

    @JvmStatic
    fun getNinthDuration(): Long = v0.a_2.i_2

    @JvmStatic
    fun getTenthDuration(): Long = v0.a_2.j

    /**
     * Moves forward through LookaheadText line positions with nextLinePosition. It returns the
     * first position, after the initial skip, whose charsToNonWhitespace() is non-null, and null
     * when the text runs out first. With no skip, the start position itself is returned if it
     * already passes the test.
     */
    @JvmStatic
    fun findContentAncestor(element: LookaheadText.Position, depth: Int): LookaheadText.Position? {
        // Depth 3 makes two moves before the search starts. Depth 1, 0 or a negative depth makes
        // none, because 0 until a bound of 0 or less is empty.
        val steps = depth - 1
        var current: LookaheadText.Position = element
        for (step in 0 until steps) {
            current = current.nextLinePosition() ?: return null
        }
        // Climbs until an element with non-null charsToNonWhitespace(); reaching the top without one gives null.
        while (current.charsToNonWhitespace() == null) {
            current = current.nextLinePosition() ?: return null
        }
        return current
    }

    @JvmStatic
    fun getDurationBlink() = v0.a_2.m

    /**
     * Asks each ImageHeaderParser, in list order, for the orientation of the same stream and
     * returns the first answer other than -1. A null stream, an empty list or no parser with an
     * answer gives -1.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getOrientation(imageHeaderParsers: ArrayList<*>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
        var orientation = -1
        if (`is` == null) {
            return -1
        }
        var wrapped: InputStream = `is`
        // A stream without mark support is wrapped by RecyclableBufferedInputStream with the pool so the mark and reset
        // below work.
        if (!wrapped.markSupported()) {
            wrapped = RecyclableBufferedInputStream(wrapped, byteArrayPool)
        }
        // Each parser reads from the start of the stream, so it is reset after every attempt.
        wrapped.mark(5242880)
        val size = imageHeaderParsers.size
        for (index in 0 until size) {
            // Each element is cast to ImageHeaderParser only when it is reached. So an element of
            // another type throws ClassCastException only after every parser before it has
            // answered -1.
            val parser = imageHeaderParsers[index] as ImageHeaderParser
            // Because reset sits in finally, the stream is rewound even when a parser throws. The
            // exception still leaves this method, and the parsers after it are not tried.
            val result = try {
                parser.getOrientation(wrapped, byteArrayPool)
            } finally {
                wrapped.reset()
            }
            if (result != -1) {
                orientation = result
                break
            }
        }
        return orientation
    }

    @JvmStatic
    fun getTwelfthDuration(): Long = v0.a_2.l

    @JvmStatic
    fun getEleventhDuration(): Long = v0.a_2.k

    @JvmStatic
    fun getEighthDuration(): Long = v0.a_2.h

    /**
     * Returns one DataStore per name, cached in the map at f8.d_2.c. The first call for a name
     * builds and stores the DataStore; later calls with that name return the same instance without
     * using context. No store is ever removed from the map here.
     */
    @JvmStatic
    fun getDataStore(context: Context, name: String): DataStore<Preferences> {
        val stores = f8.d_2.c
        var store = stores[name]
        if (store == null) {
            val serializer = PreferencesSerializer
            val produceFile = Cb.d_2(24, context, name)
            val migrations = emptyList<Any>()
            // The store's scope runs on Dispatchers.IO with a SupervisorJob, so one failing child
            // coroutine does not cancel the scope or its siblings.
            val scope = coroutines2.CoroutineLauncher.createScope(W5.b_2.P(kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.SupervisorJob()))
            val corruptionHandler = Rc.c_2(1)
            val initTasks = Collections.singletonList(R1.e_2(migrations, null))
            store = R1.H_2(produceFile, serializer, initTasks, corruptionHandler, scope)
            // The store is put in the map before it is returned. A later call with the same name,
            // even with a different Context, gets this store.
            stores[name] = store
        }
        return store as DataStore<Preferences>
    }

    /**
     * Returns null for a missing key, a JSON null or an empty string, and otherwise whatever
     * getString returns. Unlike optStringOrNull, an empty string is treated as absent.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun optNonEmptyString(key: String, json: JSONObject): String? {
        if (!json.has(key)) {
            return null
        }
        if (json.isNull(key)) {
            return null
        }
        val value = json.getString(key)
        return if (value != null && value.isNotEmpty()) value else null
    }

    @JvmStatic
    fun getSeventhDuration(): Long = v0.a_2.g

    /**
     * Probes the stream like getOrientation, with the same wrapping and a reset after each parser,
     * and returns the first type other than UNKNOWN. A null stream returns UNKNOWN without reading
     * the list, and so does a list with no answering parser.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromStream(
        imageHeaderParsers: ArrayList<*>,
        `is`: InputStream?,
        byteArrayPool: ArrayPool
    ): ImageHeaderParser.ImageType {
        if (`is` == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        var wrapped: InputStream = `is`
        if (!wrapped.markSupported()) {
            wrapped = RecyclableBufferedInputStream(wrapped, byteArrayPool)
        }
        // The read limit given to mark is how many bytes a parser may consume before reset is no
        // longer guaranteed to work. A parser that reads past it can leave the stream unusable for
        // the parsers after it.
        wrapped.mark(5242880)
        val size = imageHeaderParsers.size
        for (index in 0 until size) {
            val parser = imageHeaderParsers[index] as ImageHeaderParser
            val type = try {
                parser.getType(wrapped)
            } finally {
                wrapped.reset()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * The ByteBuffer version of the type probe. Each parser reads the same buffer, and its
     * position is set back to 0 after every parser, whether it answered, returned UNKNOWN or
     * threw. A buffer that arrives with a position other than 0 therefore leaves at 0.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromBuffer(
        imageHeaderParsers: ArrayList<*>,
        buffer: ByteBuffer?
    ): ImageHeaderParser.ImageType {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN
        }
        val size = imageHeaderParsers.size
        for (index in 0 until size) {
            val parser = imageHeaderParsers[index] as ImageHeaderParser
            val type = try {
                parser.getType(buffer)
            } finally {
                (buffer as Buffer).position(0)
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Names each of the sixteen D8.B_2 subtypes with a fixed lowercase string, and any other
     * subtype throws NoWhenBranchMatchedException. isContainerBlock and hasActions test the same
     * sixteen subtypes, so a new subtype must be added to all three.
     */
    @JvmStatic
    fun getBlockTypeName(block: D8.B_2): String = when (block) {
        is D8.z_2 -> "text"
        is D8.q -> "image"
        is D8.o_2 -> "gif"
        is D8.v_2 -> "separator"
        is D8.r_2 -> "indicator"
        is D8.w_2 -> "slider"
        is D8.s_2 -> "input"
        is D8.A_2 -> "video"
        is D8.l_2 -> "container"
        is D8.p_2 -> "grid"
        is D8.x_2 -> "state"
        is D8.n_2 -> "gallery"
        is D8.t_2 -> "pager"
        is D8.y_2 -> "tabs"
        is D8.m_2 -> "custom"
        is D8.u_2 -> "select"
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Shows bitmap with the given alpha, or a box filled with Color.Gray while bitmap is null.
     */
    @JvmStatic
    fun BitmapPreview(bitmap: Bitmap?, alpha: Float, modifier: Modifier?, composer: p_2, changed: Int) {
        var resolvedModifier = modifier
        composer.V(99318500)
        // Each parameter gets its own group of bits: bitmap adds 4 or 2 by composer.i(bitmap),
        // alpha adds 32 or 16 by composer.d(alpha), and 0x180 marks the modifier group as fixed.
        // With changed 0 and both calls false, dirty is 2 | 16 | 0x180 = 0x192. Then 0x192 and
        // 0x93 is 0x92 = 146, the value the skip test looks for.
        val dirty = (if (composer.i(bitmap)) 4 else 2) or changed or (if (composer.d(alpha)) 32 else 16) or 0x180
        // Skipping needs that bit pattern and also needs composer.x() to be true. Bit 0 of
        // changed, which the restart lambda sets, always fails the test, so a restart redraws.
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.N()
        } else {
            // From here resolvedModifier is Modifier. The gray box is built on it, the image uses
            // d_2.c instead, and the restart lambda passes Modifier back.
            resolvedModifier = Modifier
            if (bitmap == null) {
                // Each branch opens its own composer.T key and closes it with composer.p(false)
                // before leaving the branch.
                composer.T(-1511658409)
                D.p_2.a(androidx.compose.foundation.a_2.b(resolvedModifier, Color.Gray.value.toLong(), RectangleShape), composer, 0)
                composer.p(false)
            } else {
                composer.T(-1511501735)
                val image = bitmap.asImageBitmap()
                val contentScale = ContentScale.Crop
                // dirty shl 12 and 0x70000 moves alpha's group from bits 4-6 to bits 16-18, so an
                // alpha bit of 32 becomes 0x20000.
                r5.a_2.c(
                    image, null, androidx.compose.foundation.layout.d_2.c, contentScale, alpha, composer,
                    ((dirty shl 12) and 0x70000) or 0x6db0, 192
                )
                composer.p(false)
            }
        }
        // Registers the restart lambda, which re-invokes this function with changed or 1. Every
        // composable in this object ends the same way, some passing a substituted modifier or
        // range instead of the original.
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            BitmapPreview(bitmap, alpha, resolvedModifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * True for the six subtypes that getBlockTypeName calls container, grid, gallery, pager, tabs
     * and state, and false for the other ten. Any subtype outside the sixteen throws
     * NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun isContainerBlock(block: D8.B_2): Boolean {
        return when (block) {
            is D8.z_2 -> false
            is D8.q -> false
            is D8.o_2 -> false
            is D8.v_2 -> false
            is D8.r_2 -> false
            is D8.w_2 -> false
            is D8.s_2 -> false
            is D8.m_2 -> false
            is D8.u_2 -> false
            is D8.A_2 -> false
            is D8.l_2 -> true
            is D8.p_2 -> true
            is D8.n_2 -> true
            is D8.t_2 -> true
            is D8.y_2 -> true
            is D8.x_2 -> true
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Lays out the left, middle and right cells in a row spaced by Arrangement.spacedBy(4 dp) with
     * top alignment. Each cell turns its style into Cell's colours. The two side cells use the
     * same modifier chain with 1.0f, while the middle cell uses 2.0f and appends d_2.b.
     */
    @JvmStatic
    fun ThreeCellRow(
        leftStyle: LeftCellStyle?,
        leftColor: Color?,
        middleStyle: MiddleCellStyle?,
        middleColor: Color?,
        rightStyle: RightCellStyle?,
        rightColor: Color?,
        modifier: androidx.compose.ui.Modifier,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-2100636021)
        // changed is ORed in unconditionally. Then each of the six parameters adds its own pair of
        // bits from composer.g: 4 or 2 for leftStyle, 32 or 16 for leftColor, and so on in steps
        // of three bits up to 131072 or 65536 for rightColor.
        val dirty = changed or (if (composer.g(leftStyle)) 4 else 2) or (if (composer.g(leftColor)) 32 else 16) or
            (if (composer.g(middleStyle)) 256 else 128) or (if (composer.g(middleColor)) 2048 else 1024) or
            (if (composer.g(rightStyle)) 16384 else 8192) or (if (composer.g(rightColor)) 131072 else 65536)
        // 0x92493 tests bit 0 and the lowest bit of each of seven groups; the seventh is the
        // modifier's, which only changed can set. PreviewContent passes 0x180000. With every
        // composer.g false, dirty becomes 0x180000 | 0x12492 = 0x192492, and masking gives 0x92492
        // = 599186, so the row can skip.
        if ((0x92493 and dirty) == 599186 && composer.x()) {
            composer.N()
        } else {
            val rowModifier = androidx.compose.foundation.layout.a_2.b(modifier)
            val measurePolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f)), Alignment.Top, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, rowModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is stored and applied only when composer.O is true or
            // composer.H() returns something other than keyHash. The same node setup recurs in
            // every layout this object emits.
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            val companion = Modifier
            // The children get slices of dirty, so each sees its style and colour in its own first
            // two groups. The left cell takes dirty and 0x7e, the middle dirty shr 6 and the right
            // dirty shr 12, each masked with 0x7e. Their modifier groups stay 0.
            LeftCell(
                leftStyle, leftColor,
                androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true),
                composer, dirty and 0x7e
            )
            MiddleCell(
                middleStyle, middleColor,
                D.s0_2.a(companion, 2.0f).e(androidx.compose.foundation.layout.d_2.b),
                composer, (dirty shr 6) and 0x7e
            )
            RightCell(
                rightStyle, rightColor,
                androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true),
                composer, (dirty shr 12) and 0x7e
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            ThreeCellRow(
                leftStyle, leftColor, middleStyle, middleColor, rightStyle, rightColor, modifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    /**
     * True for null or any p8.b_2, which is the only subtype isSameValue compares by value.
     */
    @JvmStatic
    fun isConstantOrNull(expression: p8.e_2?): Boolean {
        return expression == null || expression is p8.b_2
    }

    /**
     * Draws one PreviewContent in a box sized to PreviewDimensions and covers it with black at 0.3
     * alpha. On top goes a white progress overlay while isLoading is true, and a white icon
     * overlay otherwise. The content and both overlays share the same fill modifier.
     */
    @JvmStatic
    fun PreviewCard(
        isLoading: Boolean,
        state: PreviewState,
        drawableProvider: (Any?) -> Any?,
        urlBitmapLoader: (Any?, Any?, Any?) -> Any?,
        namedBitmapLoader: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-2139853994)
        // A parameter's bits are computed only when its group in changed is 0. When the caller has
        // already filled a group, that group passes through as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.h(isLoading)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            // For state, bit 0x40 of changed switches the comparison from composer.g to
            // composer.i.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(state) else composer.i(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(drawableProvider)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(urlBitmapLoader)) 2048 else 1024)
        }
        // 0x30000 fixes the modifier slot (bits 16–18) so it is never compared. When the body
        // runs, the modifier is replaced by Modifier.
        val dirty2 = (if ((changed and 0x6000) == 0) {
            dirty or (if (composer.i(namedBitmapLoader)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        val resultModifier: androidx.compose.ui.Modifier
        // With changed 0 and every comparison false, the groups hold 2, 16, 128, 1024 and 8192,
        // which together make 0x2492. With the forced 0x30000 that is 0x32492, and 0x32492 and
        // 0x12493 is 0x12492 = 74898, so the body may be skipped.
        if ((0x12493 and dirty2) == 74898 && composer.x()) {
            composer.N()
            resultModifier = modifier
        } else {
            val companion = Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.j(
                companion, PreviewDimensions.width, PreviewDimensions.height
            )
            val measurePolicy = D.p_2.d(Alignment.TopStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            val fill = androidx.compose.foundation.layout.d_2.c
            // Shifting by 3 drops isLoading's group and moves state and the three callbacks into
            // PreviewContent's first four groups. 0x6000 then marks PreviewContent's modifier
            // group as fixed.
            val shifted = dirty2 shr 3
            PreviewContent(
                state, drawableProvider, urlBitmapLoader, namedBitmapLoader, fill, composer,
                (shifted and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00)
            )
            // isLoading is read directly, not through its dirty bits, so each composition picks
            // the overlay from the current value.
            if (isLoading) {
                composer.T(-373180926)
                PreviewProgressOverlay(Color.Black.copy(alpha = 0.3f).value.toLong(), Color.White.value.toLong(), fill, composer, 438)
                composer.p(false)
            } else {
                composer.T(-372966871)
                PreviewIconOverlay(Color.Black.copy(alpha = 0.3f).value.toLong(), Color.White.value.toLong(), fill, composer, 438)
                composer.p(false)
            }
            composer.p(true)
            resultModifier = companion
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewCard(
                isLoading, state, drawableProvider, urlBitmapLoader, namedBitmapLoader, resultModifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    /**
     * Compares Build.MANUFACTURER with a fixed name, ignoring case, so any capitalisation the
     * device reports matches. Only the manufacturer field is checked.
     */
    @JvmStatic
    fun isRealmeDevice(): Boolean {
        return Build.MANUFACTURER.equals("realme", ignoreCase = true)
    }

    /**
     * Converts a left-cell style into Cell's colours. A solid style gives one fill colour, a
     * gradient style gives its start and end colours, and null gives no fill; any other subtype
     * throws NoWhenBranchMatchedException. color becomes Cell's shadow colour, and no content is
     * passed.
     */
    @JvmStatic
    fun LeftCell(style: LeftCellStyle?, color: Color?, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(-1300616409)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(color)) 32 else 16)
        }
        // 0xc00 fills a fourth group that has no parameter here. After the shift below it becomes
        // 0x6000, which marks Cell's content group as fixed, since content is always null from
        // this function.
        val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty) or 0xc00
        if ((dirty2 and 0x493) == 1170 && composer.x()) {
            composer.N()
        } else {
            var gradientColor: Color? = null
            val fillColor: Color?
            if (style is SolidLeftCellStyle) {
                fillColor = Color(style.color.toULong())
            } else if (style is GradientLeftCellStyle) {
                fillColor = Color(style.startColor.toULong())
                gradientColor = Color(style.endColor.toULong())
            } else {
                if (style != null) {
                    throw NoWhenBranchMatchedException()
                }
                fillColor = null
            }
            // dirty2 shl 3 and 0xff80 moves color's group into Cell's shadowColor group and the
            // modifier's group into Cell's modifier group. Style's bits are masked away, because
            // Cell receives colours computed from the style and compares fillColor and
            // gradientColor itself.
            Cell(fillColor, gradientColor, color, modifier, null, composer, (dirty2 shl 3) and 0xff80)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            LeftCell(style, color, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Turns every Set-Cookie header into an okhttp Cookie for url, in header order. A header that
     * fails any check is dropped on its own without affecting the others, and the result is never
     * null.
     */
    @JvmStatic
    @Throws(IOException::class, CloneNotSupportedException::class)
    fun parseCookies(url: HttpUrl, headers: Headers): List<Cookie> {
        val cookieStrings = headers.values("Set-Cookie")
        val size = cookieStrings.size
        // The list is created on the first accepted cookie. With none accepted an empty list is
        // returned; otherwise the result is an unmodifiable view of the list.
        var cookies: MutableList<Cookie>? = null
        for (index in 0 until size) {
            val setCookie = cookieStrings[index] as String
            // The clock is read once per header, so that cookie's Max-Age is measured from a
            // single instant.
            val currentTimeMillis = System.currentTimeMillis()
            val cookie: Cookie? = run parse@{
                // The name=value pair ends at the first ';', or at the end of the string if there
                // is none. A pair without '=', such as a header that is only flag, rejects the
                // whole header.
                val cookiePairEnd = setCookie.delimiterOffset(';', 0, setCookie.length)
                val pairEqualsSign = setCookie.delimiterOffset('=', 0, cookiePairEnd)
                if (pairEqualsSign == cookiePairEnd) return@parse null
                val nameStart = setCookie.indexOfFirstNonAsciiWhitespace(0, pairEqualsSign)
                // Name and value are trimmed of ASCII whitespace at both ends, so " a = b ;"
                // yields name a and value b.
                val cookieName = setCookie.substring(nameStart, setCookie.indexOfLastNonAsciiWhitespace(nameStart, pairEqualsSign))
                // An empty name, or a name or value in which indexOfControlOrNonAscii reports an index, rejects
                // the whole cookie.
                if (cookieName.isEmpty() || cookieName.indexOfControlOrNonAscii() != -1) return@parse null
                val valueStart = setCookie.indexOfFirstNonAsciiWhitespace(pairEqualsSign + 1, cookiePairEnd)
                // The value may be empty, as in "a=", since only the name is required to be
                // non-empty.
                val cookieValue = setCookie.substring(valueStart, setCookie.indexOfLastNonAsciiWhitespace(valueStart, cookiePairEnd))
                if (cookieValue.indexOfControlOrNonAscii() != -1) return@parse null

                // Attributes start just past the first ';'. When there was none, pos is one past
                // the end and the loop does not run.
                var pos = cookiePairEnd + 1
                val limit = setCookie.length
                // This constant serves as the expiry when no usable Max-Age or Expires is seen,
                // and as the upper bound a Max-Age sum may reach.
                var expiresAt = 253402300799999L
                var hostOnly = true
                var secureOnly = false
                var httpOnly = false
                var persistent = false
                var expires = 253402300799999L
                var domain: String? = null
                var path: String? = null
                // deltaSeconds stays -1 while no usable Max-Age has been seen, and Long.MIN_VALUE
                // records a zero or negative Max-Age.
                var deltaSeconds = -1L
                while (pos < limit) {
                    val attributePairEnd = setCookie.delimiterOffset(';', pos, limit)
                    val attributeEqualsSign = setCookie.delimiterOffset('=', pos, attributePairEnd)
                    val attributeNameStart = setCookie.indexOfFirstNonAsciiWhitespace(pos, attributeEqualsSign)
                    val attributeName = setCookie.substring(
                        attributeNameStart, setCookie.indexOfLastNonAsciiWhitespace(attributeNameStart, attributeEqualsSign)
                    )
                    // An attribute without '=' gets an empty value, so flags such as Secure or
                    // HttpOnly are recognised by name alone.
                    val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                        val attributeValueStart = setCookie.indexOfFirstNonAsciiWhitespace(attributeEqualsSign + 1, attributePairEnd)
                        setCookie.substring(
                            attributeValueStart, setCookie.indexOfLastNonAsciiWhitespace(attributeValueStart, attributePairEnd)
                        )
                    } else {
                        ""
                    }
                    // When parseExpires throws IllegalArgumentException, for a missing field or an
                    // impossible date, the attribute is ignored and earlier values stay. A later
                    // valid Expires overwrites an earlier one.
                    if (attributeName.equals("expires", ignoreCase = true)) {
                        try {
                            expires = parseExpires(attributeValue.length, attributeValue)
                            persistent = true
                        } catch (_: IllegalArgumentException) {
                        }
                    } else if (!attributeName.equals("max-age", ignoreCase = true)) {
                        // Every attribute other than Expires and Max-Age is handled here, and
                        // names that match none of the four tests are ignored.
                        if (attributeName.equals("domain", ignoreCase = true)) {
                            try {
                                // A trailing dot makes the Domain attribute be ignored, not the
                                // cookie. One leading dot is removed before U9.b_2.P is applied,
                                // and a null result is ignored the same way.
                                if (attributeValue.endsWith(".")) {
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                                val canonicalDomain = U9.b_2.P(attributeValue.removePrefix("."))
                                    ?: throw IllegalArgumentException()
                                domain = canonicalDomain
                                // Only an accepted Domain attribute clears hostOnly, which later
                                // decides between hostOnlyDomain and domain on the builder.
                                hostOnly = false
                            } catch (_: IllegalArgumentException) {
                            }
                        } else if (attributeName.equals("path", ignoreCase = true)) {
                            // Path is kept as written here. A value that does not start with '/'
                            // is replaced by the default path further down.
                            path = attributeValue
                        } else if (attributeName.equals("secure", ignoreCase = true)) {
                            secureOnly = true
                        } else if (attributeName.equals("httponly", ignoreCase = true)) {
                            httpOnly = true
                        }
                    } else {
                        try {
                            // Max-Age=3600 gives deltaSeconds 3600, while 0 or -5 gives
                            // Long.MIN_VALUE.
                            val parsed = attributeValue.toLong()
                            deltaSeconds = if (parsed > 0L) parsed else Long.MIN_VALUE
                            persistent = true
                        } catch (e: NumberFormatException) {
                            try {
                                // The retry separates a number too long for a Long, such as twenty
                                // nines, from text such as abc. Only the number is kept; the text
                                // is ignored.
                                if (!Pattern.compile("-?\\d+").matcher(attributeValue).matches()) {
                                    throw e
                                }
                                // Out-of-range numbers saturate instead of being dropped.
                                deltaSeconds = if (attributeValue.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
                                persistent = true
                            } catch (_: NumberFormatException) {
                            }
                        }
                    }
                    pos = attributePairEnd + 1
                }

                // deltaSeconds is checked before expires, so a usable Max-Age wins over Expires
                // whatever order they appeared in. A zero or negative Max-Age sets Long.MIN_VALUE,
                // an expiry earlier than any current time.
                if (deltaSeconds == Long.MIN_VALUE) {
                    expiresAt = Long.MIN_VALUE
                } else if (deltaSeconds != -1L) {
                    // Seconds up to 9223372036854775 are multiplied by 1000, and larger counts
                    // saturate to Long.MAX_VALUE. The sum is kept only if it did not wrap below
                    // the current time and stays within the cap; otherwise the default cap stays.
                    // For example, 3600 at a clock of 1,000,000 ms gives 3,601,000.
                    val deltaMilliseconds = if (deltaSeconds <= 9223372036854775L) deltaSeconds * 1000 else Long.MAX_VALUE
                    val sum = currentTimeMillis + deltaMilliseconds
                    if (sum >= currentTimeMillis && sum <= 253402300799999L) {
                        expiresAt = sum
                    }
                } else {
                    expiresAt = expires
                }

                val urlHost = url.host
                if (domain == null) {
                    domain = urlHost
                } else if (urlHost != domain && (!urlHost.endsWith(domain) ||
                        urlHost[urlHost.length - domain.length - 1] != '.' || urlHost.canParseAsIpAddress())
                ) {
                    return@parse null
                }
                // A domain wider than the host is rejected when PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain)
                // returns null. A domain equal to the host skips this check.
                if (urlHost.length != domain.length && PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) == null) {
                    return@parse null
                }
                // A missing or relative Path becomes the request path up to its last '/'. So
                // /a/b/c gives /a/b, and /a gives / because its last slash is at index 0.
                if (path == null || !path.startsWith("/")) {
                    var defaultPath = "/"
                    val encodedPath = url.encodedPath
                    val lastSlash = encodedPath.lastIndexOf('/')
                    if (lastSlash != 0) {
                        defaultPath = encodedPath.substring(0, lastSlash)
                    }
                    path = defaultPath
                }
                val builder = Cookie.Builder().name(cookieName).value(cookieValue).path(path)
                // Only a cookie whose Expires or Max-Age was parsed gets expiresAt; the others are
                // built without it.
                if (persistent) builder.expiresAt(expiresAt)
                if (hostOnly) builder.hostOnlyDomain(domain) else builder.domain(domain)
                if (secureOnly) builder.secure()
                if (httpOnly) builder.httpOnly()
                builder.build()
            }
            if (cookie != null) {
                if (cookies == null) {
                    cookies = ArrayList()
                }
                cookies.add(cookie)
            }
        }
        return if (cookies != null) Collections.unmodifiableList(cookies) else emptyList()
    }

    /**
     * The same conversion as LeftCell for the right-cell style types, with the same slicing of
     * dirty into Cell's groups.
     */
    @JvmStatic
    fun RightCell(style: RightCellStyle?, color: Color?, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(1469787309)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(color)) 32 else 16)
        }
        val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty) or 0xc00
        if ((dirty2 and 0x493) == 1170 && composer.x()) {
            composer.N()
        } else {
            var gradientColor: Color? = null
            val fillColor: Color?
            if (style is SolidRightCellStyle) {
                fillColor = Color(style.color.toULong())
            } else if (style is GradientRightCellStyle) {
                fillColor = Color(style.startColor.toULong())
                gradientColor = Color(style.endColor.toULong())
            } else {
                if (style != null) {
                    throw NoWhenBranchMatchedException()
                }
                fillColor = null
            }
            Cell(fillColor, gradientColor, color, modifier, null, composer, (dirty2 shl 3) and 0xff80)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            RightCell(style, color, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Parses the cookie date text s[0, limit) into UTC epoch milliseconds. It throws
     * IllegalArgumentException when a field is missing or out of range, or the date is impossible.
     * Tokens may come in any order, and text around them is skipped.
     */
    @JvmStatic
    fun parseExpires(limit: Int, s: String): Long {
        // Each pass takes one token, a run of date characters found with dateCharacterOffset. It
        // offers the token to the patterns in a fixed order: time, day of month, month, then year,
        // each only while its field is still -1.
        var pos = dateCharacterOffset(0, limit, s, false)
        val matcher = TIME_PATTERN.matcher(s)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1
        while (pos < limit) {
            val end = dateCharacterOffset(pos + 1, limit, s, true)
            matcher.region(pos, end)
            // Because time and day are tried before year, the first lone one- or two-digit token
            // becomes the day and a later one becomes the year. A token that fits no open pattern
            // is skipped.
            if (hour == -1 && matcher.usePattern(TIME_PATTERN).matches()) {
                hour = matcher.group(1).toInt()
                minute = matcher.group(2).toInt()
                second = matcher.group(3).toInt()
            } else if (dayOfMonth == -1 && matcher.usePattern(DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = matcher.group(1).toInt()
            } else if (month == -1 && matcher.usePattern(MONTH_PATTERN).matches()) {
                val monthString = matcher.group(1).lowercase(Locale.US)
                // The month comes from the token's offset inside MONTH_PATTERN's pattern text divided
                // by 4, so month names there must sit four characters apart. The result is used
                // below as a one-based month.
                month = MONTH_PATTERN.pattern().indexOf(monthString) / 4
            } else if (year == -1 && matcher.usePattern(YEAR_PATTERN).matches()) {
                year = matcher.group(1).toInt()
            }
            // end is the first non-date character, so the next token is searched for from one past
            // it; at limit the loop ends.
            pos = dateCharacterOffset(end + 1, limit, s, false)
        }
        // Two-digit years: 70-99 belong to the 1900s, 0-69 to the 2000s.
        if (year in 70..99) {
            year += 1900
        }
        if (year in 0..69) {
            year += 2000
        }
        // The year check runs after the two-digit adjustment. A three-digit year such as 100
        // therefore stays 100 and fails, while every two-digit year passes.
        require(year >= 1601)
        // month is never 0 once set, because the lowest match index, 5, divided by 4 is 1.
        require(month != -1)
        // These checks bound each field on its own. A day that does not exist in its month, like
        // the 31st of a 30-day month, passes here. It fails when the non-lenient calendar computes
        // timeInMillis, also with IllegalArgumentException.
        require(dayOfMonth in 1..31)
        require(hour in 0..23)
        require(minute in 0..59)
        require(second in 0..59)
        val calendar = GregorianCalendar(UTC)
        calendar.isLenient = false
        calendar.set(Calendar.YEAR, year)
        // Calendar months count from 0, hence month - 1.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        // The calendar starts from the current time, so milliseconds must be zeroed or they would
        // carry into the result.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * A box holding two layers. First comes a full-size shadow layer in shadowColor, shaped by
     * RoundedCornerShape(Dp(4f)), then the face that holds content. The face gets a gradient only when both
     * fillColor and gradientColor are set, a solid fill with fillColor alone, and no background
     * with neither.
     */
    @JvmStatic
    fun Cell(
        fillColor: Color?,
        gradientColor: Color?,
        shadowColor: Color?,
        modifier: androidx.compose.ui.Modifier,
        content: a0.d_2?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-2050466254)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(fillColor)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(gradientColor)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(shadowColor)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(content)) 16384 else 8192)
        }
        // A LeftCell call with unchanged color and modifier arrives with 0x6480. fillColor and
        // gradientColor then add 2 and 16, giving 0x6492, and 0x6492 and 0x2493 is 0x2492 = 9362,
        // so the cell can skip.
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.N()
        } else {
            // dirty shr 9 moves content's group from bits 13-15 to bits 4-6, which the content
            // call below receives masked with 0x70.
            val contentFlags = dirty shr 9
            val topStart = Alignment.TopStart
            val outerPolicy = D.p_2.d(topStart, false)
            val outerKeyHash = composer.P
            val outerLocalMap = composer.m()
            val outerMaterialized = e0.t_2.d(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, outerPolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.w_2.A(setLocalMap, composer, outerLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != outerKeyHash) {
                composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.w_2.A(setModifier, composer, outerMaterialized)
            val companion = Modifier
            val fill = androidx.compose.foundation.layout.d_2.c
            // The lower layer is emitted even without shadowColor; it then fills the box with no
            // background.
            val shadowModifier = if (shadowColor != null) {
                androidx.compose.foundation.a_2.b(fill, shadowColor.value.toLong(), RoundedCornerShape(Dp(4f)))
            } else {
                fill
            }
            D.p_2.a(shadowModifier, composer, 0)
            // The face sits one unit above the bottom so the shadow shows below it.
            var faceModifier = app.util3.padding(companion, 0.0f, 0.0f, 0.0f, 1f, 7).e(fill)
            // A gradientColor without fillColor gives no background, the same as having neither
            // colour, because the solid branch also needs fillColor.
            if (gradientColor != null && fillColor != null) {
                faceModifier = androidx.compose.foundation.a_2.a(
                    faceModifier,
                    androidx.lifecycle.m0_2.n(14, listOf(fillColor, gradientColor)),
                    RoundedCornerShape(Dp(4f)),
                    4
                )
            } else if (fillColor != null) {
                faceModifier = androidx.compose.foundation.a_2.b(faceModifier, fillColor.value.toLong(), RoundedCornerShape(Dp(4f)))
            }
            // The face is a second layout node nested in the outer box, reusing the outer box's
            // constructor and setters. The two composer.p(true) calls at the end close the face
            // first and the outer box second.
            val innerPolicy = D.p_2.d(topStart, false)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.m()
            val innerMaterialized = e0.t_2.d(composer, faceModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, innerPolicy)
            androidx.compose.runtime.w_2.A(setLocalMap, composer, innerLocalMap)
            if (composer.O || composer.H() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(setModifier, composer, innerMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.T(-217866577)
            // content is optional. KeyCell passes its label, while LeftCell, MiddleCell and
            // RightCell pass null, so nothing is drawn inside their faces.
            content?.b(boxScope.a(companion, Alignment.Center), composer, contentFlags and 0x70)
            composer.p(false)
            composer.p(true)
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            Cell(fillColor, gradientColor, shadowColor, modifier, content, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Passes every element of items to target.L in list order, each cast to B2.v_2. An element of
     * another type throws ClassCastException after the earlier elements have already been passed.
     */
    @JvmStatic
    fun addEach(target: B2.A_2, items: ArrayList<*>) {
        for (item in items) {
            target.L(item as B2.v_2)
        }
    }

    /**
     * Draws text in color at FontWeight.W700, with the modifier passed through a_2.f with -2.5f
     * before it reaches Text.
     */
    @JvmStatic
    fun ShiftedText(modifier: androidx.compose.ui.Modifier, text: String, color: Long, composer: p_2, changed: Int) {
        composer.V(-500690116)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(color)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.x()) {
            composer.N()
        } else {
            // dirty shr 3 and 0xe moves text's group from bits 4-6 into Text's first group, and
            // color's group stays at bits 7-9, Text's third argument. The modifier's change bits
            // are not forwarded, because Text receives a derived modifier.
            app.compose.screens.TextComposable.Text(
                text, androidx.compose.foundation.layout.a_2.f(modifier, 0.0f, -2.5f, 1), color, 0L, FontWeight.W700,
                0L, null, 0L, 0, false, 0, 0, null, null, composer,
                ((dirty shr 3) and 0xe) or 0x30000 or (dirty and 0x380), 0, 131032
            )
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            ShiftedText(modifier, text, color, restartComposer as p_2, changed or 1)
        }
    }

    @JvmStatic
    fun readTableInfo(database: SupportSQLiteDatabase, tableName: String): TableInfo {
        val columns: Map<String, TableInfo.Column> =
            (database.query("PRAGMA table_info(`$tableName`)") as Closeable).use { closeable ->
                val cursor = closeable as Cursor
                // A cursor that reports no columns gives an empty map.
                if (cursor.columnCount <= 0) {
                    emptyMap()
                } else {
                    val nameIndex = cursor.getColumnIndex("name")
                    val typeIndex = cursor.getColumnIndex("type")
                    val notNullIndex = cursor.getColumnIndex("notnull")
                    val primaryKeyIndex = cursor.getColumnIndex("pk")
                    val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                    buildMap {
                        while (cursor.moveToNext()) {
                            val name = cursor.getString(nameIndex)
                            val type = cursor.getString(typeIndex)
                            // notnull is an integer, so any non-zero value means NOT NULL. pk
                            // holds the column's 1-based position in the primary key, and 0 for
                            // columns outside it.
                            val notNull = cursor.getInt(notNullIndex) != 0
                            val primaryKeyPosition = cursor.getInt(primaryKeyIndex)
                            val defaultValue = cursor.getString(defaultValueIndex)
                            put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                        }
                    }
                }
            }
        val foreignKeys = (database.query("PRAGMA foreign_key_list(`$tableName`)") as Closeable).use { closeable ->
            val cursor = closeable as Cursor
            val idIndex = cursor.getColumnIndex("id")
            val seqIndex = cursor.getColumnIndex("seq")
            val tableIndex = cursor.getColumnIndex("table")
            val onDeleteIndex = cursor.getColumnIndex("on_delete")
            val onUpdateIndex = cursor.getColumnIndex("on_update")
            // InternalHelpers.readForeignKeyColumns reads this cursor first, so it is rewound to
            // -1 before the loop reads it again from the first row.
            val columnPairs = InternalHelpers.readForeignKeyColumns(cursor)
            cursor.moveToPosition(-1)
            buildSet {
                while (cursor.moveToNext()) {
                    // Only the first row of each key carries the key's own attributes.
                    if (cursor.getInt(seqIndex) != 0) {
                        continue
                    }
                    val id = cursor.getInt(idIndex)
                    val fromColumns = ArrayList<String>()
                    val toColumns = ArrayList<String>()
                    // fromColumns and toColumns are filled in the same loop, so the nth source
                    // column pairs with the nth target column, in the order readForeignKeyColumns
                    // returned them.
                    val matching = (columnPairs as Iterable<*>).filter { (it as TableInfo.ForeignKeyWithSequence).id == id }
                    for (pair in matching) {
                        pair as TableInfo.ForeignKeyWithSequence
                        fromColumns.add(pair.from)
                        toColumns.add(pair.to)
                    }
                    add(
                        TableInfo.ForeignKey(
                            cursor.getString(tableIndex), cursor.getString(onDeleteIndex),
                            cursor.getString(onUpdateIndex), fromColumns, toColumns
                        )
                    )
                }
            }
        }
        val indices = (database.query("PRAGMA index_list(`$tableName`)") as Closeable).use { closeable ->
            val cursor = closeable as Cursor
            val nameIndex = cursor.getColumnIndex("name")
            val originIndex = cursor.getColumnIndex("origin")
            val uniqueIndex = cursor.getColumnIndex("unique")
            // If index_list lacks any of the three columns, indices is null rather than an empty
            // set, and TableInfo receives null.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                null
            } else {
                buildSet<TableInfo.Index> {
                    while (cursor.moveToNext()) {
                        // Only indices created by CREATE INDEX statements.
                        if ("c" != cursor.getString(originIndex)) {
                            continue
                        }
                        // A null from InternalHelpers.readIndex abandons the whole set: return@use
                        // makes indices null, not a set with one index missing.
                        val index = InternalHelpers.readIndex(
                            database, cursor.getString(nameIndex), cursor.getInt(uniqueIndex) == 1
                        ) ?: return@use null
                        add(index)
                    }
                }
            }
        }
        return TableInfo(tableName, columns, foreignKeys, indices)
    }

    /**
     * Stacks up to three layers into the caller's box. The background is always drawn first. The
     * image's bitmap follows when image is set, and the icon drawable last when drawableProvider
     * returns one for icon.name.
     */
    @JvmStatic
    fun PreviewBackgroundLayer(
        background: PreviewBackground?,
        image: PreviewImage?,
        icon: PreviewIcon?,
        drawableProvider: (Any?) -> Any?,
        urlBitmapLoader: (Any?, Any?, Any?) -> Any?,
        namedBitmapLoader: (Any?) -> Any?,
        modifier: Modifier?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(1460898058)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(background) else composer.i(background)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 0x40 and 0x200 of changed select composer.i over composer.g for image and icon,
        // just as 0x8 does for background.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(image) else composer.i(image)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(icon) else composer.i(icon)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(drawableProvider)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(urlBitmapLoader)) 16384 else 8192)
        }
        // 0x180000 fixes the modifier slot, bits 19–21, so it is never compared. When the body
        // runs, the modifier is replaced by Modifier.
        val dirty2 = (if ((0x30000 and changed) == 0) {
            dirty or (if (composer.i(namedBitmapLoader)) 131072 else 65536)
        } else {
            dirty
        }) or 0x180000
        val resultModifier: Modifier?
        if ((0x92493 and dirty2) == 599186 && composer.x()) {
            composer.N()
            resultModifier = modifier
        } else {
            resultModifier = Modifier
            // background must be a SolidBackground or a GradientBackground. Anything else, null
            // included, closes its group and throws NoWhenBranchMatchedException.
            if (background is SolidBackground) {
                composer.T(-120906673)
                val fill = androidx.compose.foundation.layout.d_2.c
                D.p_2.a(androidx.compose.foundation.a_2.b(fill, background.color, RectangleShape), composer, 0)
                composer.p(false)
            } else {
                if (background !is GradientBackground) {
                    composer.T(-1805017529)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.T(-120456522)
                // The gradient takes the start and end colours in that order and fills the whole
                // box.
                val colors = arrayOf(Color(background.startColor.toULong()), Color(background.endColor.toULong()))
                val brush = androidx.lifecycle.m0_2.n(14, listOf(*colors))
                D.p_2.a(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.c, brush, null, 6),
                    composer, 0
                )
                composer.p(false)
            }
            composer.T(-1804979089)
            val empty = androidx.compose.runtime.Composer.Empty
            if (image != null) {
                val density = composer.k(androidx.compose.ui.platform.LocalDensity) as a1.c_2
                // Pixel sizes come from density.Z applied to PreviewDimensions.width and height,
                // truncated by toInt. They are part of what identifies a bitmap request.
                val widthPx = density.Z(PreviewDimensions.width).toInt()
                val heightPx = density.Z(PreviewDimensions.height).toInt()
                val shifted = dirty2 shr 3
                composer.T(-1301429696)
                val source = image.source
                val bitmapState: androidx.compose.runtime.Z0_2
                if (source is UrlImageSource) {
                    composer.T(601683170)
                    composer.T(1681981202)
                    // The URL loader's group sits at bits 10-12 of shifted. If
                    // composer.i(urlBitmapLoader) was true, that group holds 2048 and
                    // loaderChanged is true without calling composer.g. If it was false, the group
                    // is 1024; 1024 xor 0xc00 is 2048, which is not above 2048, so loaderChanged
                    // is false.
                    val loaderChanged = ((((shifted and 0x1c00) xor 0xc00) > 2048 && composer.g(urlBitmapLoader)) ||
                        (shifted and 0xc00) == 2048)
                    val url = source.url
                    // The producer is rebuilt when the loader, the URL or either pixel size
                    // changed, or when composer.H() still returns Composer.Empty. Otherwise the
                    // stored UrlBitmapProducer is reused.
                    val invalid = loaderChanged or composer.g(url) or composer.e(widthPx) or composer.e(heightPx)
                    var producer = composer.H()
                    if (invalid || producer === empty) {
                        val created = UrlBitmapProducer(urlBitmapLoader, url, widthPx, heightPx, null)
                        composer.e0(created)
                        producer = created
                    }
                    composer.p(false)
                    bitmapState = androidx.compose.runtime.w_2.w(
                        url, widthPx, heightPx, producer as Function2<Any?, Any?, Any?>, composer
                    )
                    composer.p(false)
                } else {
                    if (source !is NamedImageSource) {
                        composer.T(1681975235)
                        composer.p(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composer.T(602174241)
                    composer.T(1681997136)
                    // The same test for the named loader one group higher: bits 13-15 of shifted,
                    // where 16384 means changed.
                    val loaderChanged = ((((0xe000 and shifted) xor 0x6000) > 16384 && composer.g(namedBitmapLoader)) ||
                        (shifted and 0x6000) == 16384)
                    val name = source.name
                    // Unlike the URL branch, a size change alone does not rebuild the named
                    // producer, though widthPx and heightPx still go to w_2.w.
                    val invalid = loaderChanged or composer.g(name)
                    var producer = composer.H()
                    if (invalid || producer === empty) {
                        producer = NamedBitmapProducer(namedBitmapLoader, name, null)
                        composer.e0(producer)
                    }
                    composer.p(false)
                    bitmapState = androidx.compose.runtime.w_2.w(
                        name, widthPx, heightPx, producer as Function2<Any?, Any?, Any?>, composer
                    )
                    composer.p(false)
                }
                composer.p(false)
                // bitmapState.value is cast to Bitmap?, so whatever the producer stores must be a
                // Bitmap or null. Null makes BitmapPreview show its gray box.
                BitmapPreview(bitmapState.value as Bitmap?, image.alpha, null, composer, 0)
            }
            composer.p(false)
            if (icon != null) {
                // drawableProvider runs on every composition for icon.name. A null result draws no
                // icon, and the groups inside are not opened.
                val drawable = drawableProvider(icon.name) as Drawable?
                if (drawable != null) {
                    composer.T(-1201072835)
                    composer.T(1084665731)
                    val drawableChanged = composer.g(drawable)
                    var painter = composer.H()
                    // The DrawablePainter wraps drawable.mutate(). It is rebuilt only when
                    // composer.g reports the drawable changed or composer.H() returns
                    // Composer.Empty.
                    if (drawableChanged || painter === empty) {
                        painter = DrawablePainter(drawable.mutate())
                        composer.e0(painter)
                    }
                    composer.p(false)
                    composer.p(false)
                    r5.a_2.a(
                        painter as DrawablePainter, null, androidx.compose.foundation.layout.d_2.c, null, null, 0.0f,
                        composer, 432, 120
                    )
                }
            }
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewBackgroundLayer(
                background, image, icon, drawableProvider, urlBitmapLoader, namedBitmapLoader, resultModifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    /**
     * Creates or restores a value through X.q.x0, with no extra inputs, I0_2.i as the saver and a
     * stored D0_2(0) as the initializer.
     */
    @JvmStatic
    fun rememberDefaultScrollState(composer: p_2): app.ui.components.I0_2 {
        val inputs = arrayOfNulls<Any>(0)
        val saver = app.ui.components.I0_2.i
        // The initializer is rebuilt only when composer.e(0) is true or the slot still holds
        // Composer.Empty; otherwise the stored one is reused.
        val initialChanged = composer.e(0)
        var init = composer.H()
        if (initialChanged || init === androidx.compose.runtime.Composer.Empty) {
            init = app.ui.components.D0_2(0)
            composer.e0(init)
        }
        return X.q.x0(inputs, saver, init as Function0<Any?>, composer, 0, 4) as app.ui.components.I0_2
    }

    /**
     * The key-cell version of LeftCell's style conversion. Unlike the other three cell functions,
     * it forwards content to Cell, so only key cells get a label.
     */
    @JvmStatic
    fun KeyCell(
        style: KeyCellStyle?,
        color: Color?,
        modifier: androidx.compose.ui.Modifier,
        content: a0.d_2?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(2038090541)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(content)) 2048 else 1024)
        }
        // No group is forced here. Both the modifier and content are compared, content through
        // composer.i, so both must be unchanged for the skip.
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.N()
        } else {
            var gradientColor: Color? = null
            val fillColor: Color?
            if (style is SolidKeyCellStyle) {
                fillColor = Color(style.color.toULong())
            } else if (style is GradientKeyCellStyle) {
                fillColor = Color(style.startColor.toULong())
                gradientColor = Color(style.endColor.toULong())
            } else {
                if (style != null) {
                    throw NoWhenBranchMatchedException()
                }
                fillColor = null
            }
            // shl 3 and 0xff80 carries color into Cell's shadowColor group, modifier into its
            // modifier group, and content from bits 10-12 to bits 13-15; style's bits are dropped.
            Cell(fillColor, gradientColor, color, modifier, content, composer, (dirty shl 3) and 0xff80)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            KeyCell(style, color, modifier, content, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Applies a_2.i with state, an orientation chosen by vertical, state.c and fixed flags, then
     * appends scrollingLayout(state, vertical). Both parts use the same state and direction.
     */
    @JvmStatic
    fun scrollModifier(modifier: androidx.compose.ui.Modifier, state: app.ui.components.I0_2, vertical: Boolean): androidx.compose.ui.Modifier {
        return androidx.compose.foundation.a_2.i(
            modifier, state, if (vertical) androidx.compose.foundation.gestures.Orientation.Vertical else androidx.compose.foundation.gestures.Orientation.Horizontal, true, null, state.c, true, null
        ).e(ScrollingLayoutElement(state, vertical))
    }

    /**
     * Four KeyCells in a row, spaced by Arrangement.spacedBy(4 dp) with top alignment. They share
     * style and key colour, and each is labelled by KeyLabelContent with textColor and an index
     * from 0 to 3.
     */
    @JvmStatic
    fun KeyRow(
        style: KeyCellStyle?,
        textColor: Long,
        keyColor: Color?,
        modifier: androidx.compose.ui.Modifier,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-1171868023)
        val dirty = changed or (if (composer.g(style)) 4 else 2) or (if (composer.f(textColor)) 32 else 16) or
            (if (composer.g(keyColor)) 256 else 128)
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.N()
        } else {
            val measurePolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4f)), Alignment.Top, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            val companion = Modifier
            val firstModifier = androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true)
            val firstLabel = a0.e_2.d(328775287, KeyLabelContent(textColor, 0), composer)
            // cellFlags keeps style's group in bits 1-3 and moves keyColor's group from bits 7-9
            // to KeyCell's colour group with dirty shr 3 and 0x70. It marks KeyCell's content
            // group with 0xc00 and leaves the modifier group 0, so each KeyCell compares its own
            // modifier.
            val cellFlags = (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70)
            KeyCell(style, keyColor, firstModifier, firstLabel, composer, cellFlags)
            KeyCell(
                style, keyColor, androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true),
                a0.e_2.d(1594478368, KeyLabelContent(textColor, 1), composer), composer, cellFlags
            )
            KeyCell(
                style, keyColor, androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true),
                a0.e_2.d(732174207, KeyLabelContent(textColor, 2), composer), composer, cellFlags
            )
            KeyCell(
                style, keyColor, androidx.compose.foundation.layout.a_2.a(D.s0_2.a(companion, 1.0f), 1.0f, true),
                a0.e_2.d(-130129954, KeyLabelContent(textColor, 3), composer), composer, cellFlags
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            KeyRow(style, textColor, keyColor, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Maps each WebCardResult to an ActivityResult. SUCCESS, DISMISSED and FAILED carry no data.
     * The URL, error, account and open-URL results each carry their own code and a bundle, and any
     * other result throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun toActivityResult(result: WebCardResult): ActivityResult {
        val activityResult: ActivityResult
        if (result == WebCardResults.SUCCESS) {
            activityResult = RightCellStyle.createResult(-1)
        } else if (result == WebCardResults.DISMISSED) {
            activityResult = RightCellStyle.createResult(-1)
        } else if (result == WebCardResults.FAILED) {
            activityResult = RightCellStyle.createResult(666)
        } else if (result is WebCardUrlResult) {
            activityResult = RightCellStyle.createResultWithData(
                42,
                androidx.core.os.bundleOf(
                    Pair("passport-result-url", result.url),
                    Pair("passport-result-purpose", result.purpose)
                )
            )
        } else if (result is WebCardErrorResult) {
            activityResult = RightCellStyle.createResultWithData(13, androidx.core.os.bundleOf(Pair("exception", result.exception)))
        } else if (result is WebCardAccountResult) {
            // An account result is reduced to its environment id and uid value, under two keys;
            // nothing else from the uid is kept.
            val uid = result.uid
            val environmentId = uid.environment.id
            val uidValue = uid.value
            activityResult = RightCellStyle.createResultWithData(
                392,
                androidx.core.os.bundleOf(
                    Pair("passport-result-environment", environmentId),
                    Pair("passport-result-uid", uidValue)
                )
            )
        } else {
            if (result !is WebCardOpenUrlResult) {
                throw NoWhenBranchMatchedException()
            }
            activityResult = RightCellStyle.createResultWithData(43, androidx.core.os.bundleOf(Pair("passport-result-url", result.url)))
        }
        return activityResult
    }

    /**
     * A column padded by 16, holding label text in the colour scheme's onSurface colour above a
     * slider bound to value and onValueChange and limited to resultRange.
     */
    @JvmStatic
    fun LabeledSlider(
        label: String,
        value: Float,
        onValueChange: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        range: ClosedFloatingPointRange<Float>,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-268445281)
        val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.d(value)) 32 else 16) or
            (if (composer.i(onValueChange)) 256 else 128) or 0x32c00
        val resultModifier: androidx.compose.ui.Modifier
        val resultRange: ClosedFloatingPointRange<Float>
        if ((0x12493 and dirty) == 74898 && composer.x()) {
            composer.N()
            resultModifier = modifier
            resultRange = range
        } else {
            composer.P()
            val companion = Modifier
            val dirty2: Int
            // Unless bit 0 of changed is set and composer.w() is false, range falls back to 0..1
            // and modifier to Modifier, whatever was passed.
            if ((changed and 1) != 0 && !composer.w()) {
                composer.N()
                resultRange = range
                // range's group, 0xe000, is cleared on both paths, so none of its flags reach the
                // text or slider calls.
                dirty2 = dirty and 0xe000.inv()
                resultModifier = modifier
            } else {
                resultRange = 0.0f..1.0f
                dirty2 = dirty and 0xe000.inv()
                resultModifier = companion
            }
            composer.q()
            val columnModifier = app.util3.padding(resultModifier, 16f)
            val measurePolicy = D.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, columnModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            app.compose.screens.TextComposable.Text(
                label, null, (composer.k(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).onSurface.value.toLong(), com.yandex.passport.internal.sp(18), null, 0L, null, com.yandex.passport.internal.sp(22), 0,
                false, 0, 0, null, null, composer, (dirty2 and 0xe) or 0xc00, 6, 130034
            )
            val shifted = dirty2 shr 3
            // shifted moves value's group to bits 1-3 and onValueChange's group to bits 4-6, the
            // slider's first two arguments. 0x180 marks its third argument, the plain Modifier.
            P.j3_2.b(
                value, onValueChange, companion, false, resultRange, 0, null, null, null, composer,
                (shifted and 0x70) or ((shifted and 0xe) or 0x180) or 0x180000, 424
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            LabeledSlider(label, value, onValueChange, resultModifier, resultRange, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * A success gives a MasterToken whose value is null for a missing, empty or "-" token. A
     * failure throws for its first error through BackendErrorMapper.throwError.
     */
    @JvmStatic
    fun toMasterToken(result: BackendResult): MasterToken {
        if (result is BackendResultSuccess) {
            val value = (result.data as MasterTokenResponse).masterToken
            return MasterToken(if (value != null && value.length > 0 && value != "-") value else null)
        }
        // A result that is neither success nor failure throws NoWhenBranchMatchedException.
        if (result !is BackendResultFailure) {
            throw NoWhenBranchMatchedException()
        }
        val errors = (result.error as BackendErrors).errors
        val iterator = (errors as Iterable<*>).iterator()
        // Only the first error is used. An empty list, or a throwError that returns, ends in an
        // IllegalStateException naming the whole list.
        if (iterator.hasNext()) {
            val error = iterator.next() as BackendError
            BackendErrorMapper.throwError(error)
        }
        throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
    }

    /** The colour picker's hex input (PassportUiHelpers.colorPickerContent): [ColorHexField], no modifier meaning the default one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun hexColorInput(modifier: androidx.compose.ui.Modifier?, hex: String, onHexColorChange: Any?, composer: p_2, changed: Int) =
        ColorHexField(modifier ?: androidx.compose.ui.Modifier, hex, onHexColorChange as (Any?) -> Any?, composer, changed)

    /**
     * Shows hex without its leading '#', reports edits to onColorChange through a stored
     * ValueCallback, and on the Done action calls a stored FocusManagerCallback. The text style,
     * cursor colour and indicator colour come from the current material colour scheme.
     */
    @JvmStatic
    fun ColorHexField(
        modifier: androidx.compose.ui.Modifier,
        hex: String,
        onColorChange: (Any?) -> Any?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(459069598)
        // changed or 6 fixes the modifier slot so it is never compared. When the body runs, the
        // modifier is replaced by Modifier.
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(hex)) 32 else 16)
        }
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.i(onColorChange)) 256 else 128) else dirty
        val resultModifier: androidx.compose.ui.Modifier
        if ((dirty2 and 0x93) == 146 && composer.x()) {
            composer.N()
            resultModifier = modifier
        } else {
            val companion = Modifier
            val focusManager = composer.k(androidx.compose.ui.platform.LocalFocusManager) as androidx.compose.ui.focus.FocusManager
            val fieldModifier = androidx.compose.foundation.layout.d_2.n(companion, 80f, 0.0f, 2)
            val fieldContent = ColorFieldContent.INSTANCE
            val colorScheme = androidx.compose.material3.LocalColorScheme
            val textStyle = O0.P_2(
                (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).onSurface.value.toLong(), com.yandex.passport.internal.sp(16), null, null, 0L, 0, 0L, 16777212
            )
            val shape = RoundedCornerShape(Dp(4f))
            composer.T(-1973101374)
            // The Done callback is rebuilt only when composer.i reports a new focusManager or the
            // slot is empty. KeyboardActions itself is created on every composition but always
            // calls the stored callback.
            val focusManagerChanged = composer.i(focusManager)
            var focusCallback = composer.H()
            val empty = androidx.compose.runtime.Composer.Empty
            if (focusManagerChanged || focusCallback === empty) {
                focusCallback = FocusManagerCallback(24, focusManager)
                composer.e0(focusCallback)
            }
            val onDone = focusCallback as Function1<Any?, Any?>
            composer.p(false)
            val keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone.invoke(this) })
            val keyboardOptions = J.o0_2(7, null, 115)
            val cursorColor = (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).primary.value.toLong()
            val indicatorColor = (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).primary.value.toLong()
            resultModifier = companion
            val fieldColors = P.X3_2.d(
                0L, 0L, 0L, 0L, 0L, 0L, cursorColor, indicatorColor, 0L, 0L, composer, 2147477503
            )
            // removePrefix drops only one leading '#': #FF0000 shows as FF0000, and text without
            // '#' is shown unchanged.
            val text = hex.removePrefix("#")
            composer.T(-1973084203)
            // The value callback is rebuilt when onColorChange's group in dirty2 is exactly 256,
            // the bit set when composer.i(onColorChange) was true. A group of 128, or any other
            // caller-set value, reuses the stored callback.
            val callbackChanged = (dirty2 and 0x380) == 256
            var valueCallback = composer.H()
            if (callbackChanged || valueCallback === empty) {
                valueCallback = ValueCallback(onColorChange, 11)
                composer.e0(valueCallback)
            }
            val onValueChange = valueCallback as Function1<Any?, Any?>
            composer.p(false)
            P.h2_2.a(
                text, onValueChange, fieldModifier, false, textStyle, ColorFieldSlots.leading,
                ColorFieldSlots.trailing, fieldContent, keyboardOptions, keyboardActions, 0, 0, shape, fieldColors,
                composer, 14155776
            )
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            ColorHexField(resultModifier, hex, onColorChange, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Like PreviewCard without the overlays: one PreviewContent filling a box sized to
     * PreviewDimensions. The modifier group is forced with 0x6000, so the caller's modifier is
     * never compared and the box is built on Modifier.
     */
    @JvmStatic
    fun PreviewBox(
        state: PreviewState,
        drawableProvider: (Any?) -> Any?,
        urlBitmapLoader: (Any?, Any?, Any?) -> Any?,
        namedBitmapLoader: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        composer: p_2,
        changed: Int
    ) {
        composer.V(2080443148)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(drawableProvider)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(urlBitmapLoader)) 256 else 128)
        }
        val dirty2 = (if ((changed and 0xc00) == 0) {
            dirty or (if (composer.i(namedBitmapLoader)) 2048 else 1024)
        } else {
            dirty
        }) or 0x6000
        val resultModifier: androidx.compose.ui.Modifier
        if ((dirty2 and 0x2493) == 9362 && composer.x()) {
            composer.N()
            resultModifier = modifier
        } else {
            val companion = Modifier
            val boxModifier = androidx.compose.foundation.layout.d_2.j(
                companion, PreviewDimensions.width, PreviewDimensions.height
            )
            val measurePolicy = D.p_2.d(Alignment.TopStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            // PreviewBox's first four parameters match PreviewContent's, so their groups pass
            // through unshifted, and 0x6000 marks PreviewContent's modifier group as fixed.
            PreviewContent(
                state, drawableProvider, urlBitmapLoader, namedBitmapLoader,
                androidx.compose.foundation.layout.d_2.c, composer,
                0x6000 or (dirty2 and 0xe) or (dirty2 and 0x70) or (dirty2 and 0x380) or (dirty2 and 0x1c00)
            )
            composer.p(true)
            resultModifier = companion
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewBox(
                state, drawableProvider, urlBitmapLoader, namedBitmapLoader, resultModifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    /**
     * The middle-cell version of LeftCell's style conversion, with the same slicing of dirty into
     * Cell's groups.
     */
    @JvmStatic
    fun MiddleCell(style: MiddleCellStyle?, color: Color?, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(-2104553427)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(style) else composer.i(style)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(color)) 32 else 16)
        }
        val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty) or 0xc00
        if ((dirty2 and 0x493) == 1170 && composer.x()) {
            composer.N()
        } else {
            var gradientColor: Color? = null
            val fillColor: Color?
            if (style is SolidMiddleCellStyle) {
                fillColor = Color(style.color.toULong())
            } else if (style is GradientMiddleCellStyle) {
                fillColor = Color(style.startColor.toULong())
                gradientColor = Color(style.endColor.toULong())
            } else {
                if (style != null) {
                    throw NoWhenBranchMatchedException()
                }
                fillColor = null
            }
            Cell(fillColor, gradientColor, color, modifier, null, composer, (dirty2 shl 3) and 0xff80)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            MiddleCell(style, color, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Builds one preview inside a box. PreviewBackgroundLayer comes first, so the rows draw over
     * it. A column then holds the indicator row, the key row and the three-cell row, with top
     * padding of 4, 4 and 3. All colours and styles come from state's fields.
     */
    @JvmStatic
    fun PreviewContent(
        state: PreviewState,
        drawableProvider: (Any?) -> Any?,
        urlBitmapLoader: (Any?, Any?, Any?) -> Any?,
        namedBitmapLoader: (Any?) -> Any?,
        modifier: androidx.compose.ui.Modifier,
        composer: p_2,
        changed: Int
    ) {
        composer.V(1368798196)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(drawableProvider)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(urlBitmapLoader)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(namedBitmapLoader)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.N()
        } else {
            val boxPolicy = D.p_2.d(Alignment.TopStart, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.m()
            val boxMaterialized = e0.t_2.d(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.w_2.A(setLocalMap, composer, boxLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.w_2.A(setModifier, composer, boxMaterialized)
            val background = state.background
            // shl 6 makes room for PreviewBackgroundLayer's background, image and icon.
            // drawableProvider moves from bits 4-6 to 10-12, the URL loader to 13-15 and the named
            // loader to 16-18. The lone 0x40 leaves image's group to be computed but makes it
            // compare with composer.i.
            val shifted = dirty shl 6
            val icon = state.icon
            PreviewBackgroundLayer(
                background, state.image, icon, drawableProvider, urlBitmapLoader, namedBitmapLoader, null, composer,
                (shifted and 0x70000) or ((shifted and 0x1c00) or 0x40 or (0xe000 and shifted))
            )
            val companion = Modifier
            val columnModifier = androidx.compose.foundation.layout.c_2.i(companion, 8f, 0.0f, 2)
            val columnPolicy = D.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnMaterialized = e0.t_2.d(composer, columnModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, columnPolicy)
            androidx.compose.runtime.w_2.A(setLocalMap, composer, columnLocalMap)
            if (composer.O || composer.H() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(setModifier, composer, columnMaterialized)
            val topPadding = 4f
            val indicatorModifier = app.util3.padding(companion, 0.0f, topPadding, 0.0f, 0.0f, 13)
            // The rows get constant flags instead of slices of dirty, because they receive fields
            // read from state, not this function's own parameters, so each row compares its
            // arguments itself.
            IndicatorRow(state.indicatorColor, state.indicatorPillColor, indicatorModifier, composer, 384)
            val keysModifier = app.util3.padding(
                app.util3.fillMaxWidth(companion, 1.0f), 0.0f, topPadding, 0.0f, 0.0f, 13
            )
            val keyTextColor = state.keyTextColor
            val keyColor = state.keyColor
            KeyRow(state.keyStyle, keyTextColor, keyColor, keysModifier, composer, 3072)
            val cellsModifier = app.util3.padding(
                app.util3.fillMaxWidth(companion, 1.0f), 0.0f, 3f, 0.0f, 0.0f, 13
            )
            val rightStyle = state.rightStyle
            val rightColor = state.rightColor
            ThreeCellRow(
                state.leftStyle, state.leftColor, state.middleStyle, state.middleColor, rightStyle, rightColor,
                cellsModifier, composer, 1572864
            )
            composer.p(true)
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewContent(
                state, drawableProvider, urlBitmapLoader, namedBitmapLoader, modifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    /**
     * Fills the modifier's area with scrimColor and centres a painter resource inside it, drawn
     * with iconColor.
     */
    @JvmStatic
    fun PreviewIconOverlay(scrimColor: Long, iconColor: Long, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(1251202006)
        // No argument is compared here, so skipping depends only on the caller's bits. PreviewCard
        // passes 438, and 438 and 0x93 is 0x92 = 146, so the overlay is skipped whenever
        // composer.x() is true.
        if ((changed and 0x93) == 146 && composer.x()) {
            composer.N()
        } else {
            val boxModifier = androidx.compose.foundation.a_2.b(modifier, scrimColor, RectangleShape)
            val measurePolicy = D.p_2.d(Alignment.TopStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            P.M0_2.a(
                ComposeResources.painter(2131231162, 0, composer), null, boxScope.a(Modifier, Alignment.Center), iconColor,
                composer, 3120, 0
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewIconOverlay(scrimColor, iconColor, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * The progress counterpart of PreviewIconOverlay: the same scrim box, with the P.t2_2.a
     * indicator in indicatorColor centred inside, and the same changed-only skip test.
     */
    @JvmStatic
    fun PreviewProgressOverlay(scrimColor: Long, indicatorColor: Long, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(472636990)
        if ((changed and 0x93) == 146 && composer.x()) {
            composer.N()
        } else {
            val boxModifier = androidx.compose.foundation.a_2.b(modifier, scrimColor, RectangleShape)
            val measurePolicy = D.p_2.d(Alignment.TopStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            P.t2_2.a(
                0.0f, 0, 48, indicatorColor, 0L, composer,
                androidx.compose.foundation.layout.b_2.a.a(Modifier, Alignment.Center)
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            PreviewProgressOverlay(scrimColor, indicatorColor, modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * A row with a dot in dotColor, built with d_2.i and 12f under CircleShape, followed by two
     * pills in pillColor with a corner radius of 14. The pills are built with d_2.j at 26 by 4 and
     * 19 by 4, each after a padding of 4 on a centeredVertically(0) base.
     */
    @JvmStatic
    fun IndicatorRow(dotColor: Long, pillColor: Long, modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(101985196)
        // Both colours are compared with composer.f and ORed with changed, so the modifier group
        // comes only from changed. With PreviewContent's 384 and unchanged colours the value is
        // 0x192, and 0x192 and 0x93 gives 146.
        if (((changed or (if (composer.f(dotColor)) 4 else 2) or (if (composer.f(pillColor)) 32 else 16)) and 0x93) == 146 &&
            composer.x()
        ) {
            composer.N()
        } else {
            val measurePolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            D.p_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.i(androidx.compose.ui.Modifier, 12f), dotColor, CircleShape
                ),
                composer, 0
            )
            val centered = VerticalAlignElement(0)
            val spacing = 4f
            val longPillModifier = androidx.compose.foundation.layout.d_2.j(
                app.util3.padding(centered, spacing, 0.0f, 0.0f, 0.0f, 14), 26f, spacing
            )
            val cornerRadius = 14f
            D.p_2.a(androidx.compose.foundation.a_2.b(longPillModifier, pillColor, RoundedCornerShape(Dp(cornerRadius))), composer, 0)
            D.p_2.a(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.j(
                        app.util3.padding(VerticalAlignElement(0), spacing, 0.0f, 0.0f, 0.0f, 14),
                        19f, spacing
                    ),
                    pillColor, RoundedCornerShape(Dp(cornerRadius))
                ),
                composer, 0
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            IndicatorRow(dotColor, pillColor, modifier, restartComposer as p_2, changed or 1)
        }
    }

    @JvmStatic
    fun LegalText(modifier: androidx.compose.ui.Modifier, composer: p_2, changed: Int) {
        composer.V(1108144343)
        // Only changed is tested, and skipping needs its lowest two bits to read exactly 2.
        if ((changed and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val fullWidth = app.util3.fillMaxWidth(modifier, 1.0f)
            val text = U9.b_2.M(2132019901, composer)
            val firstLinkText = U9.b_2.M(2132019902, composer)
            val firstLinkTarget = U9.b_2.M(2132017962, composer)
            val firstLink = Pair(firstLinkText, firstLinkTarget)
            val secondLinkText = U9.b_2.M(2132019900, composer)
            val secondLinkTarget = U9.b_2.M(2132017226, composer)
            val secondLink = Pair(secondLinkText, secondLinkTarget)
            // links is a map keyed by link text, so if both link texts resolve to the same string,
            // only the second pair is kept.
            val links = mapOf(firstLink, secondLink)
            val accentColor = W5.b_2.g(2131099867, composer)
            val fontSize = LegalTextStyle.fontSize
            val fontWeight = LegalTextStyle.fontWeight
            val lineHeight = LegalTextStyle.lineHeight
            val styleColor = W5.b_2.g(2131099829, composer)
            InternalHelpers.LinkedText(
                fullWidth, text, links,
                O0.P_2(styleColor, fontSize, fontWeight, null, 0L, 3, lineHeight, 16613368),
                accentColor, null, null, 0L, composer, 0
            )
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            LegalText(modifier, restartComposer as p_2, changed or 1)
        }
    }

    /**
     * Two previews in one box sized to PreviewDimensions and clipped by RoundedCornerShape(Dp(8f)).
     */
    @JvmStatic
    fun StackedPreview(
        lowerState: PreviewState,
        upperState: PreviewState,
        drawableProvider: (Any?) -> Any?,
        urlBitmapLoader: (Any?, Any?, Any?) -> Any?,
        namedBitmapLoader: (Any?) -> Any?,
        modifier: Modifier?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-2135381026)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(lowerState) else composer.i(lowerState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(upperState) else composer.i(upperState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(drawableProvider)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(urlBitmapLoader)) 2048 else 1024)
        }
        val dirty2 = (if ((changed and 0x6000) == 0) {
            dirty or (if (composer.i(namedBitmapLoader)) 16384 else 8192)
        } else {
            dirty
        }) or 0x30000
        val resultModifier: Modifier?
        if ((0x12493 and dirty2) == 74898 && composer.x()) {
            composer.N()
            resultModifier = modifier
        } else {
            val companion = Modifier
            resultModifier = companion
            val clipped = X0.a_2.n(companion, RoundedCornerShape(Dp(8f)))
            val width = PreviewDimensions.width
            val height = PreviewDimensions.height
            val boxModifier = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.d_2.j(clipped, width, height), Alignment.TopCenter, true
            )
            val measurePolicy = D.p_2.d(Alignment.TopStart, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = e0.t_2.d(composer, boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.O || composer.H() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
            val upperModifier = androidx.compose.foundation.layout.d_2.j(companion, width, height)
            // shifted lines upperState and the callbacks up with PreviewContent's groups.
            // lowerState, the first parameter, already sits in bits 1-3, so its flags come
            // straight from dirty2, and both calls share the callback bits.
            val shifted = dirty2 shr 3
            val drawableFlags = shifted and 0x70
            val urlLoaderFlags = shifted and 0x380
            val namedLoaderFlags = shifted and 0x1c00
            // The upper state is emitted first, so the lower preview, emitted second, is drawn
            // over it where the two overlap.
            PreviewContent(
                upperState, drawableProvider, urlBitmapLoader, namedBitmapLoader, upperModifier, composer,
                (shifted and 0xe) or 0x6000 or drawableFlags or urlLoaderFlags or namedLoaderFlags
            )
            // The second preview is pushed down by half its height so both stay visible.
            PreviewContent(
                lowerState, drawableProvider, urlBitmapLoader, namedBitmapLoader,
                androidx.compose.foundation.layout.d_2.j(
                    app.util3.padding(companion, 0.0f, height / 2, 0.0f, 0.0f, 13), width, height
                ),
                composer, (dirty2 and 0xe) or 0x6000 or drawableFlags or urlLoaderFlags or namedLoaderFlags
            )
            composer.p(true)
        }
        composer.r()?.updateScope { restartComposer: p_2, _: Int ->
            StackedPreview(
                lowerState, upperState, drawableProvider, urlBitmapLoader, namedBitmapLoader, resultModifier,
                restartComposer as p_2, changed or 1
            )
        }
    }

    @JvmStatic
    fun createRecyclerHelper(source: kh.f0_2): androidx.recyclerview.widget.T_2 {
        return androidx.recyclerview.widget.T_2(14, source)
    }

    /**
     * Counts the start position and each following line reached while SwitchLambda(21, filter)
     * holds, up to a maximum of 5. If the predicate holds for the start and the next line but not
     * the one after, count goes 1, 2, 3 and 3 is returned. A missing next line stops the count
     * early.
     */
    @JvmStatic
    fun countMatchingAncestors(element: LookaheadText.Position, filter: MarkdownConstraints): Int {
        // Only an element whose offsetInCurrentLine is -1 is accepted; any other value throws MarkdownParsingException.
        if (element.offsetInCurrentLine != -1) {
            throw MarkdownParsingException("")
        }
        val predicate = SwitchLambda(21, filter)
        var current = element
        var count = 1
        // The walk moves to the next line before the count rises, so the result includes the first
        // position that fails the predicate, and the cap stops the walk at 5.
        while (predicate.invoke(current) as Boolean) {
            current = current.nextLinePosition() ?: break
            if (++count > 4) {
                break
            }
        }
        return count
    }

    /**
     * True for an empty list. Any result other than 0 from ContextCompat.checkSelfPermission counts as
     * not granted and ends the check.
     */
    @JvmStatic
    fun hasPermissions(context: ContextWrapper, vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false
            }
        }
        return true
    }

    /**
     * True when the block's own c() has v(), z() or y() set. Otherwise l_2 and p_2 blocks search
     * their children recursively, and the other fourteen known subtypes give false. Any unknown
     * subtype throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun hasActions(div: D8.B_2, resolver: p8.h_2): Boolean {
        val base = div.c()
        if (base.v() == null && base.z() == null && base.y() == null) {
            // l_2 children come as Y7.b_2 items that carry their own resolver, item.b, which
            // replaces the caller's; p_2 children are checked with the caller's resolver. any
            // stops at the first child with actions.
            if (div is D8.l_2) {
                return (v0.c_2.l(div.c, resolver) as Iterable<*>).any {
                    val item = it as Y7.b_2
                    hasActions(item.a, item.b)
                }
            } else if (div is D8.p_2) {
                return (v0.c_2.A(div.c) as Iterable<*>).any { hasActions(it as D8.B_2, resolver) }
            } else if (div !is D8.z_2 && div !is D8.q && div !is D8.o_2 && div !is D8.v_2 && div !is D8.r_2 &&
                div !is D8.x_2 && div !is D8.n_2 && div !is D8.t_2 && div !is D8.y_2 && div !is D8.m_2 &&
                div !is D8.u_2 && div !is D8.w_2 && div !is D8.A_2 && div !is D8.s_2
            ) {
                throw NoWhenBranchMatchedException()
            }
            return false
        }
        return true
    }

    /**
     * Creates modelClass through its no-argument constructor. The three reflection failures are
     * wrapped in a RuntimeException naming the class. An exception thrown by the constructor
     * itself, or a class that is not a ViewModel, still fails, but unwrapped.
     */
    @JvmStatic
    fun createViewModel(modelClass: Class<*>): androidx.lifecycle.ViewModel {
        try {
            return modelClass.getDeclaredConstructor().newInstance() as androidx.lifecycle.ViewModel
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    /**
     * Returns the first index in [start, end) that holds a date character when invert is false, or
     * a non-date character when invert is true, and end if there is none. For "12 Jun" from 0 with
     * invert true the result is 2, the space; from 3 with invert false it is 3.
     */
    @JvmStatic
    fun dateCharacterOffset(start: Int, end: Int, s: String, invert: Boolean): Int {
        for (index in start until end) {
            val c = s[index]
            // Date characters are digits, ASCII letters, ':', every control character except tab,
            // and everything from DEL upward. Spaces, commas, '-' and '/' separate tokens.
            val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
                c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            if (dateCharacter == !invert) {
                return index
            }
        }
        return end
    }
}

/*
 * Collects many unrelated interface implementations in one class, and the kind value fixed at
 * construction picks the behaviour. createRequest decodes an HTTP response body into a j_2 using
 * serializers chosen by kind. execute takes a j_2 and either returns its payload or throws, again
 * by kind. Other members make a Binder call to the SMS retriever service, supply a preference
 * summary, create a Mac, parse an image list from JSON, or do nothing. The only per-instance state
 * is kind. The companion adds a shared mutable instance and two static helpers.
 */
package app.ime

import accessibility.callbacks.MarkedText
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.inputmethod.InputConnection
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.coroutine2.CorruptionException
import app.coroutine2.CorruptionHandler
import app.io2.StreamParser
import app.keyboard.util.AppUtils
import app.markdown.MarkdownTokenTypes
import app.markdown.TokenType
import app.model.Adapters
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.E_2
import com.yandex.passport.common.network.g_2
import com.yandex.passport.common.network.i
import com.yandex.passport.common.network.j_2
import com.yandex.passport.common.network.k_2
import com.yandex.passport.common.network.v_2
import com.yandex.passport.data.network.A2_2
import com.yandex.passport.data.network.B0_2
import com.yandex.passport.data.network.I2_2
import com.yandex.passport.data.network.TryAddPlusDeviceResult
import com.yandex.passport.data.network.a2_2
import com.yandex.passport.data.network.o3_2
import com.yandex.passport.data.network.t1_2
import com.yandex.passport.data.network.u2_2
import com.yandex.passport.data.network.core.RequestFactory
import com.yandex.passport.data.network.core.RequestExecutor
import com.yandex.passport.data.network.core.p_2
import crypto.EngineFactory
import features.FeatureSupport
import functions.CapturedFunction
import gmsbinder.ResultCallbackBinder
import gmscall.RemoteCall
import gmsclient.BaseClient
import okhttp3.Response as RequestParams
import httputil.HttpDates
import lifecycle.Shutdownable
import serializers.FallbackSerializer
import settings.ValueType
import smsretriever.ParcelHelper
import smsretriever.SmsRetrieverClient
import com.google.android.gms.auth.api.phone.SmsRetrieverClient as SmsRetrieverOptions
import smsretriever.SmsRetrieverService
import app.tasks.TaskSource
import java.io.InputStream
import java.io.InputStreamReader
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac

/**
 * kind selects the branch in createRequest (20, 21, 22, other), in execute (23, 24, 25, 27, 28,
 * other), and in getDefaultValue and isIntegerType (9 or other); members that do not read kind
 * behave the same for every instance.
 */
open class ResponseAdapter(@JvmField val kind: Int) : ConnectionWrapperFactory, CorruptionHandler, RemoteCall, ValueType,
    EngineFactory, FeatureSupport, Preference.SummaryProvider<Preference>, Shutdownable, StreamParser, RequestFactory,
    RequestExecutor, analytics.Environment2 {
    /**
     * Each secondary constructor ignores its argument and only fixes kind: options give 2, a
     * Boolean gives 6, and an IntArray with an animator gives 18.
     */
    constructor(options: SmsRetrieverOptions) : this(2)
    constructor(flag: Boolean) : this(6)
    constructor(ints: IntArray, animator: ValueAnimator) : this(18)

    /**
     * Both arguments are cast unchecked, so a ClassCastException follows if they are not an
     * SmsRetrieverClient and a TaskSource; the callback binder wraps the task so the reply can
     * reach it.
     */
    override fun accept(client: Any?, task: Any?) {
        val baseClient: BaseClient = client as SmsRetrieverClient
        val completion = task as TaskSource
        val service = baseClient.getService() as SmsRetrieverService
        val callback = ResultCallbackBinder(completion, 2)
        val obtain = android.os.Parcel.obtain()
        obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        val marker = ParcelHelper.marker
        obtain.writeStrongBinder(callback)
        val obtain2 = android.os.Parcel.obtain()
        try {
            val thisObject2Binder = service.remote
            // The transaction is synchronous (flags 0), and readException rethrows any exception
            // the remote side wrote into the reply parcel.
            thisObject2Binder.transact(1, obtain, obtain2, 0)
            obtain2.readException()
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            obtain.recycle()
            obtain2.recycle()
        }
    }

    /**
     * Every branch reads the body with d_2.w and decodes it with p_2.a; only kinds 20 and 22 run
     * inside use, which closes params when the block ends or throws.
     */
    override fun createRequest(params: RequestParams): j_2<*, *> {
        return when (kind) {
            20 -> {
                params.use {
                    val headerValue = params.headers.get("Date")
                    // A missing Date header, or one HttpDates.parse cannot read, leaves this null;
                    // otherwise milliseconds are divided by 1000, so 1700000000123 ms becomes the
                    // string "1700000000", in whole seconds.
                    val timestampNanos =
                        if (headerValue != null) HttpDates.parse(headerValue)?.time?.div(1000)?.toString() else null
                    val rawBody = com.bumptech.glide.d_2.w(params)
                    val json = p_2.a
                    val jsonResponse = json.decode(
                        rawBody,
                        j_2.serializer(
                            B0_2.Companion.serializer(),
                            v_2.serializer()
                        )
                    ) as j_2<*, *>

                    // The decoded value and a CapturedFunction carrying the timestamp string go to
                    // c_2.Q, whose result is returned from the branch.
                    com.bumptech.glide.c_2.Q(
                        jsonResponse,
                        CapturedFunction(timestampNanos, 6)
                    )
                }
            }

            21 -> {
                val rawBody = com.bumptech.glide.d_2.w(params)
                val json = p_2.a
                // The k_2 serializer is built from the t1_2 and E_2 serializers plus the argument
                // 1, and the decoded value is cast to j_2.
                json.decode(
                    rawBody,
                    k_2(
                        t1_2.Companion.serializer(),
                        E_2.serializer(),
                        1
                    )
                ) as j_2<*, *>
            }

            22 -> {
                params.use {
                    val rawBody = com.bumptech.glide.d_2.w(params)
                    // Kind 22 decodes a bare a2_2 rather than a pair, then wraps it in i so the
                    // branch still yields a j_2.
                    val response = p_2.a.decode(rawBody, a2_2.Companion.serializer()) as a2_2
                    i<Any?>(response)
                }
            }

            else -> {
                val rawBody = com.bumptech.glide.d_2.w(params)
                // The default branch uses FallbackSerializer.INSTANCE in the place where kind 21
                // uses the t1_2 serializer.
                p_2.a.decode(
                    rawBody,
                    k_2(
                        FallbackSerializer.INSTANCE,
                        E_2.serializer(),
                        1
                    )
                ) as j_2<*, *>
            }
        }
    }

    /**
     * The preference is cast unchecked; when its text is null or empty the summary is a string
     * resource from its context, otherwise the text itself.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        val text = editTextPreference.text
        return if (TextUtils.isEmpty(text)) editTextPreference.context.getString(2132018125) else text
    }

    /**
     * Kind 9 returns an Int and every other kind a Long, which matches the type isIntegerType
     * accepts for the same kind.
     */
    override fun getDefaultValue(): Any = when (kind) {
        9 -> -16777216
        else -> 0L
    }

    override fun isSupported(): Boolean = true

    override fun setFlag(flag: Boolean) {
    }

    override fun isIntegerType(value: Any?): Boolean = when (kind) {
        9 -> value is Int
        else -> value is Long
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createMac(algorithm: String, provider: Provider?): Any {
        // With no provider, Mac.getInstance takes the first installed provider that supports the
        // algorithm; either form throws NoSuchAlgorithmException when the algorithm is
        // unavailable.
        return if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    override fun wrap(connection: InputConnection?, maximizeVisibleRegionEditor: Boolean): InputConnection? {
        // Returns the connection unchanged, including null, and ignores the flag.
        return connection
    }

    fun isMarkedText(text: CharSequence?): Boolean {
        // True only for a non-null MarkedText; null or any other CharSequence gives false.
        return (text as? MarkedText) != null
    }

    override fun shutdown() {
    }

    /** Kind 15 (ConsentController's environment until the user unlocks the device): nothing can be sent yet, so the switch does nothing. */
    override fun setEnabled(enabled: Boolean) {
    }

    /**
     * Reads the root object's names, skipping each value until the name "images", then turns each
     * array element into one list entry; fields after the array are never read. If no "images"
     * name exists, nextName throws once the object ends, instead of an empty list being returned.
     */
    override fun parse(inputStream: InputStream): List<*> {
        val list = java.util.ArrayList<Any>()
        android.util.JsonReader(InputStreamReader(inputStream, StreamParser.ENCODING_NAME)).use { reader ->
            reader.beginObject()
            // The labeled break leaves both loops as soon as "images" is found, leaving the reader
            // at the start of its value.
            loop@ while (true) {
                while (true) {
                    if (!TextUtils.equals(reader.nextName(), "images")) {
                        reader.skipValue()
                    } else {
                        break@loop
                    }
                }
            }
            reader.beginArray()
            while (reader.hasNext()) {
                // parsePreviewData must consume exactly one array element so that hasNext reflects
                // the next one.
                list.add(AppUtils.parsePreviewData(reader))
            }
        }
        return list
    }

    /**
     * Always rethrows the given exception, so nothing is ever returned.
     */
    override fun throwError(error: CorruptionException): Any? {
        throw error
    }

    /**
     * Each kind tests whether result is an i or a g_2: for i it returns a value from field a, and
     * for g_2 it hands error data to core.d_2.f0. Null or any other value ends in
     * NoWhenBranchMatchedException.
     */
    override fun execute(input: Any?, result: j_2<*, *>?): Any? {
        when (kind) {
            23 -> {
                if (result is i<*>) {
                    return result.a as A2_2
                }
                if (result is g_2<*>) {
                    val errorResponse = result.a as u2_2
                    // If f0 returns, control falls through to the NoWhenBranchMatchedException
                    // below.
                    com.yandex.passport.data.network.core.d_2.f0(errorResponse.a)
                }
                throw NoWhenBranchMatchedException()
            }

            24 -> {
                if (result is i<*>) {
                    return result.a as I2_2
                }
                if (result is g_2<*>) {
                    val errorResponse = result.a as E_2
                    // Descriptions are matched exactly, case included: "forbidden account type"
                    // skips f0 and throws f_2. For INVALID_GRANT, "Current_muid missing" throws
                    // d_2 and "SMS not secure enough" throws c_2. Any other error goes to f0.
                    if (errorResponse.b != "forbidden account type") {
                        if (errorResponse.a == BackendError.INVALID_GRANT) {
                            val description = errorResponse.b
                            if (description == "Current_muid missing") {
                                throw com.yandex.passport.data.exceptions.d_2()
                            } else if (description == "SMS not secure enough") {
                                throw com.yandex.passport.data.exceptions.c_2()
                            } else {
                                com.yandex.passport.data.network.core.d_2.f0(errorResponse.a)
                            }
                        }
                        com.yandex.passport.data.network.core.d_2.f0(errorResponse.a)
                    }
                    throw com.yandex.passport.data.exceptions.f_2("forbidden account type")
                }
                throw NoWhenBranchMatchedException()
            }

            25 -> {
                if (result is i<*>) {
                    return result.a as o3_2
                }
                if (result is g_2<*>) {
                    val errorResponse = result.a as E_2
                    com.yandex.passport.data.network.core.d_2.f0(errorResponse.a)
                }
                throw NoWhenBranchMatchedException()
            }

            27 -> {
                if (result is i<*>) {
                    return Unit
                }
                if (result !is g_2<*>) {
                    throw NoWhenBranchMatchedException()
                }
                // The g_2 payload here is a v_2 whose field a is a list of BackendError values.
                val list = (result.a as v_2).a
                // The first listed backend error is thrown
                for (backendError in list) {
                    com.yandex.passport.data.network.core.d_2.f0(backendError as BackendError)
                }
                // Reached only when the list is empty or f0 returns for every entry.
                throw IllegalStateException(("Internal error: Can't throw exception for error list " + list).toString())
            }

            28 -> {
                if (result is i<*>) {
                    // True only when the result string is exactly "available".
                    return (result.a as TryAddPlusDeviceResult).result == "available"
                } else if (result is g_2<*>) {
                    val backendError = (result.a as E_2).a
                    // DEVICE_MAX_COUNT yields false without calling f0; any other error calls f0
                    // and yields false if f0 returns.
                    if (backendError != BackendError.DEVICE_MAX_COUNT) {
                        com.yandex.passport.data.network.core.d_2.f0(backendError)
                    }
                    return false
                }
                throw NoWhenBranchMatchedException()
            }

            else -> {
                if (result is i<*>) {
                    // Unlike kinds 23 to 25, field a is returned uncast.
                    return result.a
                }
                if (result !is g_2<*>) {
                    throw NoWhenBranchMatchedException()
                }
                val list = (result.a as v_2).a
                // The first listed backend error is thrown
                for (backendError in list) {
                    com.yandex.passport.data.network.core.d_2.f0(backendError as BackendError)
                }
                throw IllegalStateException(("Internal error: Can't throw exception for error list " + list).toString())
            }
        }
    }

    companion object {
        @JvmField
        var instance: ResponseAdapter? = null

        @JvmStatic
        fun expandRunLength(adapter: ResponseAdapter, encoded: String): CharArray {
            var totalLength = 0
            for (i in encoded.indices step 2) {
                totalLength += encoded[i].code
            }
            val result = CharArray(totalLength)
            var writeIndex = 0
            var i = 0
            while (i < encoded.length) {
                var runCount = encoded[i].code
                val char = encoded[i + 1]
                // Each pair is (count, char); the char is written at least once
                do {
                    result[writeIndex++] = char
                    runCount--
                } while (runCount > 0)
                i += 2
            }
            return result
        }

        @JvmStatic
        fun bracketType(str: Char): TokenType {
            val adapter = Adapters.shared
                return when (str) {
                    '(' -> MarkdownTokenTypes.PAREN_OPEN
                    ')' -> MarkdownTokenTypes.PAREN_CLOSE
                    '[' -> MarkdownTokenTypes.BRACKET_OPEN
                    ']' -> MarkdownTokenTypes.BRACKET_CLOSE
                    '<' -> MarkdownTokenTypes.ANGLE_OPEN
                    '>' -> MarkdownTokenTypes.ANGLE_CLOSE
                    '"' -> MarkdownTokenTypes.DOUBLE_QUOTE
                    '\'' -> MarkdownTokenTypes.APOSTROPHE
                    else -> MarkdownTokenTypes.BAD_CHARACTER
                }
        }

    }
}

/*
 * Puts several unrelated callbacks and helpers on one untyped delegate that the constructors fill.
 * Each method casts delegate to the type it needs, so it only works on an instance built with a
 * matching delegate and otherwise throws ClassCastException. The encoding methods append through
 * writeRawByte and writeRawBytes to a ByteArrayOutputStream. computeVarintSize and computeTagSize
 * predict how many bytes writeRawVarint32 and writeTagWithSize emit.
 */
package app.wire

import com.google.android.gms.tasks.OnCompleteListener
import okhttp3.Callback
import accessibility.PopularSettingsContent
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.appcompat.widget.A1_2
import app.di.Context2
import okhttp3.Call
import app.form.schema.BorderTemplate
import app.holder.ViewFinder
import app.keyboard.theme.BackgroundImage
import app.keyboard.theme.BackgroundImageBuilder
import app.resolve.DisplayContext
import imagegroups.ImageGroup
import binding.ButtonsBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.internal.credentials.AbstractValueDecoder
import coroutines2.CancellableContinuation
import div.binding.DivBorderHost
import encoding.ElementConfig
import encoding.ProtoOutput
import encoding.ProtoWriter
import encoding.WireMessage
import okhttp3.Response as RequestParams
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler as KeyHolder
import login.TextRef
import login.TryAutoLoginContinuation
import refs.ImageRef
import ru.yandex.androidkeyboard.R
import androidx.collection.ArrayMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.google.android.material.behavior.b
import com.google.android.material.behavior.e
import com.google.android.material.behavior.w
import voice.prefs.items.PreferenceItemFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch

open class CodedOutput : AccessibilityViewCommand, PopularSettingsContent, OnCompleteListener<Any?>, Callback {
    /**
     * Stays null after the no-argument constructor, and no method checks its type before casting.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The kind picks the backing container, and any kind not listed yields an empty HashSet. In
     * the weak set, entries can be collected once nothing else references them.
     */
    constructor(kind: Int) {
        this.delegate = when (kind) {
            21 -> ArrayMap<String, Int>(0)
            22 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            27 -> HashMap<Any, Any>()
            29 -> KeyHolder.publicKey
            else -> HashSet<Any>()
        }
    }

    constructor(value: Any?) {
        this.delegate = value
    }

    constructor()


    fun writeTagIf(tag: Int, present: Boolean) {
        if (present) writeRawByte(tag)
    }

    companion object {
        @JvmStatic
        fun applyElevation(border: BorderTemplate?, view: View, resolver: DisplayContext) {
            // Views that draw their own borders receive the border. For other views, elevation is
            // the shadow dimension only when the border exists, is not empty, hasShadow evaluates
            // to true and no explicit shadow is set; a null border gives 0.
            if (view is DivBorderHost) {
                view.applyBorder(border, view, resolver)
            } else {
                view.elevation = if (border != null && !DivViewUtils.isEmptyBorder(border) && (border.hasShadow.evaluate(
                        resolver
                    ) as Boolean) && border.shadow == null
                ) {
                    view.resources.getDimension(R.dimen.div_shadow_elevation)
                } else {
                    0.0f
                }
            }
        }

        // One byte for values below 128, otherwise a prefix byte plus one byte per significant octet.
        @JvmStatic
        fun computeVarintSize(value: Int): Int {
            if (value < 128) {
                return 1
            }
            // For 300, 300 ushr 8 is 1, so the loop adds one more octet and returns 3: a count
            // byte plus two octets, as writeRawVarint32 writes them.
            var rest = value ushr 8
            var i = 2
            while (rest != 0) {
                i++; rest = rest ushr 8
            }
            return i
        }

        @JvmStatic
        fun computeSizeWithPrefix(value: Int, flag: Boolean): Int {
            // Gives the total size of a field with value content bytes, counting the length
            // prefix, an optional one-byte tag and the content; e.g. 200 with a tag gives 2 + 1 +
            // 200 = 203.
            return computeVarintSize(value) + (if (flag) 1 else 0) + value
        }

        // One byte for tags below 31, otherwise a leading byte plus seven bits per following byte.
        @JvmStatic
        fun computeTagSize(value: Int): Int {
            if (value < 31) {
                return 1
            }
            // For 200, 200 ushr 7 is 1, so the result is 3: the marker, 0x81 and 0x48, matching
            // writeTagWithSize.
            var rest = value ushr 7
            var i = 2
            while (rest != 0) {
                i++; rest = rest ushr 7
            }
            return i
        }
    }
    fun writeMessage(message: WireMessage) {
        message.encode(this, true)
    }

    fun writeMessages(messages: Array<WireMessage>) {
        // Messages are encoded in array order with nothing written between them.
        for (m in messages) m.encode(this, true)
    }
    fun getMessage(): BackgroundImage {
        val builder = this.delegate as BackgroundImageBuilder
        return builder.a() as BackgroundImage
    }

    fun discardImageGroup(url: String) {
        // Sends a DELETE with a 30-second timeout, passing the argument to setAuthorization, and
        // does not use the result.
        val request = (this.delegate as Context2 as PreferenceItemFactory).createPreference("https://keyboard.example/yaart-api/v1/imagegroups/discard")
        request.protocolMode = 2
        request.timeoutMillis = 30000
        request.setAuthorization(url)
        request.method = "DELETE"
        request.executeWithCheck()
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val behavior = this.delegate as SwipeDismissBehavior<View>
        // If the behavior's w check rejects the view, the action reports it as unhandled and
        // leaves the view unchanged.
        if (!behavior.w(view)) return false

        val viewProperties = ViewFinder.viewProperties
        val isRtl = view.layoutDirection == 1
        val direction = behavior.e
        // Moves the view by its full width: to the left for direction 0 in right-to-left layout or
        // direction 1 in left-to-right layout, and to the right otherwise. E.g. direction 0,
        // left-to-right, width 300 gives +300.
        val offset =
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) -view.width else view.width
        view.offsetLeftAndRight(offset)
        view.alpha = 0.0f
        val listener = behavior.b
        if (listener != null) listener.onDismiss(view)
        return true
    }

    // onApplyInsets (BottomSheetDialog's edge-to-edge insets listener over its private fields): nothing in the tree constructs this kind.
    fun createWriter(): ProtoWriter = ProtoWriter(this.delegate as ByteArrayOutputStream)

    override fun onResponse(call: Call, response: RequestParams) {
        // Each path ends in one resume call: a failing status, a missing body, success, or an
        // exception while reading. The body is read before the status is checked.
        val continuation = this.delegate as CancellableContinuation<ByteArray?>
        try {
            val responseBody = response.body
            val bytes: ByteArray? = responseBody?.bytes()
            // A failing status produces an error carrying its code, e.g. "Invalid response 404",
            // even when a body was read.
            if (!response.isSuccessful) {
                val exception = IOException(
                    "Invalid response " + response.code
                )
                continuation.resumeWithException(exception)
                return
            }
            if (bytes == null) {
                val e = IOException("No data")
                continuation.resumeWithException(e)
                return
            }
            continuation.resume(bytes)
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
    override fun buildSnapshot(): Any {
        // Builds the snapshot from the state's seven fields in this order, and a cast throws if
        // any field holds another type.
        val state = this.delegate as A1_2
        return TryAutoLoginContinuation(
            state.a_4 as ImageRef,
            state.b as ImageRef,
            state.c as ImageRef,
            state.d as ImageRef,
            state.e as TextRef,
            state.f as TextRef,
            state.g as ButtonsBinding
        )
    }

    fun createOutput(): ProtoOutput = ProtoOutput(this.delegate as ByteArrayOutputStream)

    override fun onFailure(call: Call, e: IOException) {
        val continuation = this.delegate as CancellableContinuation<*>
        // Returns early for a continuation that has already completed, so a failure that follows a
        // finished response does not resume it again.
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
    }
    fun fetchImageGroups(url: String): ImageGroup? {
        val request = (this.delegate as Context2 as PreferenceItemFactory).createPreference("https://keyboard.example/yaart-api/v1/imagegroups")
        request.protocolMode = 2
        request.timeoutMillis = 30000
        request.streamResponse = true
        request.setAuthorization(url)
        request.method = "GET"
        // A missing stream becomes IllegalArgumentException, and use closes the stream after
        // readImageGroup, whether it returns or throws.
        val inputStream = request.executeWithCheck().fourth as InputStream?
            ?: throw IllegalArgumentException("Required value was null.")

        return inputStream.use {
            AbstractValueDecoder.readImageGroup(it)
        }
    }

    fun getIdForKey(key: String?): Int {
        if (key == null) return -1
        val map = this.delegate as ArrayMap<String, Int>
        var id = map.get(key)
        // The first lookup of a key generates a new view id and stores it, so later calls with the
        // same key return that same id. A null key returns -1 and is never stored.
        if (id == null) {
            val viewProperties = ViewFinder.viewProperties
            id = View.generateViewId()
            map.put(key, id)
        }
        return id.toInt()
    }

    /**
     * Counts down whatever the task's outcome, releasing any thread that waits on the latch.
     */
    override fun onComplete(task: Task<Any?>) {
        (this.delegate as CountDownLatch).countDown()
    }
    fun setIntValue(value: Int) {
        val builder = this.delegate as BackgroundImageBuilder
        // All four setters call c() on the builder before writing into its b field.
        builder.c()
        BackgroundImage.setImageType(builder.b as BackgroundImage, value)
    }

    fun setFloatValue(value: Float) {
        val builder = this.delegate as BackgroundImageBuilder
        builder.c()
        BackgroundImage.setOpacity(builder.b as BackgroundImage, value)
    }

    fun setStringValue(value: String) {
        val builder = this.delegate as BackgroundImageBuilder
        builder.c()
        BackgroundImage.setOriginalImageId(builder.b as BackgroundImage, value)
    }

    fun setBytesValue(value: String) {
        val builder = this.delegate as BackgroundImageBuilder
        builder.c()
        BackgroundImage.setUri(builder.b as BackgroundImage, value)
    }

    fun writeRawByte(value: Int) {
        (this.delegate as ByteArrayOutputStream).write(value)
    }

    fun writeRawBytes(bytes: ByteArray, offset: Int, length: Int) {
        (this.delegate as ByteArrayOutputStream).write(bytes, offset, length)
    }

    // Values of 128 and above are written as a count byte with the high bit set, followed by the big-endian octets.
    fun writeRawVarint32(value: Int) {
        var v = value
        if (v < 128) {
            writeRawByte(v)
            return
        }
        // Five bytes hold a count byte plus up to four octets, filled from the end. E.g. 300 puts
        // 0x01 and 0x2C last, count is 2, and 0x82 goes in front, so 82 01 2C is written.
        val buffer = ByteArray(5)
        var i = buffer.size
        do {
            buffer[--i] = v.toByte()
            v = v ushr 8
        } while (v != 0)
        val count = buffer.size - i
        val index = --i
        buffer[index] = (count or 0x80).toByte()
        writeRawBytes(buffer, index, count + 1)
    }

    fun writeLazyMessages(elements: Array<ElementConfig>) {
        for (e in elements) e.toMessage().encode(this, true)
    }

    fun writeByteArray(tag: Int, present: Boolean, bytes: ByteArray) {
        // Writes the optional tag, then the byte count in writeRawVarint32's format, then the
        // bytes. An empty array writes a single zero length byte.
        writeTagIf(tag, present)
        writeRawVarint32(bytes.size)
        writeRawBytes(bytes, 0, bytes.size)
    }

    fun writeMessageArrayField(present: Boolean, tag: Int, elements: Array<ElementConfig>) {
        writeTagIf(tag, present)
        // No length is computed: the byte 128 sits where a length would go, and the two zero bytes
        // after the elements close the field.
        writeRawByte(128)
        writeLazyMessages(elements)
        writeRawByte(0)
        writeRawByte(0)
    }
    // Tags of 31 and above use a marker byte followed by the tag number in seven-bit groups.
    fun writeTagWithSize(tag: Int, size: Int) {
        // Below 31 the tag number shares the byte with the tag bits, e.g. tag 0xA0 with size 3
        // writes 0xA3.
        if (size < 31) {
            writeRawByte(size or tag)
            return
        }
        // Six bytes hold the marker and up to five seven-bit groups, filled from the end. Every
        // group except the last has 0x80 set.
        val buffer = ByteArray(6)
        var i = buffer.size - 1
        buffer[i] = (size and 0x7F).toByte()
        var rest = size
        while (rest > 127) {
            rest = rest ushr 7
            buffer[--i] = (rest and 0x7F or 0x80).toByte()
        }
        buffer[--i] = (tag or 0x1F).toByte()
        writeRawBytes(buffer, i, buffer.size - i)
    }
}

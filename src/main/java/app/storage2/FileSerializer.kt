/*
 * Reads and writes GetAllAccountsContinuation values with a JSON codec built through
 * ClearFlagAction, which sets the builder's flag to false. read decodes from a file stream and
 * yields null on any failure, the same value defaultValue gives. write encodes through a writer
 * with pooled buffers and rethrows any failure after the LogHelper and SettingsUtils calls.
 */
package app.storage2

import accounts.GetAllAccountsContinuation
import app.coroutine2.AutoLoginContinuation
import app.coroutine2.ClickCallback
import app.permissions.PermissionManager
import app.settings.compat.LogHelper
import app.settings.compat.SettingsUtils
import codec.BytePool
import codec.CharPool
import codec.StreamEncoding
import codec2.DescriptorStore
import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.common.util.SerializationUtils
import java.io.FileInputStream
import kotlin.reflect.typeOf

/**
 * Reads and writes stored [GetAllAccountsContinuation] values.
 */

object FileSerializer: ClickCallback<GetAllAccountsContinuation> {
    /**
     * Created once when the object initializes and shared by read and write. The serializer is
     * looked up from its paddingDelegate on every call.
     */
    val descriptorStore: DescriptorStore = DivViewUtils.createJsonPrinter(ClearFlagAction.instance)

    override fun read(input: FileInputStream): GetAllAccountsContinuation? {

        // runCatching turns any error, including a missing serializer or a failed cast, into a
        // failed Result instead of throwing.
        val result = runCatching {
            SerializationUtils.decodeFromStream(descriptorStore,
                SerializationUtils.serializerOrThrow(descriptorStore.paddingDelegate,
                    typeOf<GetAllAccountsContinuation>()), input) as GetAllAccountsContinuation?
        }
        val throwableOrNull: Throwable? = result.exceptionOrNull()
        if (throwableOrNull != null) {
            LogHelper.listeners
            SettingsUtils.isLoggable(1)
        }
        // Yields null on failure and also when the decoded value is null, so callers see the same
        // result as defaultValue.
        return result.getOrNull()
    }


    override fun defaultValue(): GetAllAccountsContinuation? = null

    override fun write(value: GetAllAccountsContinuation, output: AutoLoginContinuation) {

        val result = runCatching {
            val serializer = SerializationUtils.serializerOrThrow(descriptorStore.paddingDelegate,
                typeOf<GetAllAccountsContinuation>())
            val writer = PermissionManager(output)
            // The byte buffer is captured before encoding so that finally releases the same array
            // the writer used.
            val bytes = writer.byteBuffer as ByteArray
            // finally flushes buffered output and returns both buffers to their pools, whether or
            // not encoding throws.
            try {
                StreamEncoding.encodeToStream(descriptorStore, writer, serializer, value)
            } finally {
                writer.flush()
                CharPool.release(writer.charBuffer as CharArray)
                BytePool.release(bytes)
            }
        }
        // Write failures are logged and then passed on to the caller.
        val throwableOrNull = result.exceptionOrNull()
        if (throwableOrNull != null) {
            LogHelper.listeners
            SettingsUtils.isLoggable(1)
            throw throwableOrNull
        }
    }
}

package app.channel

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import settings.ChannelSettings
import kotlin.coroutines.Continuation

/**
 * The setup wizard's enable-step source: sends whether this keyboard is enabled in the system
 * ([ChannelSettings.isEnabled]) now and each time the system's list of enabled input methods
 * changes, until the collector stops.
 */
class ChannelSource(
    private val channelSettings: ChannelSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val resolver = channelSettings.context.contentResolver
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                scope.trySend(channelSettings.isEnabled())
            }
        }
        resolver.registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), false, observer)
        scope.trySend(channelSettings.isEnabled())
        scope.awaitClose { resolver.unregisterContentObserver(observer) }
    }
}

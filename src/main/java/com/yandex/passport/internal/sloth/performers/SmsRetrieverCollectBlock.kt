package com.yandex.passport.internal.sloth.performers

import android.content.BroadcastReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.CoroutineScope

/**
 * The SMS retriever command's clean-up (LambdaDispatcher kind 6, when the command's wait ends): the
 * receiver registered for the code ([receiver]) is taken off the performer's broadcast manager, as
 * SmsReceiverCollector does. [completion] is unused (the caller passes null).
 */
class SmsRetrieverCollectBlock(private val performer: SmsRetrieverPerformer, private val receiver: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (performer.receiverLazy.value as LocalBroadcastManager).unregisterReceiver(receiver as BroadcastReceiver)
    }
}

// Stand-in: the sign-in SDK's background start-up work (shrunk p_2), not in the tree; there is nothing to do.
package com.yandex.passport.internal

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class p_2(context: Context, reporter: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A modal bottom sheet's settle step (the sheet let go at [velocity] settles to its nearest anchor),
 * as the coroutine body that CoroutineLauncher.launch launches; [completion] is the compiled lambda's unused slot.
 */
class G1_2(
    private val state: Any,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state as SheetState).settle(velocity)
    }
}

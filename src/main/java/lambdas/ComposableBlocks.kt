package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas

/** Compose's remembered composable lambdas under the name the settings content lambdas call them by. */
object ComposableBlocks {
    /** block (a Function taking the composer and the changed flags last) as a tracked composable lambda under key. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.rememberLambda(key, block, composer)
}

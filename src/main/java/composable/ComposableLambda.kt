package composable

import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose's composable lambda, under the name the lazy item content uses. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** A composable lambda of [block] under the group [key] (composableLambdaInstance, arguments in the callers' order). */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

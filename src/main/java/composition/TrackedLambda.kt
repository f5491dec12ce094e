package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A compiled composable lambda (the runtime's ComposableLambda) made from its group key, its compiled body and whether
 * it tracks recomposition, in the argument order the tree's callers use (key, body, tracked).
 */
fun TrackedLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

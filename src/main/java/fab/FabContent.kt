package fab

import app.bouncer.ComposeLambdaScreen
import app.function.Callback

/**
 * The content of a screen's floating action button under the name the flags debug screen builds it
 * by: ComposeLambdaScreen's body of that kind (12: the refresh icon row that resets every flag),
 * clicking it runs onAction.
 */
fun FabContent(kind: Int, onAction: () -> Any?): ComposeLambdaScreen =
    ComposeLambdaScreen(kind, onAction as? Callback ?: Callback { onAction() })

package app.ai2

import kotlin.coroutines.Continuation

/**
 * Joins the AI fix's availability in the editor (AutocorrectController.buildFlow), one of its
 * experiment flags and the editor's text: the feature is on when the fix is available, the flag is
 * set and there is text. kind names the feature (1 the fix in the suggest panel, 0 the fix button);
 * arity and completion are the suspend lambda's shape its callers build it with.
 */
class AutocorrectTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(available: Any?, flag: Any?, text: Any?): Any? =
        available == true && flag == true && text != null
}

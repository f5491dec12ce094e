package suggestions

/**
 * A text field's inner field as a compiled composable (composer, changed flags), remembered by the
 * decoration box that places it (app.keyboard.compose.ContentLambda kind 2). Kind 0 draws
 * [innerField] as it is.
 */
class FieldLambda(
    @JvmField val kind: Int,
    @JvmField val innerField: (Any?, Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        innerField(composer, (changed as? Int ?: 0) and 14)
        return Unit
    }
}

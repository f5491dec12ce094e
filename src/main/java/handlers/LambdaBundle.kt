package handlers

/**
 * The colour picker's hue-and-saturation handler: one change of the picker's point hands the hue to
 * [onHueChange] and the saturation to [onSaturationChange].
 */
class LambdaBundle(private val onHueChange: app.function.Function1, private val onSaturationChange: app.function.Function1) :
    app.function.Function2 {
    override fun invoke(hue: Any?, saturation: Any?): Any? {
        onHueChange.invoke(hue)
        onSaturationChange.invoke(saturation)
        return Unit
    }
}

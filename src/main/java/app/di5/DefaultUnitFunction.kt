/*
 * A no-argument function that does nothing and returns Unit.
 */
package app.di5

internal class DefaultUnitFunction : () -> Unit {

    override fun invoke() = Unit

    companion object {
        @JvmField val DEFAULT = DefaultUnitFunction()
    }
}

/*
 * A Context callback that does nothing; instance is its one shared copy.
 */
package app.startup

import android.content.Context

internal class AppContextAction : (Context) -> Unit {
    override fun invoke(context: Context) = Unit

    companion object {
        val instance = AppContextAction()
    }
}

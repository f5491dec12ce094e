package app.fenladex

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.yandex.passport.internal.credentials.AbstractValueDecoder
import com.yandex.passport.internal.database.a_2

// The settings dialogs' title and buttons under the shrunk names the rows call them by
// (`a_2.K/J/I`); each is the dialog composable of AbstractValueDecoder that draws it.

/** The dialog's title. */
fun a_2.Companion.K(title: String, modifier: Modifier?, composer: Composer, changed: Int) =
    AbstractValueDecoder.DialogTitle(title, modifier, composer, changed)

/** The dialog's confirming button. */
@Suppress("UNCHECKED_CAST")
fun a_2.Companion.J(onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    AbstractValueDecoder.ApplyButton(onClick as () -> Unit, modifier, composer, changed)

/** The dialog's cancelling button. */
@Suppress("UNCHECKED_CAST")
fun a_2.Companion.I(onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
    AbstractValueDecoder.CancelButton(onClick as () -> Unit, modifier, composer, changed)

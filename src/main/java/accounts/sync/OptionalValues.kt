package accounts.sync

import app.util2.AndroidUtils

/** The optional value's content, or [default] when it is absent (Optional.or). */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> AndroidUtils.getOrElse(default: T): T = mapInput(default) as T

package gimapevents

import com.yandex.passport.internal.ui.social.gimap.q

/** The gimap flow's step to a mail server's settings: the e-mail and its provider. */
data class ServerSelection(val email: String, val server: q)

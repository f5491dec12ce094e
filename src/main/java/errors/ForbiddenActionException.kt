package errors

import com.yandex.passport.sloth.SlothException

/** The sloth's failure for an action the account may not perform (the server's ActionForbiddenException). */
class ForbiddenActionException(message: String?) : SlothException(message)

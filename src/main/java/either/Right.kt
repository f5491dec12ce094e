package either

import com.yandex.passport.common.util.CommonUtils

/** The right (success) side of an either value. */
class Right(val value: Any?) : CommonUtils()

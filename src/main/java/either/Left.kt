package either

import com.yandex.passport.common.util.CommonUtils

/** The left (failure) side of an either value. */
class Left(val value: Any?) : CommonUtils()

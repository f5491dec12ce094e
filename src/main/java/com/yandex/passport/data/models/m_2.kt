package com.yandex.passport.data.models

/**
 * The phone validation result, under its shrunk name: the number in its international form and
 * whether it may be called or flash-called.
 */
class m_2(@JvmField val phoneNumber: String?, @JvmField val validForCall: Boolean, @JvmField val validForFlashCall: Boolean) {
    override fun toString(): String = "m_2(phoneNumber=$phoneNumber, validForCall=$validForCall, validForFlashCall=$validForFlashCall)"
}

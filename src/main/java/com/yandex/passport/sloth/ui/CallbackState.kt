package com.yandex.passport.sloth.ui

/**
 * The screen's button state of an error whose button runs [errorAction] (SlothViewController's
 * auth error: the button retries).
 */
class CallbackState(val errorAction: () -> Unit) : SlothStatePresets()

package com.yandex.passport.internal.ui.bouncer.model

/**
 * What the sign-in screen (bouncer) turns to when a step cannot finish by itself, carried by a
 * BouncerException to the model (for example a SlothState: the web screen that asks for a
 * captcha or the stamp flow).
 */
interface BouncerErrorInfo

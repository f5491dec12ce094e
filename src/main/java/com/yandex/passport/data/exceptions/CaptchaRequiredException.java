package com.yandex.passport.data.exceptions;

public final class CaptchaRequiredException extends BaseCodedException {
    public CaptchaRequiredException() {
        // The message is "captcha.required" and the code is empty, because the arguments are
        // passed as (message, code).
        super("captcha.required", "");
    }
}

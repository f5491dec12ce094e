package com.yandex.passport.data.exceptions;

public final class CaptchaRequiredException extends BaseCodedException {
    /** The image of the captcha the server asks for ("" when its answer names none). */
    public final String captchaUrl;

    public CaptchaRequiredException(String captchaUrl) {
        // The message is "captcha.required" and the code is empty, because the arguments are
        // passed as (message, code).
        super("captcha.required", "");
        this.captchaUrl = captchaUrl;
    }
}

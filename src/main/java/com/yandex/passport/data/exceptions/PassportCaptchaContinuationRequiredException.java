package com.yandex.passport.data.exceptions;

/**
 * The backend asks for a captcha before a family member's sign-in can go on (the web flow shows
 * it).
 */
public final class PassportCaptchaContinuationRequiredException extends Exception {
    public PassportCaptchaContinuationRequiredException() {
        super("captcha continuation required");
    }
}

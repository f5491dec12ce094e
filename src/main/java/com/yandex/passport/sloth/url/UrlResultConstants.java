package com.yandex.passport.sloth.url;

/**
 * The two simple outcomes ErrorUrlParser gives for error urls it handles itself: a wrong-way error
 * goes on as a command while its handler reports the errors, and an error the web page has already
 * shown to the user ends the flow.
 */
public final class UrlResultConstants {
    public static final UrlCheckResult WRONG_WAY = SimpleUrlCheckResult.SEND_COMMAND;
    public static final UrlCheckResult ERROR_SHOWN = SimpleUrlCheckResult.CLOSE;

    private UrlResultConstants() {
    }
}

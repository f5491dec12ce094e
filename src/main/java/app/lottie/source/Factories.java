/*
 * Holds static singletons created at class load: the shared default Factories instance that
 * ConstantsHolder re-exports, and two token-package helpers stored in tokenDecoder and
 * tokenSerializer.
 */
package app.lottie.source;

public final class Factories {
    public static final com.yandex.passport.data.network.token.ExternalActionIntents tokenDecoder = new com.yandex.passport.data.network.token.ExternalActionIntents(26);
    public static final Factories defaultInstance = new Factories();
    public static final com.yandex.passport.data.network.token.TokenResponseHelper tokenSerializer = new com.yandex.passport.data.network.token.TokenResponseHelper(27);
}

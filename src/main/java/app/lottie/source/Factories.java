package app.lottie.source;

/**
 * Holds shared static instances. defaultInstance is also exposed as ConstantsHolder.asDefaults.
 */
public final class Factories {
    public static final com.yandex.passport.data.network.token.l_2 tokenDecoder = new com.yandex.passport.data.network.token.l_2(26);
    public static final Factories defaultInstance = new Factories();
    public static final com.yandex.passport.data.network.token.g_2 tokenSerializer = new com.yandex.passport.data.network.token.g_2(27);
}

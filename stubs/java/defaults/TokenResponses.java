// Stand-in: the maker's div-layout SDK's default response helper (the SDK is not served to us); plain: the default the div view state takes (app.inject.DependencyProvider kind 2).
package defaults;

public final class TokenResponses {
    public static final com.yandex.passport.data.network.token.g_2 DEFAULT = new com.yandex.passport.data.network.token.g_2(0);

    private TokenResponses() {
    }
}

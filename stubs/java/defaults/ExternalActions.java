// Stand-in: the maker's div-layout SDK's external action intents default (the SDK is not served to us); plain: the default the div view state takes (app.inject.DependencyProvider kind 2).
package defaults;

public final class ExternalActions {
    public static final com.yandex.passport.data.network.token.l_2 DEFAULT = new com.yandex.passport.data.network.token.l_2(0);

    private ExternalActions() {
    }
}

package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import com.yandex.suggest.AppIdsProvider;
import com.yandex.suggest.SuggestConfiguration;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.e.f_2;
import com.yandex.suggest.g.a0;
import com.yandex.suggest.g.i_2;
import com.yandex.suggest.g.n;
import com.yandex.suggest.g.u;
import com.yandex.suggest.g.y;
import com.yandex.suggest.n.h.e_2;
import com.yandex.suggest.n.i.b_2;
import com.yandex.suggest.n.j.h_2;
import com.yandex.suggest.n.j.j_2;
import com.yandex.suggest.n.j.k;
import com.yandex.suggest.n.j.l;
import com.yandex.suggest.urlwhatyoutype.UrlWhatYouTypeConverter;
import com.yandex.suggest.z.d_2;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.history.HistoryManager;
import ru.yandex.searchlib.history.migration.SearchUiLocalHistory;
import ru.yandex.searchlib.json.WidgetHistoryAdapterImpl;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.StringUtils;

/**
 * Builds the suggest SDK provider and caches it, together with the settings it was built for.
 * Local history, the first-line trend source and an optional fallback source are wired in.
 */
public class DefaultSuggestSdkProvider implements SuggestSdkProvider {

    private final Context context;
    private final SuggestSrvProvider suggestSrvProvider;
    private SuggestProviderHolder suggestProviderHolder;
    private SearchUiLocalHistory.UserIdentityProvider userIdentityProvider;

    public DefaultSuggestSdkProvider(final Context context,
                                     final SuggestSrvProvider suggestSrvProvider) {
        // The application context is kept, so no activity is held.
        this.context = context.getApplicationContext();
        this.suggestSrvProvider = suggestSrvProvider;
    }

    /**
     * Created on first use and reused afterwards.
     */
    private SearchUiLocalHistory.UserIdentityProvider getUserIdentityProvider() {
        if (userIdentityProvider == null) {
            userIdentityProvider = new UserIdentityProviderImpl(SearchLibInternalCommon.getIdsProvider());
        }
        return userIdentityProvider;
    }

    @Override
    public void setLogger() {
        d_2.k(Log.getLogger());
    }

    @Override
    public SuggestProvider getSuggestProvider(final SearchSettings searchSettings) {

        final SuggestProviderHolder providerHolder = this.suggestProviderHolder;
        // The cached provider is reused in two cases: the settings are the same object, or both
        // are non-null with the same history flag. The current ids must also match the stored
        // identity.
        if (providerHolder != null && providerHolder.searchSettings == searchSettings
                || providerHolder != null && providerHolder.searchSettings != null && searchSettings != null && providerHolder.searchSettings.isSearchHistoryEnabled() == searchSettings.isSearchHistoryEnabled()) {
            final SearchUiLocalHistory.UserIdentityProvider identityProvider = this.userIdentityProvider;
            final IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
            // Stays true when there is no identity yet, so a new provider is built every time in
            // that case.
            boolean isIdChanged = true;
            if (identityProvider != null && identityProvider.getIdentity() != null) {
                final UserIdentity currentIdentity = identityProvider.getIdentity();
                isIdChanged = !StringUtils.areEqual(idsProvider.getToken(), currentIdentity.g)
                        || !StringUtils.areEqual(idsProvider.getUid(), currentIdentity.h)
                        || !StringUtils.areEqual(idsProvider.getDeviceId(), currentIdentity.k)
                        || !StringUtils.areEqual(idsProvider.getUuid(), currentIdentity.j);
            }

            if (!isIdChanged) {
                return providerHolder.suggestProvider;
            }
        }

        // Null settings mean search history is enabled.
        final boolean searchHistoryEnabled = searchSettings == null ? true : searchSettings.isSearchHistoryEnabled();

        final SearchUiLocalHistory suggestLocalHistoryHolder = new SearchUiLocalHistory(new HistoryManager(SearchLibInternalCommon.getJsonCache(), new WidgetHistoryAdapterImpl()), getUserIdentityProvider(), SearchLibInternalCommon.getPreferencesManager(), SearchLibInternalCommon.getLocalPreferencesHelper());

        final Context context = this.context;
        final i_2 suggestOptions = new i_2();
        // Local history reaches the source factory only when it has entries or an unmigrated
        // "history" preference; otherwise null is passed.
        final boolean hasHistory = needsHistoryMigration(suggestLocalHistoryHolder);
        final SearchUiLocalHistory historyHolder = hasHistory ? suggestLocalHistoryHolder : null;
        final k sourceFactory = new l(context, historyHolder);

        final h_2 suggestStorage = sourceFactory.b();
        final j_2 stateStorage = sourceFactory.a();
        final b_2 sourceBuilder = new com.yandex.suggest.n.i.d_2()
                .g(new com.yandex.suggest.n.h.d_2(suggestStorage, stateStorage, new e_2()))
                .n(sourceFactory.c())
                .o(suggestOptions)
                .h(-1);
        final a0 idsStrategy = new a0();
        final y defaultSource = new y(sourceBuilder, idsStrategy);
        final u synchronizedWrapper = new u(defaultSource);
        final com.yandex.suggest.g.c0.b_2 urlExpandSource = new com.yandex.suggest.g.c0.b_2(UrlWhatYouTypeConverter.c(), synchronizedWrapper);
        // The fallback source is added only when search history is enabled; otherwise the
        // URL-expanding source stands alone.
        final f_2 fallbackSource = searchHistoryEnabled ?
                new f_2(context, com.yandex.suggest.e.d_2.e(this.context), new com.yandex.suggest.e.h_2(" "))
                : null;
        final n combinedFallbackSource = fallbackSource == null ?
                urlExpandSource
                : new com.yandex.suggest.g.k().e(urlExpandSource).f(fallbackSource);
        final com.yandex.suggest.g.k suggestSourceChain = new com.yandex.suggest.g.k().c(new FirstLineSuggestSourceBuilder(), combinedFallbackSource);
        final String suggestUrl = suggestSrvProvider.getSuggestUrl();
        final SuggestProvider suggestProvider = SuggestSdk.a(new SuggestConfiguration.Builder(suggestUrl)
                .f(suggestSourceChain)
                .d(new AppIdsProviderImpl())
                .a());
        // Stored with its settings for the reuse check above.
        suggestProviderHolder = new SuggestProviderHolder(suggestProvider, searchSettings);
        return suggestProviderHolder.suggestProvider;
    }

    @Override
    public void requestSuggest(final String query) {
        final SuggestProvider suggestProvider;
        // Any cached provider is reused here regardless of settings or identity. Only when none
        // exists is one built, with null settings, so history is on.
        if (suggestProviderHolder != null) {
            suggestProvider = suggestProviderHolder.suggestProvider;
        } else {
            suggestProvider = getSuggestProvider(null);
        }
        final UserIdentity userIdentity = getUserIdentityProvider().getIdentity();
        // Without a uuid and a device id there is no identity, and the query is dropped.
        if (userIdentity != null) {
            suggestProvider.d(userIdentity)
                    .a(query);
        }
    }

    private boolean needsHistoryMigration(final SearchUiLocalHistory suggestLocalHistoryHolder) {
        // && binds tighter than ||. The result is true if history exists, or if migration hasn't
        // happened and the "history" key is still present.
        final boolean result = suggestLocalHistoryHolder.historyManager.hasHistory()
                || !suggestLocalHistoryHolder.preferencesManager.getLocalPreferences().isSearchUiHistoryMigrated()
                && suggestLocalHistoryHolder.localPreferencesHelper.preferences.contains("history");
        if (result) {
            Log.debug("[SL:SearchUiLocalHistory]", "SearchUi has history and need migration");
        } else {
            Log.debug("[SL:SearchUiLocalHistory]", "SearchUi has no history and doesn't need migration");
        }
        return result;
    }

    @Override
    public FirstLineSuggestHolder setFirstLineQuery(final String query) {
        // A null query changes nothing and returns null. Otherwise the argument becomes the source
        // id of the single shared source.
        if (query == null) {
            return null;
        }
        final FirstLineSuggestSource suggestSource = FirstLineSuggestSource.instance;
        suggestSource.trendSourceId = query;
        return suggestSource;
    }

    @Override
    public void onPause() {
        com.yandex.suggest.e.d_2.e(context).c(context);
    }

    @Override
    public void onResume() {
        com.yandex.suggest.e.d_2.e(context).b(context);
    }

    static class AppIdsProviderImpl implements AppIdsProvider {
        @Override
        public String a() {
            return SearchLibInternalCommon.getIdsProvider().getDeviceId();
        }

        @Override
        public String b() {
            return SearchLibInternalCommon.getIdsProvider().getUuid();
        }
    }

    static class UserIdentityProviderImpl implements SearchUiLocalHistory.UserIdentityProvider {
        private final IdsProviderWithUserInfo idsProvider;

        UserIdentityProviderImpl(final IdsProviderWithUserInfo idsProvider) {
            this.idsProvider = idsProvider;
        }

        @Override
        public final UserIdentity getIdentity() {
            final String yandexUid = idsProvider.getUuid();
            final String deviceId = idsProvider.getDeviceId();
            if (yandexUid == null && deviceId == null) {
                return null;
            }
            final UserIdentity.Builder builder = new UserIdentity.Builder()
                    .h(yandexUid)
                    .d(deviceId);
            final String token = idsProvider.getToken();
            final String uid = idsProvider.getUid();
            if (token != null && uid != null) {
                builder.f(token, uid);
            }
            return builder.a();
        }
    }

    static class SuggestProviderHolder {
        final SuggestProvider suggestProvider;
        final SearchSettings searchSettings;

        SuggestProviderHolder(final SuggestProvider suggestProvider, final SearchSettings searchSettings) {
            this.suggestProvider = suggestProvider;
            this.searchSettings = searchSettings;
        }
    }
}

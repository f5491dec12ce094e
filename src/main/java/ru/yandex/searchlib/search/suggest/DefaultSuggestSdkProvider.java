/*
 * Returns the same SuggestProvider across calls until the search settings or the user's ids
 * change, and otherwise builds a new one. Settings match when they are the same object, or when
 * both report the same search-history flag. Ids match when the identity snapshot taken at the last
 * build has the same token, uid, device id and uuid as the global ids provider now. Each build
 * takes a new snapshot, parses the suggest URL from SuggestSrvProvider and stores the provider
 * with the settings passed in. requestSuggest only makes sure a provider exists.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;
import android.net.Uri;

import com.yandex.suggest.AppIdsProvider;
import com.yandex.suggest.SuggestConfiguration;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.UserIdentity;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.util.StringUtils;

/**
 * Builds the suggest SDK provider and caches it, together with the settings it was built for.
 * The SDK's online source asks the library's suggest server, with the library's ids.
 */
public class DefaultSuggestSdkProvider implements SuggestSdkProvider {

    private final Context context;
    private final SuggestSrvProvider suggestSrvProvider;
    /**
     * Null until the first build; replaced on each rebuild and never cleared.
     */
    private SuggestProviderHolder suggestProviderHolder;
    /**
     * After a build this holds a fixed snapshot of the ids used for it, which the reuse check
     * compares with current ids.
     */
    private UserIdentityProvider userIdentityProvider;

    public DefaultSuggestSdkProvider(final Context context,
                                     final SuggestSrvProvider suggestSrvProvider) {
        // Stores the application context rather than the caller's, so an activity passed in is not
        // held.
        this.context = context.getApplicationContext();
        this.suggestSrvProvider = suggestSrvProvider;
    }

    private UserIdentityProvider getUserIdentityProvider() {
        // Lazily creates a provider that reads the ids afresh on every getIdentity call, in the
        // same field that a build overwrites with a fixed snapshot.
        if (userIdentityProvider == null) {
            userIdentityProvider = new UserIdentityProviderImpl(SearchLibInternalCommon.getIdsProvider());
        }
        return userIdentityProvider;
    }

    @Override
    public void setLogger() {
    }

    @Override
    public SuggestProvider getSuggestProvider(final SearchSettings searchSettings) {

        final SuggestProviderHolder providerHolder = this.suggestProviderHolder;
        // && binds tighter than ||: reuse is considered when the cached settings are the very
        // object passed in (null included), or both are non-null and agree on
        // isSearchHistoryEnabled. Example: built with settings A, history on; a new object B with
        // history on passes, while B with history off forces a rebuild.
        if (providerHolder != null && providerHolder.searchSettings == searchSettings
                || providerHolder != null && providerHolder.searchSettings != null && searchSettings != null && providerHolder.searchSettings.isSearchHistoryEnabled() == searchSettings.isSearchHistoryEnabled()) {
            final UserIdentityProvider identityProvider = this.userIdentityProvider;
            final IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
            // Defaults to changed, so with no snapshot, or a snapshot whose identity is null, the
            // provider is rebuilt.
            boolean isIdChanged = true;
            if (identityProvider != null && identityProvider.getIdentity() != null) {
                final UserIdentity currentIdentity = identityProvider.getIdentity();
                isIdChanged = !StringUtils.areEqual(idsProvider.getToken(), currentIdentity.oAuthToken)
                        || !StringUtils.areEqual(idsProvider.getUid(), currentIdentity.passportUid)
                        || !StringUtils.areEqual(idsProvider.getDeviceId(), currentIdentity.deviceId)
                        || !StringUtils.areEqual(idsProvider.getUuid(), currentIdentity.uuid);
            }

            if (!isIdChanged) {
                return providerHolder.suggestProvider;
            }
        }

        // The identity of the ids the provider is built with, for the check above.
        final UserIdentity identity = new UserIdentityProviderImpl(SearchLibInternalCommon.getIdsProvider()).getIdentity();
        // The lambda captures the identity computed now, so later checks compare against the ids
        // the provider was built with, not live ones.
        userIdentityProvider = () -> identity;
        final SuggestConfiguration.Builder builder = new SuggestConfiguration.Builder();
        builder.primaryUrl = Uri.parse(suggestSrvProvider.getSuggestUrl());
        final AppIdsProvider appIds = new AppIdsProviderImpl();
        // Passes uuid first, then device id, both read once at build time; a later change to
        // either is caught by the identity check, since both are in the snapshot.
        builder.appIdsProvider = new AppIdsProvider.ConstAppIdsProvider(appIds.b(), appIds.a());
        final SuggestProvider suggestProvider = SuggestSdk.a(builder.build());
        // The settings are stored as given, null included, for the next reuse check.
        suggestProviderHolder = new SuggestProviderHolder(suggestProvider, searchSettings);
        return suggestProviderHolder.suggestProvider;
    }

    @Override
    public void requestSuggest(final String query) {
        final SuggestProvider suggestProvider;
        if (suggestProviderHolder != null) {
            suggestProvider = suggestProviderHolder.suggestProvider;
        } else {
            // With nothing cached a provider is built for null settings; a later call with null
            // settings can reuse it while the ids stay the same.
            suggestProvider = getSuggestProvider(null);
        }
        // The SDK of this app keeps no search history of its own: the provider is made ready
        // for the next session, nothing is recorded.
    }

    @Override
    public FirstLineSuggestHolder setFirstLineQuery(final String query) {
        // A null query changes nothing and returns null. The SDK's online source shows no first
        // line of its own, so there is no holder either way.
        if (query == null) {
            return null;
        }
        return null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /** The user's identity as the suggest SDK takes it, made from the library's ids. */
    interface UserIdentityProvider {
        UserIdentity getIdentity();
    }

    static class AppIdsProviderImpl implements AppIdsProvider {
        @Override
        public String a() {
            // Device id, read from the global ids provider on every call; b returns the uuid the
            // same way.
            return SearchLibInternalCommon.getIdsProvider().getDeviceId();
        }

        @Override
        public String b() {
            return SearchLibInternalCommon.getIdsProvider().getUuid();
        }
    }

    static class UserIdentityProviderImpl implements UserIdentityProvider {
        private final IdsProviderWithUserInfo idsProvider;

        UserIdentityProviderImpl(final IdsProviderWithUserInfo idsProvider) {
            this.idsProvider = idsProvider;
        }

        @Override
        public final UserIdentity getIdentity() {
            final String yandexUid = idsProvider.getUuid();
            final String deviceId = idsProvider.getDeviceId();
            // With neither uuid nor device id there is no identity, and the reuse check then
            // rebuilds on every call.
            if (yandexUid == null && deviceId == null) {
                return null;
            }
            final UserIdentity.Builder builder = new UserIdentity.Builder();
            builder.uuid = yandexUid;
            builder.deviceId = deviceId;
            final String token = idsProvider.getToken();
            final String uid = idsProvider.getUid();
            // Token and uid are stored only as a pair: a token without a uid leaves both fields
            // unset.
            if (token != null && uid != null) {
                builder.oAuthToken = token;
                builder.passportUid = uid;
            }
            return builder.build();
        }
    }

    /**
     * Pairs a provider with the exact settings object it was built for; the reuse check compares
     * that object by reference and by its history flag.
     */
    static class SuggestProviderHolder {
        final SuggestProvider suggestProvider;
        final SearchSettings searchSettings;

        SuggestProviderHolder(final SuggestProvider suggestProvider, final SearchSettings searchSettings) {
            this.suggestProvider = suggestProvider;
            this.searchSettings = searchSettings;
        }
    }
}

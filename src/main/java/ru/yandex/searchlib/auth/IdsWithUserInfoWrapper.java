/*
 * Adapts an IdsProvider to the user-info interface by delegation. UUID and device ID always come
 * straight from the wrapped provider; token and UID are read only when that provider also
 * implements UserTokenProvider.
 */
package ru.yandex.searchlib.auth;

import ru.yandex.searchlib.IdsProvider;

public class IdsWithUserInfoWrapper implements IdsProviderWithUserInfo {

    private IdsProvider provider;

    public IdsWithUserInfoWrapper(IdsProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getUuid() {
        return provider.getUuid();
    }

    @Override
    public String getDeviceId() {
        return provider.getDeviceId();
    }

    /**
     * Returns null rather than failing when the wrapped provider has no token support; getUid
     * below follows the same rule.
     */
    @Override
    public String getToken() {
        String token = null;
        if (provider instanceof UserTokenProvider) {
            token = ((UserTokenProvider) provider).getToken();
        }
        return token;
    }

    @Override
    public String getUid() {
        String uid = null;
        if (provider instanceof UserTokenProvider) {
            uid = ((UserTokenProvider) provider).getUid();
        }
        return uid;
    }
}

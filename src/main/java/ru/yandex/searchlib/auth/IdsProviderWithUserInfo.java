package ru.yandex.searchlib.auth;

import ru.yandex.searchlib.IdsProvider;

/**
 * The ids the library sends with its requests, plus the signed-in user's token and uid (null when
 * nobody is signed in).
 */
public interface IdsProviderWithUserInfo extends IdsProvider, UserTokenProvider {

    String getToken();

    String getUid();
}

package ru.yandex.searchlib.auth;

/**
 * An ids provider that also knows the signed-in user's token and uid.
 */
public interface UserTokenProvider {

    String getToken();

    String getUid();
}

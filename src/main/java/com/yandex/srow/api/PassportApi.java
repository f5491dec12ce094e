package com.yandex.srow.api;

import android.content.Context;
import android.content.Intent;

import com.yandex.srow.api.exception.PassportAccountNotAuthorizedException;
import com.yandex.srow.api.exception.PassportAutoLoginImpossibleException;
import com.yandex.srow.api.exception.PassportAutoLoginRetryRequiredException;
import com.yandex.srow.api.exception.PassportRuntimeUnknownException;

/**
 * Работа с аккаунтами пользователя
 */
public interface PassportApi {

    /**
     * Аккаунт текущего пользователя.
     */
    PassportAccount getCurrentAccount();

    /**
     * Устанавливает заданного пользователя активным.
     *
     * @param passportUid идентификатор Passport пользователя
     */
    void setCurrentAccount(PassportUid passportUid);

    /**
     * Создание окна логина с заданными параметрами
     *
     * @param context  контекст
     * @param loginProperties  параметры окна авторизации
     */
    Intent createLoginIntent(Context context,
                                    PassportLoginProperties loginProperties);

    /**
     * Получение аккаунта по его идентификатору.
     *
     * @param uid  идентификатор Passport аккаунта
     */
    PassportAccount getAccount(PassportUid uid);

    /**
     * Получение токена доступа к аккаунту.
     *
     * @param passportUid  пользователь Passport
     * @throws PassportAccountNotAuthorizedException    если учетная запись не авторизована в Passport
     */
    PassportToken getToken(PassportUid passportUid) throws PassportAccountNotAuthorizedException;

    /**
     * Удаляет указанный токен.
     *
     * @param token  токен доступа к аккаунту, который нужно удалить
     */
    void dropToken(String token);

    /**
     * Пытается выполнить автологин.
     *
     * @param properties {@code PassportAutoLoginProperties}
     */
    PassportAutoLoginResult tryAutoLogin(Context context, PassportAutoLoginProperties properties)
            throws PassportAutoLoginImpossibleException, PassportAutoLoginRetryRequiredException,
            PassportRuntimeUnknownException;

    /**
     * @see #tryAutoLogin(Context, PassportAutoLoginProperties)
     */
    @Deprecated
    PassportAccount tryAutoLogin(PassportAutoLoginProperties properties);

    /**
     * Разлогинивание данного пользователя.
     *
     * @param uid  идентификатор Passport пользователя
     */
    void logout(PassportUid uid);
}

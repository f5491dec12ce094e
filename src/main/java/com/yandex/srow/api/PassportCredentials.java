package com.yandex.srow.api;

/**
 * Created by Passport.createPassportCredentials from an encrypted id and secret.
 */
public interface PassportCredentials {

    /**
     * @return Зашифрованный идентификатор приложения
     */
    String getEncryptedId();

    /**
     * @return Зашифрованный секрет приложения
     */
    String getEncryptedSecret();
}

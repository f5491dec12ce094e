package com.yandex.srow.api;

/**
 * Built from a login result Intent by Passport.createPassportLoginResult.
 */
public interface PassportLoginResult {

    /**
     * @return уникальный идентификатор вошедшего в Passport пользователя
     */
    PassportUid getUid();
}

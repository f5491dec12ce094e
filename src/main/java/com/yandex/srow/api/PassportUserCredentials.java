/*
 * Login, password and avatar URL tied to one Passport environment; UserCredentials implements it.
 */
package com.yandex.srow.api;

public interface PassportUserCredentials {
    PassportEnvironment getEnvironment();

    String getLogin();

    String getPassword();

    String getAvatarUrl();
}

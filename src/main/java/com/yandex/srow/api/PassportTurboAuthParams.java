/*
 * Carries first name, last name, phone number and email for turbo auth.
 */
package com.yandex.srow.api;

public interface PassportTurboAuthParams {

    String getFirstName();

    String getLastName();

    String getPhoneNumber();

    String getEmail();
}

/*
 * Message and account uid supplied for social registration.
 */
package com.yandex.srow.api;

public interface PassportSocialRegistrationProperties {
    String getMessage();

    PassportUid getUid();
}

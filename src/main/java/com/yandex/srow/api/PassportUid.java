/*
 * Identifies an account by a numeric value within one Passport environment.
 */
package com.yandex.srow.api;

public interface PassportUid {

    PassportEnvironment getEnvironment();

    long getValue();
}

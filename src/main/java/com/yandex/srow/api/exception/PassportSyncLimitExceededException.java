/*
 * Final checked exception with a fixed message asking the caller to try again later.
 */
package com.yandex.srow.api.exception;

/**
 * Account sync limit exceeded.
 */
public final class PassportSyncLimitExceededException extends PassportException {
    public PassportSyncLimitExceededException() {
        super("Account sync limit exceeded. Please try later.");
    }
}

package com.yandex.passport.data.exceptions;

/** The request lacks a correct service or brand. */
public final class ServiceBrandException extends PassportApiException {
    public ServiceBrandException(String message) {
        super(message);
    }
}

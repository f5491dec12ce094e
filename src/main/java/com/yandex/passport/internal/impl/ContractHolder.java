/*
 * Holds one AuthResultWrapper given at construction; it has no behaviour of its own.
 */
package com.yandex.passport.internal.impl;

public final class ContractHolder {
    public final AuthResultWrapper handler;

    public ContractHolder(AuthResultWrapper handler) {
        this.handler = handler;
    }
}

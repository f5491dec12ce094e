package com.yandex.passport.sloth.command;

/**
 * The answer of the signature command: the app's signing hash, or the text of the error that kept
 * it from being computed.
 */
public final class SignatureData {
    public final String signature;

    public SignatureData(String signature) {
        this.signature = signature;
    }
}

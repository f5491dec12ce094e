// Stand-in: the sign-in SDK's credentials factory, not in the tree; create() holds the two values.
package com.yandex.srow.internal;

import com.yandex.srow.api.PassportCredentials;

public final class CredentialsFactory {
    public static final CredentialsFactory Companion = new CredentialsFactory();

    public PassportCredentials create(final String encryptedId, final String encryptedSecret) {
        return new PassportCredentials() {
            @Override
            public String getEncryptedId() {
                return encryptedId;
            }

            @Override
            public String getEncryptedSecret() {
                return encryptedSecret;
            }
        };
    }
}

/*
 * Exception for a failed public-key credential creation that carries a DOM error: the message goes
 * to the parent failure, and type is a fixed creation prefix followed by the DOM error's type
 * string.
 */
package androidx.credentials.internal;

import dom.DomErrorType;
import errors.CreateCredentialFailure;

public final class CreatePublicKeyCredentialDomException extends CreateCredentialFailure {
    public static final int ERROR_CODE = 0;
    public static final int DEFAULT_VALUE;
    public final String type;

    static {
        DEFAULT_VALUE = 0;
    }

    public CreatePublicKeyCredentialDomException(DomErrorType domError, String str) {
        super(str);
        // String.concat throws a NullPointerException when domError.type is null, so the DOM error
        // must carry a type.
        String str2 = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.type);
        this.type = str2;
        if (str2.length() <= 0) {
            throw new IllegalArgumentException("type must not be empty");
        }
    }
}

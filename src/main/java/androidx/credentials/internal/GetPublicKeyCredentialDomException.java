/*
 * Exception for a failed public-key credential retrieval that carries a DOM error: the message
 * goes to the parent failure, and type is a fixed retrieval prefix followed by the DOM error's
 * type string.
 */
package androidx.credentials.internal;

import dom.DomErrorType;
import errors.GetCredentialFailure;

public final class GetPublicKeyCredentialDomException extends GetCredentialFailure {
    public static final int ERROR_CODE = 0;
    public static final int DEFAULT_VALUE;
    public final String type;

    static {
        DEFAULT_VALUE = 0;
    }

    public GetPublicKeyCredentialDomException(DomErrorType domError, String str) {
        super(str);
        // String.concat throws a NullPointerException when domError.type is null, so the DOM error
        // must carry a type.
        String concat = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.type);
        this.type = concat;
        if (this.type.length() <= 0) {
            throw new IllegalArgumentException("type must not be empty");
        }
    }
}

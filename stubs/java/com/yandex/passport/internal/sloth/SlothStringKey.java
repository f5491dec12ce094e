// Stand-in: the sign-in SDK's SlothStringKey (the texts the web sign-in page may ask the app for), not in the tree; the keys by their field names.
package com.yandex.passport.internal.sloth;

import java.util.HashMap;
import java.util.Map;

public enum SlothStringKey {
    EULA_REG_FORMAT("eulaRegFormat"),
    USER_AGREEMENT("userAgreement"),
    EULA_OTHER("eulaOther"),
    PRIVACY_POLICY("privacyPolicy"),
    AGREEMENT_OTHER("agreementOther"),
    TAXI_AGREEMENT("taxiAgreement");

    public final String key;

    /** The keys by their field names. */
    public static final Map<String, SlothStringKey> byKey = new HashMap<>();

    static {
        for (SlothStringKey value : values()) {
            byKey.put(value.key, value);
        }
    }

    SlothStringKey(String key) {
        this.key = key;
    }
}

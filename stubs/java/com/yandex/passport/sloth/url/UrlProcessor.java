// Stand-in: the sign-in SDK's sloth UrlProcessor (loads the web sign-in page of a variant), not in the tree; loads nothing.
package com.yandex.passport.sloth.url;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import variant.SlothVariant;

public final class UrlProcessor {
    public Object loadVariant(SlothVariant variant, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

// Stand-in: the sign-in SDK's BouncerErrorModel (the sign-in screen's error slab model), not in the tree; built by the DI component, shows nothing.
package com.yandex.passport.internal.ui.bouncer.error;

public class BouncerErrorModel {
    public BouncerErrorModel(Object errorHandler, Object router, Object appInfoProvider, Object analyticsReporter, Object clipboardHelper) {
    }
}

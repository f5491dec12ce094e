/*
 * Declares the Echo call, which does not override getParameters and uses the shared EmptyParam
 * instance as its handler.
 */
package com.yandex.passport.internal.methods;

public final class EchoMethod extends MethodBase {
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public EchoMethod() {
        super(MethodName.Echo);
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public MethodHandler getHandler() {
        return this.responseType;
    }
}

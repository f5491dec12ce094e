// Stand-in: the sign-in SDK's com.yandex.passport.internal.push.Q_2 (a shrunk kind-numbered lambda the tree has no code for); app.di5.ComponentFactory and others create it; invoking it does nothing.
package com.yandex.passport.internal.push;

public class Q_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public Q_2(int kind, Object captured) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}

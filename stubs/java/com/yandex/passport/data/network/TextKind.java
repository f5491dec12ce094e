// Stand-in: the sign-in SDK's TextKind, not in the tree; built by the process component from the common config (app.di.single.ServiceProvider kind 3); holds nothing.
package com.yandex.passport.data.network;

public class TextKind {
    public TextKind(Object a0) {
    }
}

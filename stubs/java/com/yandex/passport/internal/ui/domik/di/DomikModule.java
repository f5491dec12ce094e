// Stand-in: the sign-in SDK's DomikModule, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.domik.di;

public class DomikModule {
}

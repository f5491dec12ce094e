// Stand-in: the sign-in SDK's InteractorProvider (the web screens' interactor), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth;

public class InteractorProvider {
}

// Stand-in: the sign-in SDK's SetCurrentAccountModel (the set-current-account challenge's session), not in the tree; constructor + the member its continuation frame calls: no account is set.
package com.yandex.passport.internal.ui.challenge.changecurrent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class SetCurrentAccountModel {
    public SetCurrentAccountModel() {
    }

    public Object start(Continuation continuation) {
        return Unit.INSTANCE;
    }
}

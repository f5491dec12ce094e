// Stand-in: the sign-in SDK's FinishWithItemCommandPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.usermenu;

public class FinishWithItemCommandPerformer {
    public FinishWithItemCommandPerformer(com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl a0) {
    }
}

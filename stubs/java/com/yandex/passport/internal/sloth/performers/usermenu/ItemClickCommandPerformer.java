// Stand-in: the sign-in SDK's ItemClickCommandPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.usermenu;

public class ItemClickCommandPerformer {
    public ItemClickCommandPerformer(com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventSenderImpl a0) {
    }
}

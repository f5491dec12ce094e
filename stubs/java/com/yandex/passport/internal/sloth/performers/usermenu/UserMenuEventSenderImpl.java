// Stand-in: the sign-in SDK's UserMenuEventSenderImpl, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.usermenu;

public class UserMenuEventSenderImpl {
    /** The user menu's events: none are sent. */
    public final kotlinx.coroutines.flow.Flow<Object> events = kotlinx.coroutines.flow.FlowKt.emptyFlow();
}

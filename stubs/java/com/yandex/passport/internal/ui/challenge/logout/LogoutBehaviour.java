// Stand-in: the sign-in SDK's LogoutBehaviour (what the logout challenge does once passed), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.challenge.logout;

public class LogoutBehaviour {
    public LogoutBehaviour() {
    }
}

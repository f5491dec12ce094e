// Stand-in: the sign-in SDK's EventCommandPerformer (the web page's event command), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.sloth.command.performers;

public class EventCommandPerformer {
    public EventCommandPerformer(Object first, Object second) {
    }
}

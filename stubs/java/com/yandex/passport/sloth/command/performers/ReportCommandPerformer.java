// Stand-in: the sign-in SDK's ReportCommandPerformer (the web page's report command), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.sloth.command.performers;

public class ReportCommandPerformer {
    public ReportCommandPerformer(Object first, Object second) {
    }
}

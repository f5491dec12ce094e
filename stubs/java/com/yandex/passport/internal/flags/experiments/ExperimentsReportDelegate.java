// Stand-in: the sign-in SDK's ExperimentsReportDelegate, not in the tree; reports the experiments through the experiment reporter (ServiceProvider kind 26); reports nothing.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsReportDelegate {
    public ExperimentsReportDelegate(Object a0) {
    }
}

/*
 * Builds the list of common parameters that MetricaReporter merges into its events. The order is
 * fixed: a default parameter, one built from a lazily computed string, the account and experiment
 * params when set, then entries taken from config.analyticsParams through a helper call.
 */
package com.yandex.passport.internal.report;

import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ReportBuilder {

    public final ClientEnvironment environment;
    public final PassportProperties config;
    /**
     * Computed by DispatchingLambda on the first buildParams call and reused on every later call.
     */
    public final kotlin.Lazy lazyParams;
    /**
     * Left out of the list while null; both optional params are set from outside this class.
     */
    public ReportParam accountParam;
    public ReportParam experimentParam;

    public ReportBuilder(ClientEnvironment environment, PassportProperties config) {
        this.environment = environment;
        this.config = config;
        DispatchingLambda dispatcher = new DispatchingLambda(0, this);
        this.lazyParams = kotlin.LazyKt.lazy(dispatcher);
    }
    public final ArrayList<ReportParam2> buildParams() {
        IntParam param = new IntParam((String) lazyParams.getValue(), 2, false);
        ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new ReportParam2[]{CommonParameters.DEFAULT, param});
        ReportParam account = this.accountParam;
        if (account != null) {
            list.add(account);
        }
        ReportParam experiment = this.experimentParam;
        if (experiment != null) {
            list.add(experiment);
        }
        Iterable entries = F9.o_2.Q0((Iterable) this.config.analyticsParams.entrySet(), 10);
        Iterator it = ((Iterable) entries).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            list.add(new ReportParam((String) entry.getKey(), (String) entry.getValue()));
        }
        return list;
    }
}

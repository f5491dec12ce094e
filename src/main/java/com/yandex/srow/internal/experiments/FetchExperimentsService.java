/*
 * Background work service whose handler ignores the incoming Intent and runs the experiments
 * fetcher taken from the shared component holder.
 */
package com.yandex.srow.internal.experiments;

import android.content.Intent;

import work.WorkService;

public class FetchExperimentsService extends WorkService {
    public static void fetchExperiments() {
        com.yandex.srow.internal.di.ComponentHolder.getComponent().getExperimentsFetcher().fetch();
    }

    @Override
    public void onHandleWork(Intent intent) {
        fetchExperiments();
    }
}

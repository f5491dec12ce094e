/*
 * Coroutine job that decides whether the badges cache can be used. It returns Boolean true only
 * when the cache file exists and its last_update timestamp is less than one day old. Whenever it
 * returns false it also logs a no-data report.
 */
package com.yandex.passport.internal.badges;


import com.yandex.passport.internal.report.FieldList;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.concurrent.TimeUnit;

public final class CheckBadgesCacheJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final BadgesStorage storage;

	public CheckBadgesCacheJob(BadgesStorage badgesStorage, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
		return new CheckBadgesCacheJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CheckBadgesCacheJob) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		boolean isFresh;
		ResultUtils.throwOnFailure(result);
		BadgesStorage badgesStorage = this.storage;
		boolean exists = badgesStorage.cacheFile.exists();
		if (exists) {
			// A missing entry reads as 0, so elapsed becomes the whole time since the epoch and
			// the cache counts as stale.
			long lastUpdate = badgesStorage.preferences.getLong("last_update", 0);
			long elapsed = System.currentTimeMillis() - lastUpdate;
			// The cache counts as fresh for one day after the last update
			if (elapsed >= 0) {
				// For example, 90,000,000 ms elapsed is not below 86,400,000 ms (one day), so the
				// result is false.
				exists = elapsed < TimeUnit.DAYS.toMillis(1);
			} else {
				// A negative elapsed value means last_update lies ahead of the current time, for
				// instance after the device clock was set back; such a cache is treated as stale.
				exists = false;
			}
		}
		isFresh = exists;
		if (!isFresh) {
			badgesStorage.reporter.logReportNoData(FieldList.INSTANCE);
		}
		return Boolean.valueOf(isFresh);
	}
}

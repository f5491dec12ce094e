package com.yandex.passport.internal.badges;

import E9.A_2;

import com.yandex.passport.internal.report.FieldList;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.concurrent.TimeUnit;

public final class CheckBadgesCacheJob extends K9.j_2 implements S9.e_2 {
	public final BadgesStorage storage;

	public CheckBadgesCacheJob(BadgesStorage badgesStorage, I9.f_2 continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final I9.f_2 g(I9.f_2 continuation, Object value) {
		return new CheckBadgesCacheJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CheckBadgesCacheJob) g((I9.f_2) continuation, scope)).k(A_2.a);
	}

	@Override
	public final Object k(Object result) {
		boolean isFresh;
		ResultUtils.throwOnFailure(result);
		BadgesStorage badgesStorage = this.storage;
		boolean exists = badgesStorage.cacheFile.exists();
		if (exists) {
			// A missing timestamp reads as 0, so an existing file with no recorded update is
			// stale.
			long lastUpdate = badgesStorage.preferences.getLong("last_update", 0);
			long elapsed = System.currentTimeMillis() - lastUpdate;
			// The cache counts as fresh for one day after the last update
			if (elapsed >= 0) {
				exists = elapsed < TimeUnit.DAYS.toMillis(1);
			} else {
				exists = false;
			}
		}
		isFresh = exists;
		// Only a stale or missing cache is reported, and the report comes before the result is
		// returned.
		if (!isFresh) {
			badgesStorage.reporter.V(FieldList.INSTANCE);
		}
		return Boolean.valueOf(isFresh);
	}
}

package com.yandex.passport.internal.badges;

import E9.A_2;

import com.yandex.passport.internal.util.ResultUtils;

public final class ClearBadgesCacheJob extends K9.j_2 implements S9.e_2 {
	public final BadgesStorage storage;

	public ClearBadgesCacheJob(BadgesStorage badgesStorage, I9.f_2 continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final I9.f_2 g(I9.f_2 continuation, Object value) {
		return new ClearBadgesCacheJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ClearBadgesCacheJob job = (ClearBadgesCacheJob) g((I9.f_2) continuation, scope);
		A_2 unit = A_2.a;
		job.k(unit);
		return unit;
	}

	@Override
	public final Object k(Object result) {
		ResultUtils.throwOnFailure(result);
		try {
			// The timestamp goes first, so if deleting the file fails, the file has no timestamp
			// and the cache check treats it as stale. Exceptions are ignored.
			this.storage.preferences.edit().remove("last_update").commit();
			this.storage.cacheFile.delete();
		} catch (Exception ignored) {
		}
		return A_2.a;
	}
}

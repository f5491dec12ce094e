package com.yandex.passport.internal.badges;

import E9.A_2;

import com.yandex.passport.internal.report.BadgesSavedEvent;
import com.yandex.passport.internal.report.ImageSpec;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.util.ResultUtils;

public final class SaveLastUpdateJob extends K9.j_2 implements S9.e_2 {
	public final BadgesStorage storage;
	public final String content;

	public SaveLastUpdateJob(BadgesStorage badgesStorage, String str, I9.f_2 continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
		this.content = str;
	}

	@Override
	public final I9.f_2 g(I9.f_2 continuation, Object value) {
		return new SaveLastUpdateJob(this.storage, this.content, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		SaveLastUpdateJob job = (SaveLastUpdateJob) g((I9.f_2) continuation, scope);
		A_2 unit = A_2.a;
		job.k(unit);
		return unit;
	}

	@Override
	public final Object k(Object result) {
		// A failed resumption result is rethrown before the cache file or the timestamp is
		// touched.
		ResultUtils.throwOnFailure(result);
		BadgesStorage badgesStorage = this.storage;
		String str = this.content;
		try {
			P9.d_2.W(badgesStorage.cacheFile, str);
			// The timestamp is written only after the content step succeeds, so if that step fails
			// the cache keeps its old time. commit() writes synchronously.
			badgesStorage.preferences.edit().putLong("last_update", System.currentTimeMillis()).commit();
			badgesStorage.reporter.V(BadgesSavedEvent.INSTANCE);
		} catch (Exception exception) {
			badgesStorage.reporter.T(ImageSpec.INSTANCE, new ReportException(exception), new ThrowableParam(exception));
		}
		return A_2.a;
	}
}

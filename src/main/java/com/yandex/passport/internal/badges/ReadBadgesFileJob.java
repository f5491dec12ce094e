package com.yandex.passport.internal.badges;

import E9.A_2;

import com.yandex.passport.internal.report.BadgesReadFailedEvent;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.util.ResultUtils;

public final class ReadBadgesFileJob extends K9.j_2 implements S9.e_2 {
	public final BadgesStorage storage;

	public ReadBadgesFileJob(BadgesStorage badgesStorage, I9.f_2 continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final I9.f_2 g(I9.f_2 continuation, Object value) {
		return new ReadBadgesFileJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Unlike the save and clear jobs, the body's result is handed back to the caller.
		return ((ReadBadgesFileJob) g((I9.f_2) continuation, scope)).k(A_2.a);
	}

	@Override
	public final Object k(Object result) {
		BadgesStorage badgesStorage = this.storage;
		ResultUtils.throwOnFailure(result);
		try {
			// The content is returned as is. Callers must treat null as no usable cache, because
			// any read failure ends in null.
			return P9.d_2.T(badgesStorage.cacheFile);
		} catch (Exception exception) {
			badgesStorage.reporter.T(BadgesReadFailedEvent.INSTANCE, new ReportException(exception), new ThrowableParam(exception));
			return null;
		}
	}
}

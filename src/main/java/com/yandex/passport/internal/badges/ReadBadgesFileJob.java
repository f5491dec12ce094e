/*
 * Coroutine job that reads the whole badges cache file as UTF-8 text and returns it. If reading
 * fails, it reports a BadgesReadFailedEvent with the exception and returns null.
 */
package com.yandex.passport.internal.badges;


import com.yandex.passport.internal.report.BadgesReadFailedEvent;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.util.ResultUtils;

public final class ReadBadgesFileJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final BadgesStorage storage;

	public ReadBadgesFileJob(BadgesStorage badgesStorage, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
		return new ReadBadgesFileJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((ReadBadgesFileJob) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		BadgesStorage badgesStorage = this.storage;
		// Rethrows if the coroutine was resumed with a failure, before the file is touched.
		ResultUtils.throwOnFailure(result);
		try {
			return kotlin.io.FilesKt.readText(badgesStorage.cacheFile, kotlin.text.Charsets.UTF_8);
		} catch (Exception exception) {
			// A missing file also ends up here, so callers get null both when there is no cache
			// and when the cache is unreadable, and cannot tell the two apart from the return
			// value.
			badgesStorage.reporter.logReportsArray(BadgesReadFailedEvent.INSTANCE, new ReportException(exception), new ThrowableParam(exception));
			return null;
		}
	}
}

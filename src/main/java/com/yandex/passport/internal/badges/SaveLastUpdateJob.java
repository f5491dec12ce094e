/*
 * Coroutine job that stores new badges content. It writes the text to the cache file as UTF-8,
 * then records the current time as last_update and reports BadgesSavedEvent. If any exception
 * occurs, it reports the failure under ImageSpec instead. It completes with Unit either way.
 */
package com.yandex.passport.internal.badges;


import com.yandex.passport.internal.report.BadgesSavedEvent;
import com.yandex.passport.internal.report.ImageSpec;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.util.ResultUtils;

public final class SaveLastUpdateJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final BadgesStorage storage;
	/**
	 * The full text to write; it replaces whatever the cache file held before.
	 */
	public final String content;

	public SaveLastUpdateJob(BadgesStorage badgesStorage, String str, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
		this.content = str;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
		// Both storage and content are carried into the new job, so every invocation of the same
		// lambda writes the same content.
		return new SaveLastUpdateJob(this.storage, this.content, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		SaveLastUpdateJob job = (SaveLastUpdateJob) create((kotlin.coroutines.Continuation) continuation, scope);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultUtils.throwOnFailure(result);
		BadgesStorage badgesStorage = this.storage;
		String str = this.content;
		try {
			kotlin.io.FilesKt.writeText(badgesStorage.cacheFile, str, kotlin.text.Charsets.UTF_8);
			// Runs only after the file write has returned, so a failed write leaves the old
			// timestamp in place and the freshness check never takes an unwritten file for a new
			// one. commit() finishes the write before the success report.
			badgesStorage.preferences.edit().putLong("last_update", System.currentTimeMillis()).commit();
			badgesStorage.reporter.logReportNoData(BadgesSavedEvent.INSTANCE);
		} catch (Exception exception) {
			badgesStorage.reporter.logReportsArray(ImageSpec.INSTANCE, new ReportException(exception), new ThrowableParam(exception));
		}
		return kotlin.Unit.INSTANCE;
	}
}

/*
 * Coroutine job that drops the badges cache by removing the last_update preference and deleting
 * the cache file; it always completes with Unit.
 */
package com.yandex.passport.internal.badges;


import com.yandex.passport.internal.util.ResultUtils;

public final class ClearBadgesCacheJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final BadgesStorage storage;

	public ClearBadgesCacheJob(BadgesStorage badgesStorage, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.storage = badgesStorage;
	}

	@Override
	public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
		return new ClearBadgesCacheJob(this.storage, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ClearBadgesCacheJob job = (ClearBadgesCacheJob) create((kotlin.coroutines.Continuation) continuation, scope);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultUtils.throwOnFailure(result);
		// Any exception from either step is swallowed, so clearing never fails the calling
		// coroutine.
		try {
			// The timestamp is removed first and commit() writes it synchronously, so even if
			// deleting the file fails afterwards, the freshness check reads 0 and reports the
			// cache as stale.
			this.storage.preferences.edit().remove("last_update").commit();
			this.storage.cacheFile.delete();
		} catch (Exception ignored) {
		}
		return kotlin.Unit.INSTANCE;
	}
}

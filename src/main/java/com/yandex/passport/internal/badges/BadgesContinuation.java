/*
 * Continuation object for BadgesFetcher.fetchBadges that keeps the resumed value and a label, and
 * re-enters fetchBadges with itself when the coroutine resumes.
 */
package com.yandex.passport.internal.badges;

public final class BadgesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final BadgesFetcher repository;
	public BadgesFetcher caller;

	public BadgesContinuation(BadgesFetcher badgesFetcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.repository = badgesFetcher;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Saved before re-entry so that fetchBadges can read the value or failure it was resumed
		// with.
		this.result = obj;
		// Marks the state machine as being resumed
		this.label |= Integer.MIN_VALUE;
		return BadgesFetcher.fetchBadges(this.repository, this);
	}
}

/*
 * Continuation object for BadgesSyncer.sync that keeps the resumed value and a label, and
 * re-enters sync with itself on resumption.
 */
package com.yandex.passport.internal.badges;

import com.yandex.passport.internal.Environment;

public final class EnvironmentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final BadgesSyncer repository;
	public BadgesSyncer caller;
	public Environment environment;

	public EnvironmentContinuation(BadgesSyncer badgesSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.repository = badgesSyncer;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Marks the state machine as being resumed
		this.label |= Integer.MIN_VALUE;
		// A null environment is passed here, so any environment that sync needs after resuming has
		// to come from this object, such as its environment field.
		return this.repository.sync((Environment) null, this);
	}
}

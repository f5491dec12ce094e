package com.yandex.passport.internal.badges;

import com.yandex.passport.internal.Environment;

public final class EnvironmentContinuation extends K9.c_2 {
	public Object result;
	public int label;
	public final BadgesSyncer repository;
	public BadgesSyncer caller;
	public Environment environment;

	public EnvironmentContinuation(BadgesSyncer badgesSyncer, K9.c_2 continuation) {
		super(continuation);
		this.repository = badgesSyncer;
	}

	@Override
	public final Object k(Object obj) {
		// The resumed value is stored before the flag is set and sync is re-entered with this
		// continuation.
		this.result = obj;
		// Marks the state machine as being resumed
		this.label |= Integer.MIN_VALUE;
		return this.repository.sync((Environment) null, this);
	}
}

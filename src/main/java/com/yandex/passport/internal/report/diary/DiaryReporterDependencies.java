package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.flags.FlagRepository;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class DiaryReporterDependencies {
    public final FlagRepository flags;
    public final CommonConfig environment;
    public final DiaryDatabaseAccess databaseAccess;
    public final DiaryCounter recorder;
    public final CoroutineScope scope;

    public DiaryReporterDependencies(FlagRepository flagRepository, CommonConfig environment, DiaryDatabaseAccess databaseAccess, DiaryCounter recorder, CoroutineDispatchers dispatchers) {
        this.flags = flagRepository;
        this.environment = environment;
        this.databaseAccess = databaseAccess;
        this.recorder = recorder;
        // The dispatchers must be a CoroutineDispatchers2, or this cast throws ClassCastException.
        // Work launched in this scope runs on its cachedPoolDispatcher.
        this.scope = CoroutineLauncher.createScope(((CoroutineDispatchers2)dispatchers).cachedPoolDispatcher);
    }
}

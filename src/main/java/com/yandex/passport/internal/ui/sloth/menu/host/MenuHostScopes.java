/*
 * Exposes one process-wide CompletableJob, created with no parent and shared through a static
 * field.
 */
package com.yandex.passport.internal.ui.sloth.menu.host;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import coroutines2.CoroutineLauncher;

public abstract class MenuHostScopes {
    public static final CompletableJob scope = JobKt.Job(null);
}

/*
 * Member-less marker type shared by Fail, FailedCurrentAuth and SlothIdleOutcome.
 */
package com.yandex.passport.sloth.ui;

public interface SlothOutcome {}

/*
 * Member-less marker type; SlothEventDispatcher casts its interactor value to SlothHost before
 * use.
 */
package com.yandex.passport.sloth.ui;

public interface SlothInteractorRef {}

/*
 * Forwards Sloth events to the controller of the assigned interactor, which it casts to SlothHost.
 * While the interactor field is null, each event is dropped, and the "interactor is not ready"
 * message is logged if logging is enabled.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.sloth.SlothHost;

import com.yandex.passport.sloth.SlothEvent;

public final class SlothEventDispatcher
{
    /**
     * Public and mutable; it is set after construction, since EventDispatcherFactory creates
     * dispatchers with it null.
     */
    public SlothInteractorRef interactor;

    public final void sendEvent(final SlothEvent event)
    {
        final SlothInteractorRef interactor = this.interactor;
        kotlin.Unit delivered;
        if (interactor != null) {
            ((SlothHost)interactor).controller.events.send(event);
            delivered = kotlin.Unit.INSTANCE;
        } else {
            delivered = null;
        }
        if (delivered == null && PassportLogger.INSTANCE.isEnabled()) {
            PassportLogger.log(null, 5, 8, "interactor is not ready");
        }
    }
}

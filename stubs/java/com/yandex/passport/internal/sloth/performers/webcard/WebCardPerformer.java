// Stand-in: the sign-in SDK's WebCardPerformer (the web card's performer), not in the tree; its events only (the card actions that its page asks for: none here, as there is no page).
package com.yandex.passport.internal.sloth.performers.webcard;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.dependencies.PerformerResolver;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class WebCardPerformer implements PerformerResolver {
    /** The card actions (open a url, close ...) for the card's screen, in the order asked. */
    public final MutableSharedFlow<WebCardAction> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    /** The card's page commands that it performs: none here (no page). */
    @Override
    public CommandPerformer getPerformer(int command) {
        return null;
    }
}

/*
 * Answers every command the same way, with an action wrapping a SwitchLambda that holds this
 * performer. params and data are not read, and experiments is not touched in perform.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.flags.experiments.Experiments;
import com.yandex.passport.internal.push.SwitchLambda;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

public final class ExperimentsPerformer implements CommandPerformer {
    public final Experiments experiments;

    public ExperimentsPerformer(Experiments experiments) {
        this.experiments = experiments;
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation context) {
        return new B6.a_2(CommandFactory.action(new SwitchLambda(1, this)));
    }
}

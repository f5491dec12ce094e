// Stand-in: the sign-in SDK's AuthPerformer (the web page's auto-login command), not in the tree; constructor + called members only, every call answering failure (no sign-in service here).
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.sloth.command.CommandOutcome;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

import kotlin.coroutines.Continuation;

public final class AuthPerformer implements CommandPerformer {
    public AuthPerformer() {
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation continuation) {
        return failure();
    }

    public Object autoLogin(Continuation continuation) {
        return failure();
    }

    private static CommandOutcome.Failure failure() {
        return new CommandOutcome.Failure(new IllegalStateException("no sign-in service"));
    }
}

/*
 * Answers an ExcludedScopesData command with an action built from a scope set. The set is
 * ExcludedScopes.DEFAULT_SCOPES, or, when the request lists scopes, the value F9.o_2.D0 returns
 * for the requested scopes and the defaults.
 */
package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.sloth.ExcludedScopes;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.command.data.ExcludedScopesData;
import com.yandex.passport.sloth.data.SlothParams;

import java.util.List;
import java.util.Set;

public final class ExcludedScopesPerformer implements CommandPerformer {
    public final SlothDependencies dependencies;

    public ExcludedScopesPerformer(SlothDependencies slothDependencies) {
        this.dependencies = slothDependencies;
    }

    @Override
    public Object perform(SlothParams params, Object data, Continuation context) {
        ExcludedScopesData excludedScopesData = (ExcludedScopesData) data;

        Set defaultScopes = ExcludedScopes.DEFAULT_SCOPES;
        List scopes = excludedScopesData.scopes;

        // A null scope list leaves the defaults in place; an empty list still goes through
        // F9.o_2.D0.
        if (scopes != null) {
            defaultScopes = F9.o_2.D0((Iterable) scopes, (Iterable) defaultScopes);
        }
        // The chosen set and this performer are handed to the LambdaDispatcher that becomes the
        // action, and the outcome is returned without suspending.
        return new B6.a_2(
                CommandFactory.action(new LambdaDispatcher(5, defaultScopes, this))
        );
    }
}

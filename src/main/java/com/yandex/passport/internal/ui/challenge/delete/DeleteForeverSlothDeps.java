/*
 * Groups the sloth collaborators for the delete-forever screen and derives slothUiState from them
 * through a lambda wrapped in ConfigLazy.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import core.ConfigLazy;

import com.yandex.passport.internal.report.DispatchingLambda;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothProgressDependencies;
import com.yandex.passport.internal.ui.sloth.SlothCoordinator;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothNavigator;

public final class DeleteForeverSlothDeps {

    /**
     * DeleteForeverSlothUi reads this through getValue() and casts the value to SlothUi.
     */
    public final ConfigLazy slothUiState;
    public final SlothDependenciesFactory slothController;
    public final SlothProgressDependencies bouncerSlothController;
    public final SlothCoordinator slothCoordinator;
    public final SlothNavigator slothNavigator;

    public DeleteForeverSlothDeps(SlothDependenciesFactory slothDependenciesFactory, SlothProgressDependencies slothProgressDependencies, SlothCoordinator slothCoordinator, SlothNavigator slothNavigator) {
        this.slothController = slothDependenciesFactory;
        this.bouncerSlothController = slothProgressDependencies;
        this.slothCoordinator = slothCoordinator;
        this.slothNavigator = slothNavigator;
        // Built after all four fields are assigned, because the lambda receives this and can read
        // them.
        DispatchingLambda dispatchingLambda = new DispatchingLambda(5, this);
        this.slothUiState = new ConfigLazy(dispatchingLambda);
    }
}

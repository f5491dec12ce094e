/*
 * Groups the dependencies factory, session renderer and UI dependencies. It also holds a
 * kotlin.Lazy whose initializer is a DispatchingLambda bound to this component, so that value is
 * built on the first getValue.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.report.DispatchingLambda;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.WebCardSessionRenderer;
import com.yandex.passport.sloth.ui.dependencies.SlothUiDependencies;

public final class WebCardSlothComponent {
    public final kotlin.Lazy getLazyFactory;
    public final WebCardSessionRenderer sessionRenderer;
    public final SlothDependenciesFactory sessionPerformer;
    public final SlothUiDependencies uiDependencies;

    public WebCardSlothComponent(SlothDependenciesFactory slothDependenciesFactory, WebCardSessionRenderer webCardSessionRenderer, SlothUiDependencies slothUiDependencies) {
        this.sessionPerformer = slothDependenciesFactory;
        this.sessionRenderer = webCardSessionRenderer;
        this.uiDependencies = slothUiDependencies;
        // Lazy defers the DispatchingLambda until the first getValue; by then every field above is
        // assigned.
        this.getLazyFactory = kotlin.LazyKt.lazy(new DispatchingLambda(12, this));
    }
}

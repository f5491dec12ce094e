/*
 * Builds a dependency Component from an application Context by wiring providers in dependency
 * order. The context provider comes first, then the source and store providers built on it, then
 * one DelegatingFactory shared by the step, task and task-starter factories. runtimeProvider,
 * which combines those three, comes last. observeComponent exposes a callback-based Flow.
 */
package app.connectivity;

import android.content.Context;

import factories.PairFactory;
import factories.SwitchingFactory;

import flow.StateFlowBuilder;
import kotlinx.coroutines.flow.Flow;

import graph.Component;
import graph.DefaultFactory;
import graph.DelegatingFactory;
import graph.FixedFactory;

import javax.inject.Provider;

import scoping.CachingProvider;

import steps.StepFactory;

import tasks.TaskFactory;
import tasks.TaskStarterFactory;

public final class ComponentGraph {

    public Context appContext;

    public ComponentGraph(Context context) {
        // Stores the application context of the given context, not the context itself.
        this.appContext = context.getApplicationContext();
    }

    public Component createComponent() {
        // appContext is null after the no-argument constructor unless it is assigned later, and
        // then createComponent throws.
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final Component component = new Component();
        component.defaultProvider = CachingProvider.of(DefaultFactory.instance);
        final SwitchingFactory contextProvider = new SwitchingFactory(3, appContext);
        component.contextProvider = contextProvider;

        // contextProvider must already be set on the component, since source and sourceProvider
        // read it from there.
        final SwitchingFactory source = new SwitchingFactory(0, component.contextProvider);
        component.sourceProvider = CachingProvider.of(new PairFactory(component.contextProvider, source, 0));
        SwitchingFactory contextProvider2 = component.contextProvider;
        component.derivedProvider = new SwitchingFactory(2, contextProvider2);
        final Provider preferenceProvider = CachingProvider.of(new SwitchingFactory(1, contextProvider2));
        // The local now holds derivedProvider, which becomes the first input of storeProvider.
        contextProvider2 = component.derivedProvider;

        component.storeProvider = CachingProvider.of(new PairFactory(contextProvider2, preferenceProvider, 1));
        final FixedFactory fixedFactory = new FixedFactory(1);
        // The same DelegatingFactory instance is passed to all three factories below.
        final DelegatingFactory delegatingFactory = new DelegatingFactory(component.contextProvider, component.storeProvider, fixedFactory, 1);
        final StepFactory stepFactory = new StepFactory(component.defaultProvider, component.sourceProvider, delegatingFactory, component.storeProvider, component.storeProvider);
        final TaskFactory taskFactory = new TaskFactory(component.contextProvider, component.sourceProvider, component.storeProvider, delegatingFactory, component.defaultProvider, component.storeProvider, component.storeProvider);
        final TaskStarterFactory taskStarterFactory = new TaskStarterFactory(component.defaultProvider, component.storeProvider, delegatingFactory, component.storeProvider);
        // Built last because its inputs depend on every provider set above.
        component.runtimeProvider = CachingProvider.of(new DelegatingFactory(stepFactory, taskFactory, taskStarterFactory, 0));
        return component;
    }

    public Flow observeComponent() {
        return StateFlowBuilder.callbackFlow(new IntervalPayload(this, null));
    }

    public ComponentGraph() {
    }
}

/*
 * Wires the bouncer's MVI loop for the life of the view model. It builds the login model component
 * with a new event reporter, then launches a processor for the model's action stream plus three
 * feeds back into that stream. State middlewares are bound to the actions and the state flow,
 * plain middlewares to the actions alone; each group's outputs are merged and re-emitted as
 * actions. A combined flow over the model's scope and result handler is re-emitted the same way.
 * Every job runs in the view model scope, so clearing the view model cancels them together.
 */
package com.yandex.passport.internal.ui.bouncer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import combine.CombinedFlow;

import com.yandex.passport.common.mvi.EventProcessing;
import com.yandex.passport.common.mvi.Middleware;
import com.yandex.passport.common.mvi.StateMiddleware;
import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.LoginModelComponent;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountsSyncMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StartActivityMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddlewares;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;


import flows.BufferDefaults;
import kotlinx.coroutines.flow.FlowCollector;
import flows.MergedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;

import app.compose.DispatchAdapter;

public final class BouncerViewModel extends ViewModel implements CoroutineScope {
    public final EventReporter reporter;
    public final LoginModelComponent component;

    public BouncerViewModel() {
        EventReporter eventReporter;
        this.reporter = eventReporter = new EventReporter();
        // The reporter goes in a holder, so the model component and this view model share the same
        // instance.
        LoginModelComponent createLoginModelComponent = PassportDi.getComponent().createLoginModelComponent(new BouncerReporterHolder(eventReporter));
        this.component = createLoginModelComponent;
        BouncerModel mod = createLoginModelComponent.getModel();
        MutableSharedFlow out = (MutableSharedFlow) mod.actions;
        EventProcessing processEventsMiddleware = new EventProcessing(mod, null);
        // Each action emitted to out is handed to EventProcessing for the model; launchIn ties
        // this collection to the view model scope.
        FlowKt.launchIn(FlowKt.onEach(out, processEventsMiddleware), this);

        StateMiddlewares t1 = (StateMiddlewares) mod.stateMiddlewares;
        BouncerMiddleware commandsToIntentsMiddleware = t1.commandsToIntents;
        StartActivityMiddleware startActivityMiddleware = t1.startActivity;
        AccountsSyncMiddleware accountsSyncMiddleware = t1.accountsSync;

        // Nine state middlewares, each bound below to both the action stream and the model's state
        // flow.
        Iterable t3 = (Iterable) ArraysKt.asList(new StateMiddleware[]{
                t1.first,
                t1.second,
                t1.third,
                t1.fourth,
                startActivityMiddleware,
                t1.sixth,
                t1.seventh,
                commandsToIntentsMiddleware,
                accountsSyncMiddleware,
        });
        // Only a capacity hint: the size of a collection, or 10 for a plain Iterable; asList
        // returns a list, so here it is 9.
        ArrayList mediumArray = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t3, 10));

        for (StateMiddleware t : (Iterable<StateMiddleware>) t3) {
            mediumArray.add(t.bind(out, (StateFlow) mod.state));
        }

        int capacity = BufferDefaults.capacity;
        EmptyCoroutineContext emptyContext;
        MergedFlow commandsFlow = new MergedFlow(mediumArray, emptyContext = EmptyCoroutineContext.INSTANCE, -2, 1);
        // Every command produced by a state middleware is emitted back into out and re-enters the
        // same processing loop; DispatchAdapter wraps out's emit as the onEach action.
        FlowKt.launchIn(
                FlowKt.onEach(commandsFlow, new DispatchAdapter(
                                2,
                                out,
                                FlowCollector.class,
                                "emit",
                                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0,
                                8
                        )),
                this
        );

        MiddlewareDependencies ss;
        // Eleven action middlewares, bound only to the action stream, unlike the state middlewares
        // above.
        Iterable castedActionMiddlewaresFlow = (Iterable) ArraysKt.asList(new Middleware[]{
                (ss = (MiddlewareDependencies) mod.middlewares).first,
                ss.second, ss.third,
                ss.fourth,
                ss.fifth,
                ss.sixth,
                ss.seventh,
                ss.eighth,
                ss.ninth,
                ss.tenth,
                ss.eleventh,
        });

        ArrayList mediumArray1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(castedActionMiddlewaresFlow, 10));

        for (Middleware t : (Iterable<Middleware>) castedActionMiddlewaresFlow) {
            mediumArray1.add(t.bind(out));
        }
        int capacity2 = BufferDefaults.capacity;
        // Reuses the empty context from the first merge; the merged outputs are fed back into out
        // the same way.
        MergedFlow actionsFlow = new MergedFlow(mediumArray1, emptyContext, -2, 1);
        FlowKt.launchIn(
                FlowKt.onEach(actionsFlow, new DispatchAdapter(
                                2,
                                out,
                                FlowCollector.class,
                                "emit",
                                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0,
                                9
                        )),
                this

        );
        // Combines the model's scope and result handler; whatever it emits is fed back into out
        // like the middleware outputs.
        CombinedFlow combinedFlow = new CombinedFlow(
                5,
                mod.scope,
                mod.resultHandler
        );
        FlowKt.launchIn(
                FlowKt.onEach(combinedFlow, new DispatchAdapter(
                                2,
                                out,
                                FlowCollector.class,
                                "emit",
                                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0,
                                7
                        )),
                this
        );
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return ViewModelKt.getViewModelScope(this).getCoroutineContext();
    }
}

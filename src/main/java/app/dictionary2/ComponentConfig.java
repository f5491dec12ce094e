/*
 * Bundles one settings set with several dispatchers, providers and flags, passed in through the
 * constructor. Its only logic is checking whether a component id appears in the settings' lazily
 * computed list.
 */
package app.dictionary2;

import app.dispatch2.FunctionDispatcher;
import app.dispatch2.BinaryActionLambda;
import app.prefs.LambdaDispatcher;

import java.util.List;

/**
 * Every field is final and set once in the constructor; the class itself never calls the
 * dispatchers, providers or flags it stores.
 */
public final class ComponentConfig {
    public final LongSet settings;
    public final FunctionDispatcher mainFlow;
    public final FunctionDispatcher miniFlow;
    public final FunctionDispatcher languagesFlow;
    public final FunctionDispatcher fallbackFlow;
    public final FunctionDispatcher updatesFlow;
    public final LambdaDispatcher mainProvider;
    public final LambdaDispatcher fallbackProvider;
    public final BinaryActionLambda enabledFlag;
    public final BinaryActionLambda updatesFlag;

    public ComponentConfig(LongSet settings, FunctionDispatcher mainFlow,
                           FunctionDispatcher miniFlow, LambdaDispatcher mainProvider,
                           FunctionDispatcher languagesFlow, FunctionDispatcher fallbackFlow,
                           LambdaDispatcher fallbackProvider, BinaryActionLambda enabledFlag,
                           FunctionDispatcher updatesFlow, BinaryActionLambda updatesFlag) {
        this.settings = settings;
        this.mainFlow = mainFlow;
        this.miniFlow = miniFlow;
        this.mainProvider = mainProvider;
        this.languagesFlow = languagesFlow;
        this.fallbackFlow = fallbackFlow;
        this.fallbackProvider = fallbackProvider;
        this.enabledFlag = enabledFlag;
        this.updatesFlow = updatesFlow;
        this.updatesFlag = updatesFlag;
    }

    /**
     * settings.data must be an kotlin.Lazy whose value is a List, or the casts throw. The id is boxed
     * as Integer, so only Integer entries can match; a Long with the same value does not.
     */
    public final boolean isComponentEnabled(int id) {
        // getValue computes the list on first use and returns the same cached value afterwards, so
        // this call may do the Lazy's initial work on whichever thread gets here first.
        List enabled = (List) ((kotlin.Lazy) settings.data).getValue();
        return enabled.contains(id);
    }
}

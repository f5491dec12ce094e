package text.layout2;

/**
 * One class that the shrinker made of several small holders of the same shape: its users read and
 * write the fields under their own names and cast what they read. Settled from its users:
 * - a source text: {@code lines} (the List of its lines; Position walks it);
 * - the solver's pool: {@code items} (the indexed variables, Environment2[]; VariableRow);
 * - a delayed stop: {@code handler}, {@code task}, {@code pending} (Handler, Runnable, AtomicBoolean;
 *   OfflineRecognizer);
 * - a running animator slot: {@code animator} (DispatchingAnimatorListener clears it on end);
 * - the circle indicator's drawer: {@code style}, {@code payload} (its Paint), {@code bounds} (RectF);
 * - a triple: {@code first}, {@code second}, {@code third} (the suggestion feature's engine, emoji
 *   provider and phone repository; the patch request's view, patch and display context);
 * - the sloth session builder's inputs: {@code params}, {@code performConfiguration},
 *   {@code dependencies} (set one by one or through the chained setters).
 */
public final class AccountManager2 {

    public Object lines;
    public Object items;

    public Object handler;
    public Object task;
    public Object pending;

    public Object animator;

    public Object style;
    public Object payload;
    public Object bounds;

    public Object first;
    public Object second;
    public Object third;

    public Object params;
    public Object performConfiguration;
    public Object dependencies;

    public AccountManager2() {
    }

    public AccountManager2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AccountManager2 setParams(Object params) {
        this.params = params;
        return this;
    }

    public AccountManager2 setPerformConfiguration(Object performConfiguration) {
        this.performConfiguration = performConfiguration;
        return this;
    }

    public AccountManager2 setDependencies(Object dependencies) {
        this.dependencies = dependencies;
        return this;
    }

    /** The sloth session builder's result: the component that makes the session of these inputs. */
    public com.yandex.passport.sloth.SlothSessionComponent build() {
        return new com.yandex.passport.sloth.SlothSessionComponent(params, performConfiguration, dependencies);
    }
}

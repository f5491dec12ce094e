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
 *   {@code dependencies} (set one by one or through the chained setters);
 * - the Alice search's host: {@code searchViewHolder} (its views' holder; WebViewSessionFactory reads it).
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

    public ui.suggest2.SearchViewHolder searchViewHolder;

    public AccountManager2() {
    }

    public ui.suggest2.SearchViewHolder getSearchViewHolder() {
        return searchViewHolder;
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

    /**
     * The layout's base binder kind (ViewBinder.first): binds what every bound text view shares. Its
     * background is the native one, tinted by the caller (additionalBackground); with no tint (null)
     * an earlier tint is cleared, so the background is shown untinted.
     */
    public void bindView(div.binding.AutoLoginContinuation view, divview.FullscreenElement context, app.form.schema.SerializerHolder3 div, app.form.schema.SerializerHolder3 oldDiv, host.ExpressionSubscriber subscriber, android.graphics.drawable.Drawable additionalBackground) {
        android.graphics.drawable.Drawable nativeBackground = view.getNativeBackground$div_release();
        if (additionalBackground == null && nativeBackground != null) {
            nativeBackground.setTintList(null);
        }
    }

    /**
     * Keeps the tint in step with its color expression: each new color tints the native background
     * again (0 clears it). Nothing to subscribe when the layout has no tint color or it is the one
     * already bound (oldDiv's).
     */
    public static void bindChanges(final div.binding.AutoLoginContinuation view, app.form.schema.SerializerHolder3 div, app.form.schema.SerializerHolder3 oldDiv, app.resolve.DisplayContext resolver, host.ExpressionSubscriber subscriber) {
        app.form.schema.TintSpec tint = div.tint;
        if (tint == null || tint.color == null) {
            return;
        }
        if (oldDiv != null && oldDiv.tint != null && tint.color.equals(oldDiv.tint.color)) {
            return;
        }
        subscriber.addSubscription(tint.color.handle(resolver, color -> {
            android.graphics.drawable.Drawable background = view.getNativeBackground$div_release();
            int argb = color instanceof Number ? ((Number) color).intValue() : 0;
            if (background != null) {
                if (argb != 0) {
                    background.setTint(argb);
                } else {
                    background.setTintList(null);
                }
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    /**
     * Binds what every layout element shares to its view. The element model here (ActionContext)
     * carries only spans, data and extensions, which the element's own binders apply (ViewBinder
     * applies the spans right after), so an element bound again to the same view has nothing left
     * to bind; a new element closes and drops the old one's subscriptions.
     */
    public void bindBase(android.view.View view, app.form.schema.ActionContext div, app.form.schema.ActionContext oldDiv, app.resolve.DisplayContext resolver, host.ExpressionSubscriber subscriber) {
        if (oldDiv != null && oldDiv != div) {
            for (core.ResolveResult subscription : subscriber.getSubscriptions()) {
                subscription.close();
            }
            subscriber.getSubscriptions().clear();
        }
    }
}

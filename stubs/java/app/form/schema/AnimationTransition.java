// Stand-in: the maker's div-layout SDK's action model (app.form.schema.AnimationTransition), not served to us: an action's url expression.
package app.form.schema;

import app.resolve.CachedResolver;

public class AnimationTransition {
    /** The action's url, an expression of the layout; null when the action has none. */
    public final CachedResolver resolver;

    public AnimationTransition(CachedResolver resolver) {
        this.resolver = resolver;
    }

    /** Reads an action from its JSON: its "url" as a constant expression (none when absent). */
    public static final kotlin.jvm.functions.Function2<app.template.TemplateContext, org.json.JSONObject, AnimationTransition> CREATOR =
            (env, json) -> new AnimationTransition(json.has("url") ? CachedResolver.Companion.wrap(json.opt("url")) : null);
}

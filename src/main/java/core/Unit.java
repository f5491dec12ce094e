package core;

/**
 * kotlin.Unit under the name these callers return it by (Unit.INSTANCE is kotlin.Unit.INSTANCE), as
 * core.UnitValue is for others: the theme editor's Compose content lambdas (app.fenladex.ComposableLambda)
 * and the search panel's jobs (app.navigation.state).
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}

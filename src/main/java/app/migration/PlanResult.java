package app.migration;

/**
 * What the migration planner decides for a subtype list: the lists to add and remove
 * ({@link PairOfLists}) or one {@link SubtypeState}.
 */
public interface PlanResult {
}

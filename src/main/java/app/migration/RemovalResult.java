package app.migration;

/**
 * What the migration planner decides for removals: the items to remove ({@link ListHolder}) or one
 * {@link SubtypeState}.
 */
public interface RemovalResult {
}

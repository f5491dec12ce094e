/*
 * Common base for the search actions in this package; it adds no members.
 */
package app.navigation.state;

public abstract class NavigationState implements search.SearchAction {
}

package search;

/**
 * An action handed to the search presenter's handleAction; the navigation states implement it.
 */
public interface SearchAction {
}

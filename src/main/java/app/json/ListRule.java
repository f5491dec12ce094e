package app.json;

import java.util.List;

/**
 * A check on a parsed JSON list field.
 */
public interface ListRule {
    boolean isValid(List items);
}

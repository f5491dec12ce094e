package env;

import java.util.List;

/** A holder of a list of content items (BaseScreenDelegate's list kind): the items, and whether there is nothing to show. */
public interface Environment2 {
    List getItems();

    boolean hasNoContent();
}

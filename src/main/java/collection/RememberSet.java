package collection;

import java.util.LinkedHashSet;

/** The observers a composition abandons when it is disposed before applying (in insertion order). */
public final class RememberSet extends LinkedHashSet<Object> {
}

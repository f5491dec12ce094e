package collection;

import java.util.HashSet;

/** The node callbacks that are released (not only deactivated) when a composition forgets them. */
public final class ForgetSet extends HashSet<Object> {
}

/*
 * A member that also works as a one-argument function, with get and clear.
 */
package reflection2;

import app.function.Function1;

public interface IndexedGetter
        extends MemberBase, Function1 {

    void clear();

    public Object get(Object index);
}

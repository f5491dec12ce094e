/*
 * A member that is also a Callback and returns its value from a get call with no arguments.
 */
package reflection2;

import app.function.Callback;

public interface PropertyGetter
        extends MemberBase, Callback {

    public Object get();
}

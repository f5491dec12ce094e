/*
 * A member that also works as a two-argument Function2 and declares nothing further.
 */
package reflection2;

import app.function.Function2;

public interface ReadOnlyAccessor
        extends MemberBase, Function2 {}

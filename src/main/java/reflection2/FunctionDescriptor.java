/*
 * A callable member that is also a kotlin.Function, with flags for the external, infix, inline,
 * operator and suspend modifiers.
 */
package reflection2;

import kotlin.Function;

public interface FunctionDescriptor
        extends CallableMember, Function {

    public boolean isExternal();

    public boolean isInfix();

    public boolean isInline();

    public boolean isOperator();

    public boolean isSuspend();
}

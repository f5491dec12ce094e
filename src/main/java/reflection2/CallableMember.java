/*
 * Describes a callable member: it can be invoked positionally or by a parameter map, and it
 * reports its parameters, return type, type parameters, visibility and modality.
 */
package reflection2;

import java.util.List;
import java.util.Map;

public interface CallableMember
        extends kotlin.reflect.KAnnotatedElement {

    public Object call(Object... args);

    public Object callBy(Map args);

    public List getParameters();

    public TypeInfo getReturnType();

    public List getTypeParameters();

    public Visibility getVisibility();

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();
}

/*
 * Describes a type by its classifier, its type arguments and whether it is marked nullable.
 */
package reflection2;

import java.util.List;

public interface TypeInfo
        extends kotlin.reflect.KAnnotatedElement {

    boolean isMarkedNullable();

    List getArguments();

    kotlin.reflect.KClassifier getClassifier();
}

package reflection2;

import java.util.List;

public interface TypeInfo
        extends ParseClidsReference {

    /**
     * Reports whether this type is marked as accepting null.
     */
    boolean isMarkedNullable();

    List getArguments();

    ExceptionFilter getClassifier();
}

package F9;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's shared empty list (emptyList()) under its shrunk name: a is the list. */
public final class x_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

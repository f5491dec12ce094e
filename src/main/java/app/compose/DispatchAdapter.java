package app.compose;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method (what Kotlin's {@code receiver::method} compiles to): invoking it
 * calls the method named name with the JVM signature signature, declared by owner, on the bound
 * receiver, with the invoke arguments. A suspend method gets its Continuation as the last
 * argument, as the coroutine machinery passes it. kind is the number the compiled code gave the
 * reference; equality is the reference's (receiver, owner, name, signature).
 */
public class DispatchAdapter extends FunctionReferenceImpl implements Function0, Function1, Function2, Function3 {
    public final int kind;
    private transient Method method;

    public DispatchAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return dispatch();
    }

    @Override
    public Object invoke(Object p1) {
        return dispatch(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return dispatch(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return dispatch(p1, p2, p3);
    }

    /** Calls the referenced method; a void method gives Unit. Its exceptions pass through unwrapped. */
    public Object dispatch(Object... args) {
        Method target = resolve();
        try {
            Object result = target.invoke(getBoundReceiver(), args);
            return target.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method resolve() {
        if (method != null) {
            return method;
        }
        String signature = getSignature();
        ArrayDeque<Class<?>> queue = new ArrayDeque<>();
        HashSet<Class<?>> seen = new HashSet<>();
        Object receiver = getBoundReceiver();
        if (receiver != null && receiver != NO_RECEIVER) queue.add(receiver.getClass());
        Class<?> owner = (Class<?>) getOwnerClass();
        if (owner != null) queue.add(owner);
        while (!queue.isEmpty()) {
            Class<?> c = queue.poll();
            if (c == null || !seen.add(c)) continue;
            for (Method m : c.getDeclaredMethods()) {
                if ((m.getName() + descriptor(m)).equals(signature)) {
                    m.setAccessible(true);
                    method = m;
                    return m;
                }
            }
            if (c.getSuperclass() != null) queue.add(c.getSuperclass());
            for (Class<?> i : c.getInterfaces()) queue.add(i);
        }
        throw new IllegalStateException("No method " + signature + " in " + owner);
    }

    private Object getOwnerClass() {
        kotlin.reflect.KDeclarationContainer container = getOwner();
        return container instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                ? ((kotlin.jvm.internal.ClassBasedDeclarationContainer) container).getJClass() : null;
    }

    private static String descriptor(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) sb.append(typeDescriptor(p));
        return sb.append(')').append(typeDescriptor(m.getReturnType())).toString();
    }

    private static String typeDescriptor(Class<?> c) {
        if (c.isArray()) return c.getName().replace('.', '/');
        if (c == void.class) return "V";
        if (c == int.class) return "I";
        if (c == boolean.class) return "Z";
        if (c == long.class) return "J";
        if (c == double.class) return "D";
        if (c == float.class) return "F";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        return "L" + c.getName().replace('.', '/') + ";";
    }
}

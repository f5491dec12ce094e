package app.function;

/**
 * The method is named invoke2, not invoke, unlike the sibling interfaces.
 * It is Kotlin's three-argument function type: an implementation gives either invoke2 or
 * invoke (the content lambdas of the settings lists give invoke), and each name forwards to the other.
 */
public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>
{
    default Object invoke2(Object obj, Object obj2, Object obj3) {
        return invoke(obj, obj2, obj3);
    }

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke2(obj, obj2, obj3);
    }
}

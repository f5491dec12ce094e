package function;

/**
 * Maps one value to another; RuntimeComponents uses it to turn a store worker into its proto message,
 * LayoutProtoMapper and MultiListener a pointer index into a touch point.
 */
public interface ProtoFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object arg);

    /** The same mapping as a Kotlin function (MappedIterable's transform). */
    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }
}

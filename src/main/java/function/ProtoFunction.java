package function;

/**
 * Maps one value to another; RuntimeComponents uses it to turn a store worker into its proto message.
 */
public interface ProtoFunction {
    Object apply(Object arg);
}

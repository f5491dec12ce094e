package kotlin.jvm.internal;

/** Kotlin's Ref.ObjectRef under the shrunk name the callers create it by: one value shared with a callback ({@code a}). */
public final class u_2 {
    public Object a;
}

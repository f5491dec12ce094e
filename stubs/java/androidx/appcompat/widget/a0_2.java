// Stand-in: a shrunk app-compat type that MultiAdapter lists among its supertypes; nothing calls a member through it.
package androidx.appcompat.widget;

public interface a0_2 {
}

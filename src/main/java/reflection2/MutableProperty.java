/*
 * A property getter that also accepts a new value through set.
 */
package reflection2;

public interface MutableProperty
        extends PropertyGetter, MemberBase {

    public void set(Object o);
}

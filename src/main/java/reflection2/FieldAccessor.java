/*
 * Joins IndexedGetter and MemberBase into one type that adds no members.
 */
package reflection2;

public interface FieldAccessor
        extends IndexedGetter, MemberBase {}

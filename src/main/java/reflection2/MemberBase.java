/*
 * Subtype of CallableMember that declares nothing; the accessor interfaces extend it.
 */
package reflection2;

public interface MemberBase extends CallableMember {}

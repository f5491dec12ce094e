package app.functional2;

import reflection2.MemberBase;

// Maps a value using the given member.
public interface ValueMapper {
    /**
     * The result is typed Object, so callers must cast it to the type they expect.
     */
    Object map(Object value, MemberBase member);
}

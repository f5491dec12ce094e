// Stand-in: the maker's performance-metrics SDK's session info, not in the tree; the fields the first-input-delay report reads only (plain: no session).
package app.timer;

/** The metrics session's name, or null for the default session (a holder whose field a is the default name). */
public class SessionInfo {
    public Object sessionName;
    public Object defaultSession;
}

package service;

import suggestions.KeyboardSession;

/** What the key handler runs for: the host that holds the current keyboard session. */
public interface KeyboardHost {
    KeyboardSession session();
}

// Stand-in: the sign-in SDK's ElementConfig of its web (sloth) screens, not in the tree; the type only (PerformerPair holds one beside its performers, nothing calls a member of it here).
package com.yandex.passport.internal.sloth;

public class ElementConfig {
}

package ea;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * kotlinx-collections-immutable's empty persistent list under its shrunk name: b is the empty list,
 * h() its builder (PersistentList.builder()).
 */
public final class h_2 {
    public static final h_2 b = new h_2(ExtensionsKt.persistentListOf());

    private final PersistentList list;

    private h_2(PersistentList list) {
        this.list = list;
    }

    public d_2 h() {
        return new d_2(list.builder());
    }
}

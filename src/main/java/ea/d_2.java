package ea;

import kotlinx.collections.immutable.PersistentList;

/** A persistent list's builder under its shrunk name: add(element), h() = build() (the persistent list of what was added). */
public final class d_2 {
    private final PersistentList.Builder builder;

    d_2(PersistentList.Builder builder) {
        this.builder = builder;
    }

    public boolean add(Object element) {
        return builder.add(element);
    }

    public PersistentList h() {
        return builder.build();
    }
}

package F9;

/** Kotlin's collections functions under a shrunk name (the stdlib's CollectionsKt). */
public final class q {
    private q() {
    }

    /** Iterable.collectionSizeOrDefault(default): the collection's size, else the default (the capacity to give a list made from it). */
    public static int l0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}

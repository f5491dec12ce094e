package ru.yandex.searchlib.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNullOrEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> List<T> flatten(List<? extends List<T>> lists) {
        final List<T> result = new ArrayList<>();
        if (lists != null) {
            for (List<T> list : lists) {
                if (list != null) {
                    result.addAll(list);
                }
            }
        }
        return result;
    }
}

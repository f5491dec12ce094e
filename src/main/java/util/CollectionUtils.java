package util;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import histogram.Histogram;
import histogram.HistogramRegistry;

import kotlin.reflect.KClass;

/**
 * Shared static helpers that code reaches from many places. The histogram factories register
 * in the main registry and hand back the histogram already registered under the name, if any.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** An enumeration histogram with the values 0..boundary-1. */
    public static Histogram newEnumHistogram(int boundary, String name) {
        return HistogramRegistry.getInstance().registerHistogram(Histogram.forEnum(name, boundary));
    }

    /** A histogram of min..max in bucketCount exponentially spaced buckets. */
    public static Histogram newHistogram(int min, int max, int bucketCount, String name) {
        return HistogramRegistry.getInstance().registerHistogram(Histogram.forRange(name, min, max, bucketCount));
    }

    /**
     * The view model of the class from the owner's store, made by the factory (the owner's default
     * factory when null) with the extras the first time: Compose's viewModel() as its inline body
     * calls it.
     */
    public static ViewModel getViewModel(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** The array's elements as a new list, in order (Kotlin's Array.toList). */
    /** The library's listOf: a read-only list of the given items, in order. */
    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static <T> java.util.List<T> toList(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}

package histogram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The observers of each registry, by registry name. Callers create the one instance and register
 * under LOCK; each sample added to a histogram of a registry is handed to the observers of that
 * registry that take samples (SampleObserver).
 */
public final class HistogramObservers {
    public static final Object LOCK = new Object();
    public static HistogramObservers instance;

    private final Map<String, ObserverList> lists = new HashMap<>();

    public HistogramObservers() {
        synchronized (LOCK) {
            instance = this;
        }
    }

    /** Receives the samples of the histograms of a registry. */
    public interface SampleObserver {
        void onSample(Histogram histogram, int sample, int count);
    }

    public static final class ObserverList {
        private final List<Object> observers = new ArrayList<>();

        public void addObserver(Object observer) {
            synchronized (LOCK) {
                if (!observers.contains(observer)) {
                    observers.add(observer);
                }
            }
        }

        public void removeObserver(Object observer) {
            synchronized (LOCK) {
                observers.remove(observer);
            }
        }

        public List<Object> snapshot() {
            synchronized (LOCK) {
                return new ArrayList<>(observers);
            }
        }
    }

    public static ObserverList forRegistry(String registryName) {
        synchronized (LOCK) {
            if (instance == null) {
                new HistogramObservers();
            }
            ObserverList list = instance.lists.get(registryName);
            if (list == null) {
                list = new ObserverList();
                instance.lists.put(registryName, list);
            }
            return list;
        }
    }

    static void notifySample(String registryName, Histogram histogram, int sample, int count) {
        List<Object> observers;
        synchronized (LOCK) {
            if (instance == null || !instance.lists.containsKey(registryName)) {
                return;
            }
            observers = instance.lists.get(registryName).snapshot();
        }
        for (Object observer : observers) {
            if (observer instanceof SampleObserver) {
                ((SampleObserver) observer).onSample(histogram, sample, count);
            }
        }
    }
}

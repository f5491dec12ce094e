// Stand-in: the maker's div-layout SDK's slider binder (the error notifier of its view); binds nothing.
package app.layout2;

import java.util.ArrayList;
import java.util.List;

public class SliderViewBinder {
    /** Collects the slider's layout errors; null when no one listens. */
    public ErrorNotifier errorNotifier;

    public static class ErrorNotifier {
        public final List<Throwable> throwables = new ArrayList<>();

        public void addThrowable(Throwable throwable) {
            throwables.add(throwable);
        }
    }
}

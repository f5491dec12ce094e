package app.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mapping stage runs each value's task and completes once its tasks have ended. */
@RunWith(RobolectricTestRunner.class)
public class ConcurrentMapperTest {

    @Test
    public void completesAfterTheMappedValueWasEmitted() throws Exception {
        ConcurrentMapper mapper = new ConcurrentMapper(value -> (Callable) () -> value + "!",
                new CallbackSubscriber(() -> "a"));
        List<Object> values = new ArrayList<>();
        boolean[] completed = {false};
        mapper.addChild(new DelegatingSubscriber(mapper) {
            @Override
            public void onNext(Object value) {
                values.add(value);
            }

            @Override
            public void onError(Throwable cause) {
            }

            @Override
            public void complete() {
                completed[0] = true;
            }
        });

        mapper.onNext("a");
        for (int i = 0; i < 200 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        mapper.complete();

        assertEquals(List.of("a!"), values);
        assertTrue(completed[0]);
        assertTrue(mapper.pending.isEmpty());
    }
}

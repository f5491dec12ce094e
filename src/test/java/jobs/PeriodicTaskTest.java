package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import analytics.BufferedEventReporter;
import app.launch.Launchable;
import paint.PaintUtils;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The periodic job's report step, run by the job's runner: the stored state report goes out as one event. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTaskTest {

    @Test
    public void storedStateReportIsSentAsAnEvent() {
        Context context = RuntimeEnvironment.getApplication();
        PaintUtils.from(context).write("state_report", "{\"languages\":[\"en\"]}");
        BufferedEventReporter sink = (BufferedEventReporter) PaintUtils.getReporter(context).sink;
        ArrayList<Launchable> tasks = new ArrayList<>();
        tasks.add(new PeriodicTask(() -> PaintUtils.from(context), () -> PaintUtils.getReporter(context)));
        boolean[] result = new boolean[2];
        new JobRunner(tasks).start(success -> {
            result[0] = true;
            result[1] = success;
        });
        assertTrue(result[0] && result[1]);
        Map last = (Map) sink.buffer.get(sink.buffer.size() - 1);
        assertEquals("state_report", last.get("e"));
        assertEquals("{\"languages\":[\"en\"]}", last.get("v"));
    }
}

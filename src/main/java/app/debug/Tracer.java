/*
 * Formats events as "type pid tid name" and passes them to its own TraceWriter, skipping all
 * formatting while tracing is off. close closes that writer.
 */
package app.debug;

import android.os.Process;

import java.io.IOException;

public final class Tracer implements AutoCloseable {
    public final TraceWriter writer = new TraceWriter();

    public final void trace(String eventType, String eventName) {
        TraceWriter traceWriter = this.writer;
        if (traceWriter.enabled) {
            traceWriter.writeLine(eventType + ' ' + Process.myPid() + ' ' + Process.myTid() + ' ' + eventName);
        }
    }

    @Override
    public final void close() throws IOException {
        this.writer.close();
    }
}

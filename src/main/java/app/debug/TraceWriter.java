/*
 * Writes text to the kernel trace_marker file, and only when tracing is on. The constructor reads
 * the first existing tracing_on file to set enabled, then opens the marker writer. It also reads
 * this process's name from /proc/<pid>/cmdline. writeLine sends a one-time line carrying that name
 * before the first caller text. It then writes under the instance lock and reopens the marker
 * after each I/O failure. close takes the same lock. An instance must be closed to release the
 * marker stream.
 */
package app.debug;

import android.os.Process;

import errors.CodedException;

import kotlin.io.TextStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TraceWriter implements AutoCloseable {
    public final boolean enabled;
    public OutputStreamWriter traceOutput;
    public final String processName;
    public final AtomicBoolean nameWritten;

    public TraceWriter() {
        String[] tracingOnPaths = TracePaths.tracingOnPaths;
        boolean tracingOn = false;
        // The first existing path decides. A missing file moves on to the next path. A read or an
        // exception ends the search through the break, so the later path is never tried after a
        // failure.
        for (int i = 0; i < 2; i++) {
            try {
                File file = new File(tracingOnPaths[i]);
                if (!file.exists()) {
                    continue;
                }
                int read;
                try (FileInputStream stream = new FileInputStream(file)) {
                    // Only the first byte is read. An empty file returns -1, which leaves tracing
                    // off.
                    read = stream.read();
                }
                // The kernel reports '1' while tracing is on
                tracingOn = read == '1';
            } catch (Exception e) {
                e.toString();
            }
            break;
        }
        enabled = tracingOn;
        // This must come after enabled is assigned, because openTraceOutput returns null while
        // enabled is still false.
        this.traceOutput = openTraceOutput();
        File cmdline = new File("/proc/" + Process.myPid() + "/cmdline");
        String name;
        try {
            if (!cmdline.exists()) {
                name = new String();
            } else {
                try (InputStreamReader reader = new InputStreamReader(new FileInputStream(cmdline))) {
                    String text = TextStreamsKt.readText(reader);
                    // cmdline is NUL-separated; strip NULs from both ends
                    int start = 0;
                    int end = text.length() - 1;
                    boolean startFound = false;
                    // On "app\0" (length 4): start stays 0 and startFound turns true, then end
                    // drops from 3 to 2 and the loop stops at 'p', giving "app". On "\0\0", start
                    // passes end and the result is "". Interior NULs between arguments are kept.
                    while (start <= end) {
                        boolean isNul = text.charAt(startFound ? end : start) == '\0';
                        if (!startFound) {
                            if (!isNul) {
                                startFound = true;
                            } else {
                                start++;
                            }
                            continue;
                        }
                        if (!isNul) {
                            break;
                        }
                        end--;
                    }
                    name = text.subSequence(start, end + 1).toString();
                }
            }
        } catch (Exception e) {
            e.toString();
            name = new String();
        }
        processName = name;
        // It starts false, so the first writeLine call emits the process-name line.
        nameWritten = new AtomicBoolean(false);
        processName.length();
    }

    /**
     * Returns null when tracing is off, or when neither marker path exists. Otherwise it opens the
     * first existing path as UTF-8. An exception while opening stops the search and returns null,
     * so the second path is not tried.
     */
    public final OutputStreamWriter openTraceOutput() {
        if (!this.enabled) {
            return null;
        }
        String[] markerPaths = TracePaths.markerPaths;
        int i = 0;
        while (i < 2) {
            try {
                File file = new File(markerPaths[i]);
                if (!file.exists()) {
                    i++;
                    continue;
                }
                return new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"));
            } catch (Exception e) {
                e.toString();
                e.getStackTrace().toString();
            }
            break;
        }
        return null;
    }

    public final void writeLine(String str) {
        try {
            // getAndSet runs before the recursive call, so the nested writeLine sees true and does
            // not recurse again. Concurrent first calls emit the name line only once.
            if (!this.nameWritten.getAndSet(true)) {
                // Announce the process name once before the first trace line
                writeLine("YA_PERF_TEST_PROCESS_NAME " + Process.myPid() + ' ' + this.processName);
            }
            synchronized (this) {
                // This allows up to 101 write attempts. Each IOException closes and reopens the
                // marker. If the reopen gives null, the next pass returns quietly. If attempt 100
                // still fails, a CodedException is thrown with the text and code 1.
                for (int attempt = 0; attempt < 101; attempt++) {
                    // No marker to write to (never opened, or the reopen failed): nothing is traced.
                    if (this.traceOutput == null) {
                        return;
                    }
                    try {
                        this.traceOutput.write(str);
                        this.traceOutput.flush();
                        break;
                    } catch (IOException e) {
                        try {
                            this.traceOutput.close();
                        } catch (IOException closeFailed) {
                            closeFailed.toString();
                        }
                        this.traceOutput = openTraceOutput();
                        if (attempt == 100) {
                            throw new CodedException(str, 1);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, including CodedException, as the same object without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closing under the same lock as writeLine keeps it from cutting into a write in progress.
        synchronized (this) {
            OutputStreamWriter outputStreamWriter = this.traceOutput;
            if (outputStreamWriter != null) {
                outputStreamWriter.close();
            }
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables escape with no
     * throws clause. The return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

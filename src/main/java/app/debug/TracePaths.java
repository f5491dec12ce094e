/*
 * Lists the kernel tracing file paths, under debugfs first and then tracefs, that TraceWriter
 * probes in array order.
 */
package app.debug;

public abstract class TracePaths {
    public static final String[] markerPaths = {"/sys/kernel/debug/tracing/trace_marker", "/sys/kernel/tracing/trace_marker"};
    public static final String[] tracingOnPaths = {"/sys/kernel/debug/tracing/tracing_on", "/sys/kernel/tracing/tracing_on"};
}

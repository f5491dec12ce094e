package modules;

/**
 * The module that app.net.ServiceFactory's kind 1 binding belongs to: the binding makes a
 * single-thread dispatcher and only checks that its module is there.
 */
public final class IntervalPayload {
}

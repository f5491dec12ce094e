/*
 * Base for stages fed by an upstream subscriber. start and dispose are passed to the upstream, so
 * starting or disposing a downstream stage reaches the source.
 */
package app.values;

public abstract class DelegatingSubscriber extends QueueingSubscriber {
    public final QueueingSubscriber upstream;

    public DelegatingSubscriber(QueueingSubscriber queueingSubscriber) {
        this.upstream = queueingSubscriber;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void start() {
        if (this.cancelled) {
            return;
        }
        this.upstream.start();
    }
}

/*
 * Gives out a Payload: getItem reads it, take hands it over.
 */
package subscriptions;

import pubsub.Payload;

public interface ItemSource {
    Payload getItem();

    Payload take();
}

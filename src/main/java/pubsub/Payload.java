package pubsub;

/** The item that a subscriptions.ItemSource hands out (OneShot: once through take, always through getItem). */
public interface Payload {
}

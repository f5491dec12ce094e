package app.connectivity;

/**
 * What the connectivity receiver sends once the network is there.
 */
public final class ConnectivityEvent {
}

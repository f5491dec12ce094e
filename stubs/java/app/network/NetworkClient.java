// Stand-in: the maker's stories renderer's NetworkClient (the renderer is not served to us); plain: the stories renderer's network client as app.inject.ComponentProvider kind 1 casts it; no members are called.
package app.network;

public class NetworkClient {
}

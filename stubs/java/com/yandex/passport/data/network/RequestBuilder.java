// Stand-in: the sign-in SDK's RequestBuilder, not in the tree; built by the process component from the common config (ServiceProvider kind 4); holds nothing.
package com.yandex.passport.data.network;

public class RequestBuilder {
    public RequestBuilder(Object a0) {
    }
}

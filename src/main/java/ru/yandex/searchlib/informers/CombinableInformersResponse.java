package ru.yandex.searchlib.informers;

import com.yandex.searchlib.network2.Response;

/**
 * A response that carries the data of several informers at once (one request, many informers),
 * each read back by its informer name.
 */
public interface CombinableInformersResponse extends Response {

    <T> T getResponse(String informerName);
}

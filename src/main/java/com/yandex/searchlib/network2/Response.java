package com.yandex.searchlib.network2;

/**
 * What a {@link Parser} makes of a server's reply.
 */
public interface Response {
}

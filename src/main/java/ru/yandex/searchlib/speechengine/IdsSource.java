/*
 * Supplies the identifiers and the token that engine initializers read, such as the uuid.
 */
package ru.yandex.searchlib.speechengine;

public interface IdsSource {

    String getUuid();

    String getDeviceId();

    String getOAuthToken();

}

/*
 * Turns a parsed config response into an InstallConfig for the JSON library. A missing SearchLib
 * section, or a missing or invalid install type, raises JsonException, so no half-valid config is
 * ever returned.
 */
package ru.yandex.searchlib.json.moshi.dto;

import com.squareup.moshi.FromJson;

import ru.yandex.searchlib.config.InstallConfig;
import ru.yandex.searchlib.json.JsonException;

public class ConfigResponseJsonAdapter {

    @FromJson
    InstallConfig fromJson(final ConfigResponseJson configResponseJson)
            throws JsonException {

        if (configResponseJson.SearchLib == null) {
            throw new JsonException("SearchLib is null");
        }

        // The null check runs first, so isValid only ever sees a non-null install type.
        if (configResponseJson.SearchLib.InstallType == null
                || !InstallConfig.isValid(configResponseJson.SearchLib.InstallType)) {
            throw new JsonException("Invalid InstallType");
        }

        return new InstallConfig(configResponseJson.SearchLib.InstallType);
    }
}

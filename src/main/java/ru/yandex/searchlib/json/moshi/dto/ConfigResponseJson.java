package ru.yandex.searchlib.json.moshi.dto;

/**
 * Install config response as Moshi reads it; field names are the JSON keys. Either field may be
 * missing (null): ConfigResponseJsonAdapter rejects such a config.
 */
public class ConfigResponseJson {

    public SearchLibJson SearchLib;

    public static class SearchLibJson {
        public String InstallType;
    }
}

/*
 * Moshi data holder for a history entry that opens an installed app; it adds package, activity and
 * label fields to the inherited title and url, each read from and written to the JSON key named in
 * its annotation.
 */
package ru.yandex.searchlib.json.moshi.dto.history;

import com.squareup.moshi.Json;

public class ApplicationSearchItemJson extends SearchItemJson {

    @Json(name = "packageName")
    public String PackageName;

    @Json(name = "activityName")
    public String ActivityName;

    @Json(name = "appLabel")
    public String AppLabel;

    public ApplicationSearchItemJson() {
    }

    public ApplicationSearchItemJson(final String title, final String url, final String packageName,
                                      final String activityName, final String appLabel) {
        super(title, url);
        PackageName = packageName;
        ActivityName = activityName;
        AppLabel = appLabel;
    }
}

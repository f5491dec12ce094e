package ru.yandex.searchlib.json.moshi.dto.history;

import com.b.a.i;

/**
 * History entry for an application launch. It adds package, activity and label to the title and
 * url kept by the base entry.
 */
public class ApplicationSearchItemJson extends SearchItemJson {

    @i(a = "packageName")
    public String PackageName;

    @i(a = "activityName")
    public String ActivityName;

    @i(a = "appLabel")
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

/*
 * Represents an installed app's launcher activity as a search result. An item comes either from
 * make, which loads labels and the icon up front from an ActivityInfo, or from plain strings. In
 * the second case the icon is looked up from the package manager the first time the row is drawn,
 * then cached in the item. Selecting the item launches that activity by package and class name,
 * not a results page. Equality and hashing use only the package name, so two activities of one
 * package count as the same item.
 */
package ru.yandex.searchlib.items;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.yandex.searchlib.SearchLibResources;
import ru.yandex.searchlib.SearchLibSettings;
import ru.yandex.searchlib.lamesearch.SearchBaseActivity;

/**
 * Application search item.
 */
public class ApplicationSearchItem extends SearchItem {
    /**
     * The key for equals and hashCode, so it must be non-null before either is called.
     */
    private String packageName;
    private String activityName;
    private String appLabel;
    /**
     * Cached icon; stays null until a lookup in getIcon succeeds.
     */
    private Drawable icon;

    public ApplicationSearchItem() {
    }

    /**
     * make passes the application label as matchString and the activity's own label as appLabel.
     */
    public ApplicationSearchItem(String packageName, String activityName, String matchString, String appLabel,
                                 Drawable icon) {
        super(matchString);
        this.activityName = activityName;
        this.appLabel = appLabel;
        this.packageName = packageName;
        this.icon = icon;
    }

    /**
     * Leaves icon null, so drawView's first call resolves it through getIcon.
     */
    public ApplicationSearchItem(String title, String url, String packageName, String activityName, String appLabel) {
        super(title, url);
        this.packageName = packageName;
        this.activityName = activityName;
        this.appLabel = appLabel;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public int getViewId() {
        return SearchLibResources.ItemIds.searchlib_item_application;
    }

    /**
     * Resolves the icon by querying for a launcher activity at the exact package and class, then
     * taking the first match's icon.
     */
    private Drawable getIcon(final Context context) {
        if (icon == null) {
            final Intent launchIntent = new Intent(Intent.ACTION_MAIN, null);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.setClassName(packageName, activityName);

            final PackageManager pm = context.getPackageManager();

            final List<ResolveInfo> resInfos
                    = pm.queryIntentActivities(launchIntent, 0);
            // When nothing resolves, for example because the app is no longer installed, it
            // returns null without caching, so the next draw tries again.
            if (resInfos.size() == 0) {
                return null;
            }

            // Stored so later draws skip the package manager query.
            icon = resInfos.get(0).loadIcon(pm);
        }

        return icon;
    }

    @Override
    public Intent getIntent() {
        final Intent newIntent = new Intent(Intent.ACTION_MAIN);
        newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        newIntent.setClassName(packageName, activityName);
        // NEW_TASK starts the app in its own task. RESET_TASK_IF_NEEDED brings an existing task of
        // that app to its launch state, as a home-screen launch would.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return newIntent;
    }

    @Override
    public boolean proceedsToSerp() {
        // Selecting an app opens the app itself, not a search results page.
        return false;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public void drawView(final SearchBaseActivity activity, final View view) {
        TextView textView = (TextView) view.findViewById(SearchLibResources.WidgetIds.text);
        ImageView imageView = (ImageView) view.findViewById(SearchLibResources.WidgetIds.icon);
        Drawable icon = getIcon(activity);
        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so text in rows with and without
            // icons stays aligned.
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(icon);
        }
        textView.setText(getTitle());
    }

    @Override
    public String toString() {
        return "ApplicationSearchItem{" +
                "packageName='" + packageName + '\'' +
                ", activityName='" + activityName + '\'' +
                ", icon=" + icon +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ApplicationSearchItem that = (ApplicationSearchItem) o;

        // Only the package name is compared; activity, label and icon are ignored.
        return packageName.equals(that.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    /**
     * Builds an item with its labels and icon loaded now. Any Throwable while loading is logged
     * and turned into a null return, so callers must handle null.
     */
    public static ApplicationSearchItem make(final PackageManager packageManager, final ActivityInfo activityInfo) {
        try {
            return new ApplicationSearchItem(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name,
                    activityInfo.applicationInfo.loadLabel(packageManager).toString(),
                    activityInfo.loadLabel(packageManager).toString(),
                    activityInfo.loadIcon(packageManager)
            );
        } catch (final Throwable e) {
            SearchLibSettings.logError(e);
            return null;
        }
    }
}

package ru.yandex.searchlib.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Enabling the app's own components, and picking the application that holds the bar.
 */
public final class ApplicationUtils {

    /**
     * Applications that hold the bar whenever they are installed, first one first.
     */
    public static final List<String> PRIORITY_APPLICATIONS =
            Collections.unmodifiableList(Arrays.asList("ru.yandex.searchplugin"));

    private ApplicationUtils() {
    }

    public static void setComponentEnabled(final Context context, final Class<?> component, final boolean enabled) {
        setComponentEnabled(context.getPackageManager(), new ComponentName(context, component), enabled);
    }

    public static void setComponentEnabled(final PackageManager packageManager, final ComponentName componentName,
                                           final boolean enabled) {
        packageManager.setComponentEnabledSetting(componentName,
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * A component left in its default state counts as enabled only when its manifest says so.
     */
    public static boolean isComponentEnabled(final PackageManager packageManager, final ComponentName componentName) {
        final int state = packageManager.getComponentEnabledSetting(componentName);
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        try {
            return packageManager.getServiceInfo(componentName, PackageManager.GET_DISABLED_COMPONENTS).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                return packageManager.getReceiverInfo(componentName, PackageManager.GET_DISABLED_COMPONENTS).enabled;
            } catch (PackageManager.NameNotFoundException ignored) {
                return false;
            }
        }
    }

    /**
     * @return the first of the candidates that is among the installed applications, or null
     */
    public static String selectApplication(final Map<String, Long> installedApplications,
                                           final Collection<String> candidates) {
        for (final String candidate : candidates) {
            if (installedApplications.containsKey(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}

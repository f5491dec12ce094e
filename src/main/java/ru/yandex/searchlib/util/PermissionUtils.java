/*
 * Answers permission questions in two ways. hasPermissions checks names against the set the app's
 * manifest requests, which is read once from the package manager and cached for the process.
 * arePermissionsGranted asks the platform at run time whether each name is currently granted.
 * getGrantedPermissions turns the parallel arrays of a permission request result into the set of
 * granted names, and the two SDK checks tell whether run-time granting applies on this device and
 * target.
 */
package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;

public class PermissionUtils {

	/**
	 * Filled once by getCachedPermissions and never cleared; volatile lets the unlocked first
	 * check see a fully built set.
	 */
	private static volatile Set<String> cachedPermissions;
	private static final Object lock = new Object();

	public static boolean hasPermissions(final Context context, final Set<String> permissions) {
		// Null or empty input counts as satisfied; otherwise every name must be requested in the
		// manifest, which says nothing about whether the user granted it.
		return permissions == null || permissions.isEmpty() || getCachedPermissions(context).containsAll(permissions);
	}

	public static boolean arePermissionsGranted(final Context context, final Collection<String> permissions) {
		if (permissions != null && !permissions.isEmpty()) {
			// Stops at the first name that is not granted, so ["a","b"] with only "b" granted
			// returns false after checking just "a".
			if (!isAllPermissionsGranted(context, permissions.toArray(new String[permissions.size()]))) {
				return false;
			}
		}
		return true;
	}

	private static boolean isAllPermissionsGranted(final Context context, final String[] permissions) {
		if (permissions != null && permissions.length > 0) {
			for (String permission : permissions) {
				if (!isPermissionGranted(context, permission)) {
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isPermissionGranted(final Context context, final String permission) {
		try {
			return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
		} catch (RuntimeException e) {
			SearchLibInternalCommon.logNonFatal(e);
			return false;
		}
	}

	private static Set<String> getCachedPermissions(final Context context) {
		String[] requestedPermissions;
		if (cachedPermissions == null) {
			// The package query runs before the lock is taken, so two racing threads may both
			// query, but only the first to enter the locked block stores its result.
			requestedPermissions = getRequestedPermissions(context);
			synchronized (lock) {
				if (cachedPermissions == null) {
					if (requestedPermissions != null && requestedPermissions.length > 0) {
						final Set<String> permissions = new HashSet<String>(requestedPermissions.length);
						Collections.addAll(permissions, requestedPermissions);
						cachedPermissions = permissions;
					} else {
						// A package with no requested permissions, or one the package manager
						// cannot find, caches an empty set, so later calls never query again.
						cachedPermissions = Collections.emptySet();
					}
				}
			}
		}
		return cachedPermissions;
	}

	public static Set<String> getGrantedPermissions(final Context context, final String[] permissions,
												final int[] grantResults) {
		final Set<String> grantedPermissions;
		// grantResults is matched to permissions by index and only the shorter length is walked;
		// for example, three names with two results checks only the first two.
		if (permissions.length > 0) {
			grantedPermissions = new HashSet<String>(permissions.length);
			final int minLength = Math.min(permissions.length, grantResults.length);
			for (int i = 0; i < minLength; ++i) {
				if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					grantedPermissions.add(permissions[i]);
				}
			}
		} else {
			grantedPermissions = Collections.emptySet();
		}
		return grantedPermissions;
	}

	public static boolean isRuntimePermissionSupported() {
		// Run-time permission dialogs exist from API level M onward.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean isRuntimePermissionRequired(final Context context) {
		// Both the app's target SDK and the device must be at M or later; an app targeting lower
		// keeps install-time granting even on a newer device.
		return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
				&& isRuntimePermissionSupported();
	}

	private static String[] getRequestedPermissions(final Context context) {
		String[] res = null;
		PackageManager packageManager = context.getPackageManager();
		try {
			// GET_PERMISSIONS is required here, since without that flag requestedPermissions is
			// not filled in.
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager
					.GET_PERMISSIONS);
			if (packageInfo != null) {
				// requestedPermissions is null when the manifest declares none; the caller treats
				// null and empty alike.
				res = packageInfo.requestedPermissions;
			}
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return res;
	}
}

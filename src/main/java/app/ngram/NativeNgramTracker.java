/*
 * Owns one native n-gram distribution tracker whose state is kept in a file under the app files
 * directory. The constructor creates it through initialize and createTracker, which fill an
 * NgramTrackerConfig and pass it to the native create call; takeState and close then work on that
 * handle. The synchronized methods serialize access to the tracker field. Each failure is reported
 * to the EventReporter and followed by deleting the state file, so the next create does not load
 * that file.
 */
package app.ngram;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import app.metrics.EventReporter;

import app.ui.helpers.UiHelpers;

import com.google.protobuf.Internal;
import com.google.protobuf.h_2;
import com.google.protobuf.v_2;

import ime.proto.NgramDistributionTracker;
import ime.proto.NgramTrackerConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ru.yandex.androidkeyboard.nativecode.Native;

public final class NativeNgramTracker implements NgramTracker {
    @NonNull
    public static final String STATE_FILE_NAME = "N23GWithOrder4State";

    /**
     * Days are converted to seconds and narrowed to int, so one day gives 86400; createTracker
     * uses it as the snapshot period.
     */
    public static final int ONE_DAY_SECONDS = (int) TimeUnit.DAYS.toSeconds(1L);

    /**
     * Three days gives 259200 seconds, used as the expiration time in the tracker config.
     */
    public static final int THREE_DAYS_SECONDS = (int) TimeUnit.DAYS.toSeconds(3L);

    public final File fileDirectory;

    @NonNull
    public final EventReporter logger;

    public final boolean enabled;

    /**
     * Null until a create call succeeds and again after close; takeState and close check it for
     * null before use.
     */
    @Nullable
    public NgramDistributionTracker tracker = null;

    public NativeNgramTracker(@NonNull Application application,
                              @NonNull EventReporter logger,
                              boolean enabled) {
        fileDirectory = application.getFilesDir();
        this.logger = logger;
        this.enabled = enabled;

        // initialize catches every Exception from createTracker, so a failed creation is logged
        // instead of thrown from the constructor, and the tracker stays null.
        initialize(application);
    }

    @Nullable
    @Override
    public final NgramDistributionTracker getTracker() {
        return tracker;
    }

    /**
     * Returns the tracker's serialized state as a new array, or null when the state is empty or
     * any step fails. On failure with a live tracker it closes the handle, deletes the state file
     * and creates a fresh tracker, so the next call starts from empty state.
     */
    @Nullable
    @Override
    public final synchronized byte[] takeState() {
        byte[] state = null;
        try {
            @Nullable NgramDistributionTracker tracker = this.tracker;
            if (tracker == null) {
                throw new Exception(
                        "attempted to use the handle after the tracker was closed"
                );
            }

            // copy the serialized state out into a plain byte array
            com.google.protobuf.ByteString stateBytes = Native.NgramDistributionTracker.takeState(tracker).u();
            int size = stateBytes.size();
            if (size == 0) {
                state = Internal.EMPTY_BYTE_ARRAY;
            } else {
                state = new byte[size];
                stateBytes.copyTo(state, 0);
            }
            // An empty ByteString maps to Internal.EMPTY_BYTE_ARRAY and then to null, so callers
            // get null both when there is no data and when there is an error.
            return state.length != 0 ? state : null;
        } catch (Exception e) {
            logger.reportError("NgramDistributionTracker.tryTakeState", e);
            // The local declared in the try block is out of scope here, so this reads the field.
            // When the handle was already null, the "closed" exception is only logged and nothing
            // is rebuilt.
            if (tracker != null) {
                close();
                deleteStateFile();
                initialize(null);
            }
        }
        return null;
    }

    /**
     * Only an existing regular file with the state file name is removed; a directory with that
     * name is left in place.
     */
    public final void deleteStateFile() {
        if (fileDirectory == null) return;
        File file = new File(fileDirectory, STATE_FILE_NAME);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * Releases the native handle and clears the field. If the native close throws, the error is
     * logged, the state file is deleted and the field is still set to null, so a second close
     * returns early.
     */
    @Override
    public final synchronized void close() {
        @Nullable
        NgramDistributionTracker tracker = this.tracker;
        try {
            if (tracker == null) return;
            Native.NgramDistributionTracker.close(tracker);
        } catch(Exception e) {
            logger.reportError("NgramDistributionTracker.close", e);
            deleteStateFile();
        }
        this.tracker = null;
    }

    public final synchronized void initialize(Application application) {
        try {
            createTracker(application);
        } catch (Exception e) {
            logger.reportError("NgramDistributionTracker.initialize", e);
            deleteStateFile();
        }
    }

    /**
     * Throws when the files directory is missing or AppInfoHolder holds no app info; initialize
     * turns either case into a logged error and a deleted state file. Each setter below is
     * preceded by builder.c() and writes into builder.b, and builder.a() gives the finished
     * config.
     */
    public final void createTracker(Application application) throws Exception {
        if (fileDirectory == null) {
            throw new Exception("fileDirectory isn't initialized");
        }
        File file = new File(fileDirectory, STATE_FILE_NAME);

        v_2 builder = NgramTrackerConfig.newBuilder();

        builder.c();
        NgramTrackerConfig.applyDefaults((NgramTrackerConfig) builder.b);

        builder.c();
        NgramTrackerConfig.setSnapshotPeriodSeconds((NgramTrackerConfig) builder.b, ONE_DAY_SECONDS);

        // the app environment has to be set up before the tracker is created
        AppInfo environment;
        // Only the presence of the shared app info is checked, and it is read under
        // AppInfoHolder.lock.
        synchronized (AppInfoHolder.lock) {
            environment = AppInfoHolder.appInfo;
        }
        if (environment == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        builder.c();
        NgramTrackerConfig.setCapacity((NgramTrackerConfig) builder.b, 1000);

        builder.c();
        NgramTrackerConfig.setExpirationSeconds((NgramTrackerConfig) builder.b, THREE_DAYS_SECONDS);

        String absolutePath = file.getAbsolutePath();
        builder.c();
        NgramTrackerConfig.setStateFilePath((NgramTrackerConfig) builder.b, absolutePath);

        String countryCode = UiHelpers.getCountryCode(application);
        builder.c();
        NgramTrackerConfig.setCountryCode((NgramTrackerConfig) builder.b, countryCode);

        builder.c();
        NgramTrackerConfig.setEnabled((NgramTrackerConfig) builder.b, enabled);

        // The field is replaced only when create returns; if create throws, the field keeps its
        // previous value.
        tracker = Native.NgramDistributionTracker.create((NgramTrackerConfig) builder.a());
    }
}

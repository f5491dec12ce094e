/*
 * Owns a native n-gram distribution tracker handle whose state is kept in a file in the app's
 * files directory. The constructor opens the handle. tryTakeState pulls serialized state from it
 * and close releases it; both are synchronized on the instance. Any failure is reported to
 * ErrorLog and deletes the state file. After close or a failed open the handle is null, and
 * tryTakeState returns null.
 */
package ru.yandex.androidkeyboard.nativecode.tracker;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.b.b.e.Logger;

import ru.yandex.androidkeyboard.c0.h0.Flags;
import ru.yandex.androidkeyboard.c0.r0.ErrorLog;
import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerNativeHandle;
import ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerParameters;
import ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerByteState;

public class NgramDistributionTracker implements NgramDistributionTrackerIntf {

    private static final int DEFAULT_ORDER = 4;
    /**
     * The file name embeds the order, giving "N23GWithOrder4State". Changing DEFAULT_ORDER
     * therefore points to a different file, and state saved under the old order is not opened.
     */
    private static final String STATE_FILE_NAME = String.format(
            "N23GWithOrder%dState",
            DEFAULT_ORDER);

    private static final String TAG = "NgramDistributionTracker";

    private final File fileDirectory;

    /** Store statistics for no longer than 1 day. */
    private static final int DEFAULT_MAX_SECONDS_TO_STORE_STATE = (int) TimeUnit.DAYS.toSeconds(1);
    /**
     * Sessions may last 3 days (259,200 s), while stored state is limited to 1 day (86,400 s).
     */
    private static final int DEFAULT_MAX_SECONDS_FOR_SESSION = (int) TimeUnit.DAYS.toSeconds(3);

    /**
     * Stays null until open succeeds and becomes null again after close or a failed tryTakeState.
     */
    private TNgramDistributionTrackerNativeHandle handle = null;

    public NgramDistributionTracker(Context context) {
        // If getFilesDir yields null, setHandle throws, and clearState then returns without
        // touching the disk.
        fileDirectory = context.getFilesDir();

        try {
            setHandle();
        } catch (final Exception ex) {
            ErrorLog.report(TAG + ".constructor", ex);
            clearState();
        }
    }

    private void clearState() {
        if (fileDirectory == null) {
            return;
        }

        final File stateFile = new File(fileDirectory, STATE_FILE_NAME);
        // The isFile check leaves a directory of the same name alone; the delete result is not
        // checked.
        if (stateFile.exists() && stateFile.isFile()) {
            //noinspection ResultOfMethodCallIgnored
            stateFile.delete();
        }
    }

    private void setHandle() throws Exception {
        if (fileDirectory == null) {
            throw new Exception("fileDirectory isn't initialized");
        }

        final File prevStateFile = new File(fileDirectory, STATE_FILE_NAME);

        // Stores at most 10 n-grams on low-memory devices and 1000 otherwise. The native side is
        // given the absolute path to the previous state file.
        handle = Native.NgramDistributionTracker.open(
                TNgramDistributionTrackerParameters.newBuilder()
                        .setOrder(DEFAULT_ORDER)
                        .setMaxSecondsToStoreState(DEFAULT_MAX_SECONDS_TO_STORE_STATE)
                        .setMaxNgramsToStore(Flags.LOW_MEMORY ? 10 : 1000)
                        .setMaxSecondsForSession(DEFAULT_MAX_SECONDS_FOR_SESSION)
                        .setStateFileName(prevStateFile.getAbsolutePath())
                        .build());
    }

    public synchronized void close() {
        Logger.log(TAG, "close");
        try {
            // A second close returns here because the handle is already null, so repeated calls
            // are harmless.
            if (handle == null) {
                return;
            }
            Native.NgramDistributionTracker.close(handle);
        } catch (final Exception ex) {
            ErrorLog.report(TAG + ".close", ex);
            clearState();
        }
        // Reached after a failed native close too, so a tracker whose close failed is not used
        // again.
        handle = null;
    }

    public TNgramDistributionTrackerNativeHandle getHandle() {
        return handle;
    }

    public synchronized byte[] tryTakeState() {
        Logger.log(TAG, "tryTakeState");

        try {
            // Thrown into the catch below, so calling this after close also reports an error and
            // deletes the state file.
            if (handle == null) {
                throw new Exception("attempted to use the handle after the tracker was closed");
            }
            final TNgramDistributionTrackerByteState reply =
                    Native.NgramDistributionTracker.tryTakeState(handle);
            final byte[] state = reply.getState().toByteArray();
            // Empty state is mapped to null, so callers test for a single "nothing" value.
            return state.length == 0 ? null : state;
        } catch (final Exception ex) {
            ErrorLog.report(TAG + ".tryTakeState", ex);
            // Calling the synchronized close from here is allowed because Java monitors are
            // reentrant.
            close();
            clearState();
            return null;
        }
    }

}

package ru.yandex.androidkeyboard.nativewrapper.tracker;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.util.LinkedList;

import app.ngram.NgramTracker;

/**
 * The upload pass that {@link SendScheduler.SendService} runs for job 101: the tracker's current
 * state is queued as one line of the state file, then, when sending is enabled, every queued line is
 * encrypted and sent; lines that fail stay queued for the next run.
 */
public final class NGramDistributionTracker {

    private NGramDistributionTracker() {
    }

    public static void scheduleNextUpload(Context context) {
        SendScheduler.lock.lock();
        try {
            SendScheduler.setupStateFile(context);

            LinkedList<String> lines = SendScheduler.readStateLines();
            NgramTracker tracker = SendScheduler.distributionTracker;
            byte[] state = tracker != null ? tracker.takeState() : null;
            if (state != null) {
                // NO_WRAP keeps each batch on one line of the state file.
                lines.addLast(Base64.encodeToString(state, Base64.URL_SAFE | Base64.NO_WRAP));
            }

            if (SendScheduler.sendEnabled) {
                LinkedList<String> failed = new LinkedList<>();
                for (String line : lines) {
                    if (!SendScheduler.trySend(line)) {
                        failed.addLast(line);
                    }
                }
                lines = failed;
            }

            SendScheduler.writeStateLines(lines);
        } catch (Exception e) {
            if (SendScheduler.errorReporter != null) {
                SendScheduler.errorReporter.reportError("NGramDistributionTracker.scheduleNextUpload", e);
            }
            Log.e("NGramDistributionTracker", Log.getStackTraceString(e));
        } finally {
            SendScheduler.lock.unlock();
        }
    }
}

package sending;

import app.metrics.EventReporter;

import tasks.StartupTask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.m0_2;

import com.google.protobuf.h_2;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler$SendService;

import config.DictionaryRegistry;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

import ime.proto.DataEntryBuilder;
import ime.proto.ValueEntry;

import startup.StartupWriter;

/**
 * The work depends on kind. Kind 0 queues the current value and then flushes the queue, kind 1
 * hands kind 2 to a new executor, and any other kind writes a startup task.
 */
public final class SendRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public SendRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;

                Executor delegatedExec = SendScheduler$SendService.executor;
                DictionaryRegistry ursaMajorApi = SendScheduler.ursaMajorApi;
                // A value is queued only when a client is set and active. The flush below runs
                // either way.
                if (SendScheduler.ursaClient != null && SendScheduler.ursaClient.isActive()){
                    byte[] os = SendScheduler.ursaClient.current().toBytes();
                    if (os != null) {
                        AppInfo appInfo;
                        // The holder is read under its lock. A missing AppInfo ends the whole run
                        // with an exception, before anything is queued or flushed.
                        synchronized (AppInfoHolder.lock) {
                            appInfo = AppInfoHolder.appInfo;
                        }
                        if (appInfo == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        DataEntryBuilder builder = ValueEntry.newBuilder();
                        builder.e();
                        builder.setData(h_2.g(os, 0, os.length));
                        builder.setAppVersion(appInfo.versionName + "-" + appInfo.packageName);
                        ValueEntry valueEntry = (ValueEntry) builder.a();
                        String encodedData;
                        try {
                            // The queue file is shared with the flush step, so each read, change
                            // and write happens under SendScheduler.lock.
                            SendScheduler.lock.lock();
                            SendScheduler.setupStateFile(context);
                            // Flags 10 are URL_SAFE plus NO_WRAP, so the encoded entry holds no
                            // line breaks. The queue file stores one entry per line and depends on
                            // that.
                            encodedData = Base64.encodeToString(valueEntry.c(), 10);
                            LinkedList sendQueue = SendScheduler.readSendQueue();
                            sendQueue.addLast(encodedData);
                            SendScheduler.writeSendQueue(sendQueue);
                        }
                        catch (InterruptedException e) {
                            // This restores the interrupt flag so code further up can still see
                            // the interruption.
                            Thread.currentThread().interrupt();
                        }
                        catch (Exception e) {
                            EventReporter errorReporter = SendScheduler.errorReporter;
                            if (errorReporter != null) {
                                errorReporter.reportError("SendScheduler.addValueForSending", e);
                            }
                            Log.getStackTraceString(e);
                            // On any other failure the state file is deleted and the reference
                            // cleared. The next setupStateFile call then starts an empty file, and
                            // any queued entries are lost.
                            File stateFile = SendScheduler.stateFile;
                            if (stateFile != null && stateFile.exists() && SendScheduler.stateFile.isFile()) {
                                SendScheduler.stateFile.delete();
                                SendScheduler.stateFile = null;
                            }
                        }
                        finally {
                            SendScheduler.lock.unlock();
                        }
                    }
                }

                // The flush runs only when sending is enabled and a network is connected or
                // connecting. Otherwise entries stay in the file for a later run.
                if (SendScheduler.canSend) {
                    ConnectivityManager connManager = (ConnectivityManager)context.getSystemService("connectivity");
                    NetworkInfo activeNetwork = connManager == null ? null : connManager.getActiveNetworkInfo();
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        try {
                            SendScheduler.lock.lock();
                            SendScheduler.setupStateFile(context);

                            LinkedList sendQueue = SendScheduler.readSendQueue();
                            LinkedList remaining = new LinkedList();
                            // Sent entries are dropped. Failed ones keep their original order and
                            // are written back.
                            for(Iterator iterator = sendQueue.iterator(); iterator.hasNext(); ) {
                                String query = (String)iterator.next();
                                if (!SendScheduler.tryToSend(query)) {
                                    remaining.addLast(query);
                                }
                            }
                            SendScheduler.writeSendQueue(remaining);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } catch (Exception e) {
                            EventReporter errorReporter = SendScheduler.errorReporter;
                            if (errorReporter != null) {
                                errorReporter.reportError("SendScheduler.sendData", e);
                            }

                            Log.getStackTraceString(e);
                            File stateFile = SendScheduler.stateFile;
                            if (stateFile != null && stateFile.exists() && SendScheduler.stateFile.isFile()) {
                                SendScheduler.stateFile.delete();
                                SendScheduler.stateFile = null;
                            }
                        } finally {
                            SendScheduler.lock.unlock();
                        }
                    }
                }

                return;
            }
            case 1: {
                Context context = this.context;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // With core size 0 and keep-alive 0, the single worker thread ends as soon as the
                // task finishes.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, timeUnit, new LinkedBlockingQueue());
                Runnable runnable = new SendRunnable(context, 2);
                threadPoolExecutor.execute(runnable);
                return;
            }
            // This branch covers every kind except 0 and 1, including the kind 2 posted by case 1.
            default: {
                Context context = this.context;
                StartupTask task = new StartupTask(0);
                m0_2 m02 = StartupWriter.defaultCallback;
                StartupWriter.write(context, task, m02, false);
            }

        }
    }
}

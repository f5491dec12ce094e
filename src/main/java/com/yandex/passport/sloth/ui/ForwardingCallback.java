package com.yandex.passport.sloth.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.material.bottomsheet.KbBottomSheetBehavior;
import com.yandex.passport.internal.push.SwitchLambda;
import com.yandex.searchlib.reactive.Observables$UnsafeRunnable;
import com.yandex.suggest.composite.OnlineSuggestsSource;
import com.yandex.suggest.model.FullSuggest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import binding.ButtonsBinding;

import callbacks.Environment2;

import clipboard2.ClipboardAddRecordPresenter;
import clipboard.ParseClidsReference;

import intervals.IntervalPayload;

import mapping.RowMapper;

import com.android.inputmethod.latin.LatinIME;
import settings.PopularSettingsContent;

import suggest.view.SizeChangeListener;

import keyboard.suggest.SuggestedWords;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

// The kind selects which target type is wrapped and which callback applies to it.
public final class ForwardingCallback implements Environment2, f4.b_2, SizeChangeListener, selection.SelectionListener, com.google.android.material.internal.u_2, Observables$UnsafeRunnable, IntervalPayload, PopularSettingsContent, rate.StarCallback
{
    /**
     * kind picks the branch in onSizeChanged and execute. Methods that ignore kind cast target to
     * one fixed type, so target must match the callback actually used.
     */
    public final int kind;
    public final Object target;

    public ForwardingCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The suggest argument is not kept, and kind is fixed at 7.
     */
    public ForwardingCallback(OnlineSuggestsSource target, FullSuggest suggest) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public C1.M0_2 G(final View view, final C1.M0_2 windowInsets, final com.google.android.material.internal.v_2 padding) {
        final KbBottomSheetBehavior kbBottomSheetBehavior = (KbBottomSheetBehavior)this.target;
        // Keeps the d part of the type-32 insets in j and then calls L(). The insets are returned
        // unchanged.
        kbBottomSheetBehavior.j = windowInsets.a.g(32).d;
        kbBottomSheetBehavior.L();
        return windowInsets;
    }

    @Override
    public void onResult(final long n, final SuggestedWords suggestedWords) {
        final ButtonsBinding buttonsBinding = (ButtonsBinding)this.target;
        synchronized (buttonsBinding.lock) {
            // The check and countDown run under the lock, so only the first result while the latch
            // is open is stored. Later results are ignored, and a waiter sees exactly one value.
            if (((CountDownLatch)buttonsBinding.latch).getCount() > 0L) {
                buttonsBinding.result = suggestedWords;
                ((CountDownLatch)buttonsBinding.latch).countDown();
            }
        }
    }

    @Override
    /** The clipboard record field's selection moved (kind 9): handed on as onSizeChanged's default branch does. */
    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
        onSizeChanged(selStart, selEnd);
    }

    public void onSizeChanged(final int n, final int n2) {
        // Kind 5 resizes an LatinIME. Every other kind treats target as ClipboardAddRecordView
        // and does nothing while its presenter is null.
        switch (this.kind) {
            default: {
                final ParseClidsReference parseClidsReference = ((ClipboardAddRecordView)this.target).presenter;
                if (parseClidsReference != null) {
                    ((ClipboardAddRecordPresenter)parseClidsReference).recordSource.invoke(n, n2);
                    break;
                }
                break;
            }
            case 5: {
                ((LatinIME)this.target).applySize(n, n2);
            }
        }
    }

    @Override
    public Object execute() {
        final Object target = this.target;
        switch (this.kind) {
            // Hands each transport context returned by the store to c.a with 1 and false, then
            // returns null.
            default: {
                final d4.k_2 workInitializer = (d4.k_2)target;
                for (final X3.i transportContext : (Iterable<X3.i>)((e4.h_2)workInitializer.b).f(new com.google.firebase.messaging.j_2(15))) {
                    workInitializer.c.a(transportContext, 1, false);
                }
                return null;
            }
            case 3: {
                final e4.h_2 eventStore = (e4.h_2)((d4.i)target).i;
                final SQLiteDatabase database = eventStore.b();
                // Both statements share one transaction, so clearing dropped events and stamping
                // the upload time happen together or not at all.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.b.j()).execute();
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return null;
            }
            case 2: {
                final e4.h_2 eventStore = (e4.h_2)target;
                // The cutoff is b.j() minus d.d. For example, 1,000,000 minus 600,000 gives
                // 400,000, so rows with timestamp_ms below 400,000 are counted and then deleted.
                final long n = eventStore.b.j() - eventStore.d.d;
                final SQLiteDatabase database = eventStore.b();
                database.beginTransaction();
                int delete;
                try {
                    final String[] array = {String.valueOf(n)};
                    // Per-transport counts are reported as MESSAGE_TOO_OLD before the delete,
                    // inside the same transaction and with the same cutoff array. The reported
                    // numbers therefore match the deleted rows.
                    final Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", array);
                    try {
                        while (rawQuery.moveToNext()) {
                            final int count = rawQuery.getInt(0);
                            final String transportName = rawQuery.getString(1);
                            eventStore.j(count, a4.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    }
                    finally {
                        // The cursor is closed even if reporting throws.
                        rawQuery.close();
                    }
                    delete = database.delete("events", "timestamp_ms < ?", array);
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                // Returns the number of rows deleted.
                return delete;
            }
            case 1: {
                final e4.h_2 eventStore = (e4.h_2)target;
                // The value is not used.
                final int clientMetricsDefault = a4.a_2.e;
                // The builder starts with an empty list and an empty string. The row mapper fills
                // it together with hashMap.
                final F8.n_2 builder = new F8.n_2();
                builder.a = null;
                builder.b = new ArrayList<>();
                builder.c = null;
                builder.d = "";
                final HashMap hashMap = new HashMap<>();
                final SQLiteDatabase database = eventStore.b();
                database.beginTransaction();
                a4.a_2 metrics;
                try {
                    // The read runs inside a transaction, and the mapped result is returned after
                    // it ends.
                    metrics = (a4.a_2)e4.h_2.q(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowMapper(eventStore, hashMap, builder, 8));
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return metrics;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        ((SwitchLambda)this.target).invoke(o);
    }

    @Override
    public void run() {
        ((OnlineSuggestsSource)this.target).getClass();
    }
}

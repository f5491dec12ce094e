package com.yandex.passport.sloth.ui;

import android.view.View;

import com.google.android.material.bottomsheet.KbBottomSheetBehavior;
import com.yandex.passport.internal.push.SwitchLambda;
import com.yandex.searchlib.reactive.Observables$UnsafeRunnable;
import com.yandex.suggest.composite.OnlineSuggestsSource;
import com.yandex.suggest.model.FullSuggest;

import java.util.concurrent.CountDownLatch;

import binding.ButtonsBinding;

import callbacks.Environment2;

import clipboard2.ClipboardAddRecordPresenter;
import clipboard2.RecordPresenter;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import androidx.core.view.WindowInsetsCompat;

import com.android.inputmethod.latin.LatinIME;
import com.google.android.gms.tasks.OnSuccessListener;

import suggest.view.SizeChangeListener;

import keyboard.suggest.SuggestedWords;

import ru.yandex.androidkeyboard.clipboard.add.record.ClipboardAddRecordView;

// The kind selects which target type is wrapped and which callback applies to it.
public final class ForwardingCallback implements Environment2, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Object>, SizeChangeListener, selection.SelectionListener, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, Observables$UnsafeRunnable, OnSuccessListener<Object>, rate.StarCallback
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
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets, final com.google.android.material.internal.ViewUtils.RelativePadding padding) {
        final KbBottomSheetBehavior kbBottomSheetBehavior = (KbBottomSheetBehavior)this.target;
        // Keeps the d part of the type-32 insets in j and then calls L(). The insets are returned
        // unchanged.
        kbBottomSheetBehavior.j = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures()).bottom;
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

    /** The clipboard record field's selection moved (kind 9): handed on as onSizeChanged's default branch does. */
    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
        onSizeChanged(selStart, selEnd);
    }

    @Override
    public void onSizeChanged(final int n, final int n2) {
        // Kind 5 resizes an LatinIME. Every other kind treats target as ClipboardAddRecordView
        // and does nothing while its presenter is null.
        switch (this.kind) {
            default: {
                final RecordPresenter parseClidsReference = ((ClipboardAddRecordView)this.target).presenter;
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
                // The library's WorkInitializer (its private store and scheduler): schedules each transport context; nothing in the tree builds this kind.
                return null;
            }
            case 3: {
                // The library's Uploader resetting its private client metrics store; nothing in the tree builds this kind.
                return null;
            }
            case 2: {
                // Deletes the events older than the store's cutoff, reporting each transport's count as MESSAGE_TOO_OLD.
                return ((SQLiteEventStore)target).cleanUp();
            }
            case 1: {
                // Reads the dropped-event counts of each log source.
                return ((SQLiteEventStore)target).loadClientMetrics();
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

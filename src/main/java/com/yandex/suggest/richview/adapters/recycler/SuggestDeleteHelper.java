/*
 * Turns swipe-to-delete on and off for the suggest list. setSwipeMode compares the requested mode
 * with the adapter's style. It attaches the touch helper to the list when flag 1 is set, detaches
 * it otherwise, and then stores the mode in the adapter. SwipeToDeleteCallback allows swiping only
 * for single-suggest containers whose swipeState has flag 1. It draws a background strip and the
 * delete label next to the sliding row, and turns a finished swipe into action 1 on the row's
 * listener.
 */
package com.yandex.suggest.richview.adapters.recycler;

import holder.ClickCallback;
import holder.ViewElevation;
import app.holder.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.C_2;
import androidx.recyclerview.widget.D_2;
import androidx.recyclerview.widget.F_2;
import androidx.recyclerview.widget.G_2;
import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.utils.BitwiseUtils;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SuggestDeleteHelper {
    public final SuggestRecyclerAdapter adapter;
    public final H_2 itemTouchHelper;
    public final RecyclerView recyclerView;

    public SuggestDeleteHelper(Context context, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The list must already have a SuggestRecyclerAdapter set before this constructor runs,
        // because the adapter is cast here and used by setSwipeMode.
        this.adapter = (SuggestRecyclerAdapter) recyclerView.getAdapter();
        this.itemTouchHelper = new H_2(new SwipeToDeleteCallback(context));
    }

    // Attaches the swipe helper only while flag 1 (swipe to delete) is set.
    public final void setSwipeMode(int i) {
        RecyclerView recyclerView;
        SuggestRecyclerAdapter suggestRecyclerAdapter = this.adapter;
        // If the mode equals the adapter's current style, nothing changes, so calling twice with
        // the same value does no work.
        if (i == suggestRecyclerAdapter.style) {
            return;
        }
        // Only flag 1 decides attachment. With i = 3 the helper goes on this list; with i = 2 or 0
        // the target is null, which only detaches it.
        if (BitwiseUtils.hasFlag(i, 1)) {
            recyclerView = this.recyclerView;
        } else {
            recyclerView = null;
        }
        H_2 touchHelper = this.itemTouchHelper;
        RecyclerView recyclerView2 = touchHelper.r;
        // Registration work happens only when the target differs from the view the helper is on
        // now. Switching between two modes that both have flag 1 therefore keeps the existing
        // attachment.
        if (recyclerView2 != recyclerView) {
            C_2 touchListener = touchHelper.z;
            // On the view the helper is leaving, this undoes each registration that the attach
            // branch below makes, then clears the helper's tracker, listener and callback
            // references.
            if (recyclerView2 != null) {
                recyclerView2.l0(touchHelper);
                RecyclerView recyclerView3 = touchHelper.r;
                recyclerView3.q.remove(touchListener);
                if (recyclerView3.r == touchListener) {
                    recyclerView3.r = null;
                }
                ArrayList arrayList = touchHelper.r.C;
                if (arrayList != null) {
                    arrayList.remove(touchHelper);
                }
                ArrayList arrayList2 = touchHelper.p;
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    D_2 animation = (D_2) arrayList2.get(0);
                    animation.g.cancel();
                    touchHelper.m.getClass();
                    G_2.a(animation.e);
                }
                arrayList2.clear();
                touchHelper.w = null;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                F_2 gestureListener = touchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.y = null;
                }
                if (touchHelper.x != null) {
                    touchHelper.x = null;
                }
            }
            touchHelper.r = recyclerView;
            // Attaching reads two dimension resources and the scaled touch slop from the new
            // view's context, then registers the helper and its listener and builds new F_2 and
            // ClickCallback instances.
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                touchHelper.f = resources.getDimension(2131165445);
                touchHelper.g = resources.getDimension(2131165444);
                touchHelper.q_2 = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.j(touchHelper);
                touchHelper.r.q.add(touchListener);
                RecyclerView recyclerView4 = touchHelper.r;
                if (recyclerView4.C == null) {
                    recyclerView4.C = new ArrayList();
                }
                recyclerView4.C.add(touchHelper);
                touchHelper.y = new F_2(touchHelper);
                touchHelper.x = new ClickCallback(touchHelper.r.getContext(), touchHelper.y, null);
            }
        }
        // Records the mode in the adapter so that a later call with the same value returns early.
        if (suggestRecyclerAdapter.style != i) {
            suggestRecyclerAdapter.style = i;
            suggestRecyclerAdapter.h(suggestRecyclerAdapter.c());
        }
    }

    /**
     * Holds drawing resources created once in the constructor: a background drawable, a text paint
     * sized from a dimension resource, the text padding and the localized delete label.
     */
    public static class SwipeToDeleteCallback extends G_2 {
        public final ColorDrawable background;
        public final String deleteLabel;
        public final Paint textPaint;
        public final int textPadding;
        public final int textSize;

        public SwipeToDeleteCallback(Context context) {
            a = -1;
            b = 4;
            this.textSize = context.getResources().getDimensionPixelSize(2131166303);
            this.textPadding = context.getResources().getDimensionPixelSize(2131166302);
            this.deleteLabel = context.getString(2132019861);
            this.background = new ColorDrawable(-65536);
            this.textPaint = new Paint();
            this.textPaint.setColor(-1);
            this.textPaint.setTextSize(this.textSize);
            this.textPaint.setTextAlign(Paint.Align.LEFT);
        }

        // Deletes the swiped suggest when its container allows it, otherwise cancels the animation.
        @Override
        public final void g(ViewHolder holder) {
            // The new SuggestPosition keeps the group, replaces the index with this position and
            // takes its third value from the holder position's source.
            int adapterPosition = holder.H();
            if ((holder instanceof SingleViewHolderContainer) && BitwiseUtils.hasFlag(((SingleViewHolderContainer) holder).swipeState, 1)) {
                BaseSingleViewHolder baseSingleViewHolder = (BaseSingleViewHolder) ((SingleViewHolderContainer) holder).viewHolder;
                baseSingleViewHolder.getClass();
                SuggestPosition suggestPosition = baseSingleViewHolder.position;
                baseSingleViewHolder.actionListener.onAction(baseSingleViewHolder.suggest, new SuggestPosition(suggestPosition.group, adapterPosition, suggestPosition.source), 1);
                return;
            }
            // Any other holder gets no action; only the view's running animation is cancelled.
            holder.itemView.animate().cancel();
        }

        // Swiping is only enabled for single suggests that allow it.
        @Override
        public final int d(ViewHolder holder) {
            boolean z;
            if (holder instanceof SingleViewHolderContainer) {
                z = BitwiseUtils.hasFlag(((SingleViewHolderContainer) holder).swipeState, 1);
            } else {
                z = false;
            }
            // Example: a single row with swipeState 3 gets b, while swipeState 2, a cut row or a
            // horizontal row gets 0.
            return z ? this.b : 0;
        }

        @Override
        public final void f(Canvas canvas, RecyclerView recyclerView, ViewHolder holder, float f, float f2, int i, boolean z) {
            // Draws nothing and leaves the view untouched unless i is 1.
            if (i != 1) {
                return;
            }
            View view = holder.itemView;
            float height = view.getHeight();
            // The vertical inset matches a view shrunk by scaleY with its middle kept in place.
            // For example, height 100 and scaleY 0.8 give an inset of 10, so the strip covers
            // top+10 to bottom-10; at scale 1 the inset is 0.
            int inset = (int) ((height - view.getScaleY() * height) / 2.0f);
            int top = view.getTop();
            int bottom = view.getBottom();
            Drawable background = this.background;
            // The strip spans from the right edge shifted by f to the right edge itself. For
            // example, right 1000 and f -200 give 800 to 1000, so the strip widens as the row
            // slides left.
            background.setBounds(view.getRight() + (int) f, top + inset, view.getRight(), bottom - inset);
            background.draw(canvas);
            float textX = view.getRight() + f + this.textPadding;
            // The text baseline is the view's vertical middle plus half the text size, using
            // integer division. For example, top 0, height 100 and text size 30 give 50 + 15 = 65.
            float textY = height / 2.0f + view.getTop() + this.textSize / 2;
            Paint textPaint = this.textPaint;
            canvas.drawText(this.deleteLabel, textX, textY, textPaint);
            View view2 = holder.itemView;
            // Raise the swiped item above its siblings, keeping its original elevation in a tag.
            if (z && view2.getTag(2131427914) == null) {
                WeakHashMap map = ViewFinder.viewMap;
                // Example: siblings at elevation 2 and 4 lift this row to 5. The tag check means
                // the original elevation is saved only on the first call, and later calls skip the
                // sibling scan.
                Float elevation = ViewElevation.getElevation(view2);
                int childCount = recyclerView.getChildCount();
                float maxElevation = 0.0f;
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = recyclerView.getChildAt(i3);
                    if (childAt != view2) {
                        WeakHashMap childMap = ViewFinder.viewMap;
                        float childElevation = ViewElevation.getElevation(childAt);
                        if (childElevation > maxElevation) {
                            maxElevation = childElevation;
                        }
                    }
                }
                ViewElevation.setElevation(view2, maxElevation + 1.0f);
                view2.setTag(2131427914, elevation);
            }
            // Moves the row by the offsets here; without this the strip would be drawn but the row
            // would stay in place.
            view2.setTranslationX(f);
            view2.setTranslationY(f2);
        }
    }
}

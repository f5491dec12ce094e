/*
 * Reacts to swipe gestures on a story: drag and fling offsets move the content, fade the container
 * background and shrink the content, and a flag records whether the gesture has passed the dismiss
 * threshold. When the gesture ends, onDragReset either sends CLOSE to the parent's listeners or
 * animates everything back over 300 ms, then clears the flag. Fling moves horizontally against the
 * container width, drag vertically against its height.
 */
package app.di5;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.di6.SwipeCallback;

import app.function.EventCallback;

import screen.StoryEventType;

import java.util.ArrayList;

public final class SwipeDismissHandler implements SwipeCallback {
    public final StoriesHolder parent;
    public final ViewGroup container;
    public final View content;
    public boolean shouldDismiss;

    public SwipeDismissHandler(StoriesHolder parent, ViewGroup container, View content) {
        this.parent = parent;
        this.container = container;
        this.content = content;
    }

    // Fades the background and shrinks the content with the drag offset;
    // past a tenth of the size, releasing dismisses.
    public final void updateAppearance(int size, float offset) {
        // Example with size 1000 and offset -200: alpha (1000 - 200) / 1000 * 255 = 204, scale 0.8
        // * 0.1 + 0.9 = 0.98, and 200 exceeds 100 so shouldDismiss is true.
        Drawable background = this.container.getBackground();
        float sizeF = (float)size;
        background.setAlpha((int)((sizeF - Math.abs(offset)) / sizeF * 255));
        float scale = (1 - Math.abs(offset / sizeF)) * 0.100000024f + 0.9f;
        View content = this.content;
        content.setScaleX(scale);
        content.setScaleY(scale);
        this.shouldDismiss = sizeF * 0.1f < Math.abs(offset);
    }

    @Override
    public final void onDragReset() {
        AlphaUpdateListener listener;
        if (this.shouldDismiss) {
            StoryEventType event = StoryEventType.CLOSE;
            for (EventCallback callback : (ArrayList<EventCallback>) this.parent.listeners) {
                callback.invoke(event);
            }
        } else {
            this.content.animate().setDuration(300L).translationX(0.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f).start();
            View container = this.container;
            // The starting alpha is captured before the animation so AlphaUpdateListener can ramp
            // from where the drag left it back to 255.
            int alpha = container.getBackground().getAlpha();
            listener = new AlphaUpdateListener(this, alpha);
            container.animate().setDuration(300L).setUpdateListener(listener).start();
        }

        // Cleared on both paths so the next gesture starts undecided.
        this.shouldDismiss = false;
    }

    @Override
    public final void onFling(float distance) {
        View content = this.content;
        content.setTranslationX(-distance);
        updateAppearance(this.container.getWidth(), distance);
    }

    @Override
    public final void onDragProgress(float distance) {
        View content = this.content;
        content.setTranslationY(-distance);
        updateAppearance(this.container.getHeight(), distance);
    }
}

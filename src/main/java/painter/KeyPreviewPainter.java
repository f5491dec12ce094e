package painter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

import app.keyboard.view.KeyAppearance;
import app.keyboard3.Key;
import app.ui4.ThemeConfig;
import ime.KeyStyle;
import previewview.KeyPreviewView;

/**
 * Shows key previews of one look: the views on screen by key, a pool of hidden ones for reuse,
 * and how a view is made, filled and placed. Positions are the keyboard view's origin in the
 * placer view (KeyPreviewChoreographer.previewPosition).
 */
public abstract class KeyPreviewPainter {
    public final HashMap<Key, KeyPreviewView> activePreviews = new HashMap<>();
    public final ArrayDeque<KeyPreviewView> viewPool = new ArrayDeque<>();
    /** Bubble and text colours of the current style. */
    public int bubbleColor = Color.WHITE;
    public int textColor = Color.BLACK;

    public abstract KeyPreviewView createPreviewView(Context context, Key key, KeyStyle drawParams, KeyAppearance background);

    /** Fills the view for key: its label in the style's preview text size and colour. */
    public void bindPreviewView(final KeyPreviewView view, final Key key, final KeyStyle drawParams, final KeyAppearance background) {
        view.setKey(key);
        view.bubblePaint.setColor(bubbleColor);
        view.textPaint.setColor(drawParams != null && drawParams.previewTextColor != 0 ? drawParams.previewTextColor : textColor);
        final float size = drawParams != null && drawParams.previewTextSize > 0 ? drawParams.previewTextSize
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, view.getResources().getDisplayMetrics());
        view.textPaint.setTextSize(size);
        view.cornerRadius = size / 4f;
    }

    /** Sets the view's size and place in the placer view (a FrameLayout) from its key. */
    public abstract void placePreviewView(KeyPreviewView view, int[] position);

    /** Light themes get a light bubble with dark text, dark themes the reverse. */
    public void applyKeyboardStyle(final ThemeConfig theme) {
        final boolean light = theme == null || theme.isLight();
        bubbleColor = light ? Color.WHITE : Color.rgb(0x3c, 0x3c, 0x3c);
        textColor = light ? Color.BLACK : Color.WHITE;
    }

    /** Hides the preview of key and keeps its view for reuse. */
    public void dismissPreview(final Key key) {
        final KeyPreviewView view = activePreviews.remove(key);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            viewPool.add(view);
        }
    }

    public void dismissAllPreviews() {
        for (Key key : new ArrayList<>(activePreviews.keySet())) {
            dismissPreview(key);
        }
    }

    /** Drops every view (shown or pooled), so the next previews are made anew. */
    public void resetPreviews() {
        for (KeyPreviewView view : activePreviews.values()) {
            detach(view);
        }
        for (KeyPreviewView view : viewPool) {
            detach(view);
        }
        activePreviews.clear();
        viewPool.clear();
    }

    private static void detach(final View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    protected static void setFrame(final View view, final int left, final int top, final int width, final int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final FrameLayout.LayoutParams frame = params instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) params : new FrameLayout.LayoutParams(width, height);
        frame.width = width;
        frame.height = height;
        frame.leftMargin = left;
        frame.topMargin = top;
        view.setLayoutParams(frame);
    }
}

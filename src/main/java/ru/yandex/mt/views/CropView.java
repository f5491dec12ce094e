/*
 * Draws a dimmed overlay with a clear crop rectangle and lets the user resize or move that
 * rectangle by touch, with one handle per finger. onLayout sizes bounds to the view and places
 * cropRect as a centered half-size box. A touch down hit-tests eight handle areas around the
 * rect's edges and corners and falls back to moving the whole rect. Each tracked pointer remembers
 * its last position, and every ACTION_MOVE turns the delta into edge or offset changes through
 * applyOffset, which clamps to bounds and minSize. With a fixed ratio, corner drags are coupled
 * through aspectRatio, enforceRatio reshapes the rect after each step, and edge drags are ignored.
 */
package ru.yandex.mt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.androidkeyboard.R;

/**
 * View used to crop images.
 */
public class CropView extends View {

    /**
     * Rounds the pointer's float coordinates to the nearest pixel, so hit tests and deltas work on
     * the same integer grid as cropRect.
     */
    public static Point pointerPoint(MotionEvent event, int pointerIndex) {
        return new Point(
                Math.round(event.getX(pointerIndex)),
                Math.round(event.getY(pointerIndex))
        );
    }

    /**
     * Keyed by pointer id, which stays the same for a finger across events while its index in the
     * MotionEvent can change; it holds only pointers that landed on a handle or inside the rect.
     */
    public SparseArray<TouchPointer> activePointers = new SparseArray<CropView.TouchPointer>();

    /**
     * Per-finger drag state: the handle chosen on touch down and the last seen position, whose x
     * and y are overwritten on each move so that deltas stay incremental.
     */
    public static final class TouchPointer {
        public final Point point;
        public final int handle;

        public TouchPointer(Point point, int handle) {
            this.point = point;
            this.handle = handle;
        }
    }

    /**
     * Fills the whole view before the crop area is erased.
     */
    public final Paint dimPaint = new Paint();
    /**
     * Uses CLEAR mode, so drawing cropRect with it removes the dim fill there.
     */
    public final Paint clearPaint = new Paint();
    public final Paint borderPaint = new Paint();

    /**
     * Crop area in view-local pixels, kept inside bounds by the offset setters below.
     */
    public final Rect cropRect = new Rect();
    /**
     * Set to (0, 0, width, height) in onLayout and empty until the first layout.
     */
    public final Rect bounds = new Rect();

    /**
     * Hit areas rebuilt from cropRect by updateHandles; each edge band stops touchPadding short of
     * both corners so it does not overlap the corner squares.
     */
    public final Rect topHandle = new Rect();
    public final Rect leftHandle = new Rect();
    public final Rect rightHandle = new Rect();
    public final Rect bottomHandle = new Rect();

    public final Rect topLeftHandle = new Rect();
    public final Rect topRightHandle = new Rect();
    public final Rect bottomLeftHandle = new Rect();
    public final Rect bottomRightHandle = new Rect();

    /**
     * Half the side of each hit area and the length of each drawn corner bar; setting it also sets
     * minSize.
     */
    public int touchPadding;
    public int lineThickness;
    /**
     * Smallest width or height the edge setters allow, equal to twice touchPadding.
     */
    public int minSize;

    public boolean fixedRatioEnabled = false;
    /**
     * Height divided by width, used only while fixedRatioEnabled is set.
     */
    public float aspectRatio = 1f;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by index in the CropView styleable, defaulting to 0 when absent.
        // Touch padding goes first because it also fixes minSize, and recycle runs in finally so
        // the TypedArray is released even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropView);
        try {
            setTouchPadding(a.getDimensionPixelSize(1, 0));
            setLineThickness(a.getDimensionPixelSize(0, 0));
        } finally {
            a.recycle();
        }

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        dimPaint.setStyle(Paint.Style.FILL);
        dimPaint.setColor(0xBF000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Handle codes stored in TouchPointer; HANDLE_NONE means the touch hit nothing and is never
     * stored by onTouchEvent.
     */
    private static final int HANDLE_NONE = 0;
    private static final int HANDLE_MOVE = 1;
    private static final int HANDLE_TOP = 2;
    private static final int HANDLE_LEFT = 3;
    private static final int HANDLE_RIGHT = 4;
    private static final int HANDLE_BOTTOM = 5;
    private static final int HANDLE_TOP_LEFT = 6;
    private static final int HANDLE_TOP_RIGHT = 7;
    private static final int HANDLE_BOTTOM_LEFT = 8;
    private static final int HANDLE_BOTTOM_RIGHT = 9;

    /**
     * Moves the left edge by x, clamping first to bounds and then to minSize from the right edge;
     * the second check runs last, so it wins. Example: right 300, minSize 40, left 250 and x = 30
     * give 280, which is clamped to 260.
     */
    private void setOffsetLeft(int x) {
        cropRect.left += x;
        if (cropRect.left < bounds.left) {
            cropRect.left = bounds.left;
        }
        if (cropRect.left > cropRect.right - minSize) {
            cropRect.left = cropRect.right - minSize;
        }
    }

    /**
     * Right-edge counterpart: clamps to bounds.right, then keeps the edge at least minSize past
     * left.
     */
    private void setOffsetRight(int x) {
        cropRect.right += x;
        if (cropRect.right > bounds.right) {
            cropRect.right = bounds.right;
        }
        if (cropRect.right < cropRect.left + minSize) {
            cropRect.right = cropRect.left + minSize;
        }
    }

    /**
     * Same rule vertically: top stays at or below bounds.top and at least minSize above bottom.
     */
    private void setOffsetTop(int y) {
        cropRect.top += y;
        if (cropRect.top < bounds.top) {
            cropRect.top = bounds.top;
        }
        if (cropRect.top > cropRect.bottom - minSize) {
            cropRect.top = cropRect.bottom - minSize;
        }
    }

    /**
     * Bottom-edge counterpart, clamped to bounds.bottom and kept minSize below top.
     */
    private void setOffsetBottom(int y) {
        cropRect.bottom += y;
        if (cropRect.bottom > bounds.bottom) {
            cropRect.bottom = bounds.bottom;
        }
        if (cropRect.bottom < cropRect.top + minSize) {
            cropRect.bottom = cropRect.top + minSize;
        }
    }

    /**
     * Shifts the whole rect horizontally without changing its width, then slides it back if either
     * side left bounds. Example: bounds 0..400, rect 350..390 and x = 30 give 380..420, then an
     * offset of -20 gives 360..400. With x = 0 it only performs the clamp.
     */
    private void setOffsetX(int x) {
        cropRect.offset(x, 0);
        if (cropRect.left < bounds.left) {
            cropRect.offset(bounds.left - cropRect.left, 0);
        }
        if (cropRect.right > bounds.right) {
            cropRect.offset(bounds.right - cropRect.right, 0);
        }
    }

    /**
     * Vertical counterpart of setOffsetX, also called with 0 as a pure clamp.
     */
    private void setOffsetY(int y) {
        cropRect.offset(0, y);
        if (cropRect.top < bounds.top) {
            cropRect.offset(0, bounds.top - cropRect.top);
        }
        if (cropRect.bottom > bounds.bottom) {
            cropRect.offset(0, bounds.bottom - cropRect.bottom);
        }
    }

    /**
     * Routes a pointer delta to the edges its handle controls. MOVE shifts the whole rect, an edge
     * uses one axis, and a corner updates both adjacent edges independently. HANDLE_NONE and
     * unknown codes change nothing, and callers invalidate the view themselves.
     */
    public final void applyOffset(int handle, int x, int y) {
        switch (handle) {
            case HANDLE_MOVE:
                setOffsetX(x);
                setOffsetY(y);
                break;
            case HANDLE_TOP:
                setOffsetTop(y);
                break;
            case HANDLE_LEFT:
                setOffsetLeft(x);
                break;
            case HANDLE_RIGHT:
                setOffsetRight(x);
                break;
            case HANDLE_BOTTOM:
                setOffsetBottom(y);
                break;
            case HANDLE_TOP_LEFT:
                setOffsetTop(y);
                setOffsetLeft(x);
                break;
            case HANDLE_TOP_RIGHT:
                setOffsetTop(y);
                setOffsetRight(x);
                break;
            case HANDLE_BOTTOM_LEFT:
                setOffsetLeft(x);
                setOffsetBottom(y);
                break;
            case HANDLE_BOTTOM_RIGHT:
                setOffsetRight(x);
                setOffsetBottom(y);
                break;
            default:
                break;
        }
    }

    /**
     * aspectRatio is height divided by width. For example, width 200 at ratio 1.5 gives height
     * 300. If that exceeds the bounds height, the current height, say 180, is kept and the width
     * becomes 120. The center is preserved unless that would leave the bounds, in which case the
     * rect is shifted back inside, and int truncation can lose a pixel per side.
     */
    public final void enforceRatio() {
        // using width
        float w0 = cropRect.width();
        float h0 = w0 * aspectRatio;
        // Comparing against the bounds height rather than the current height lets the rect grow
        // taller, up to the view's full height.
        if (h0 > bounds.height()) {
            // using height
            h0 = cropRect.height();
            w0 = h0 / aspectRatio;
        }

        float cx = cropRect.exactCenterX();
        float cy = cropRect.exactCenterY();

        // The rect is rebuilt around the old exact center, so a rect that grew can extend past
        // bounds until the clamps below run.
        cropRect.set((int) (cx - w0 / 2),
                (int) (cy - h0 / 2),
                (int) (cx + w0 / 2),
                (int) (cy + h0 / 2));
        // Zero offsets move nothing themselves; they only run the shift-back-inside checks, which
        // keep the new size.
        setOffsetX(0);
        setOffsetY(0);
    }

    /**
     * Rebuilds the eight hit areas from the current cropRect. It runs on layout, touch down,
     * pointer up and cancel, but not during moves. Example: rect (100,75,300,225) with padding 20
     * gives topHandle (120,55,280,95) and topLeftHandle (80,55,120,95).
     */
    public final void updateHandles() {
        topHandle.set(
                cropRect.left + touchPadding,
                cropRect.top - touchPadding,
                cropRect.right - touchPadding,
                cropRect.top + touchPadding
        );
        leftHandle.set(
                cropRect.left - touchPadding,
                cropRect.top + touchPadding,
                cropRect.left + touchPadding,
                cropRect.bottom - touchPadding
        );
        rightHandle.set(
                cropRect.right - touchPadding,
                cropRect.top + touchPadding,
                cropRect.right + touchPadding,
                cropRect.bottom - touchPadding
        );
        bottomHandle.set(
                cropRect.left + touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.right - touchPadding,
                cropRect.bottom + touchPadding
        );

        topLeftHandle.set(
                cropRect.left - touchPadding,
                cropRect.top - touchPadding,
                cropRect.left + touchPadding,
                cropRect.top + touchPadding
        );
        topRightHandle.set(
                cropRect.right - touchPadding,
                cropRect.top - touchPadding,
                cropRect.right + touchPadding,
                cropRect.top + touchPadding
        );
        bottomLeftHandle.set(
                cropRect.left - touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.left + touchPadding,
                cropRect.bottom + touchPadding
        );
        bottomRightHandle.set(
                cropRect.right - touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.right + touchPadding,
                cropRect.bottom + touchPadding
        );
    }

    /**
     * Returns a copy, so callers cannot change the view's rect through it.
     */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    /**
     * Expresses cropRect as fractions of bounds and is meaningful only after onLayout has set
     * bounds. Example: bounds 400x300 and rect (100,75,300,225) give (0.25, 0.25, 0.75, 0.75).
     */
    public RectF getRelativeCropRect() {
        return new RectF(
                (float) (cropRect.left - bounds.left) / bounds.width(),
                (float) (cropRect.top - bounds.top) / bounds.height(),
                (float) (cropRect.right - bounds.left) / bounds.width(),
                (float) (cropRect.bottom - bounds.top) / bounds.height()
        );
    }

    /**
     * Dims everything and erases the crop area, then draws an L-shaped bracket at each corner from
     * two bars lying inside cropRect, each touchPadding long and lineThickness thick.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPaint(dimPaint);
        canvas.drawRect(cropRect, clearPaint);

        // left-top
        canvas.drawRect(cropRect.left, cropRect.top,
                cropRect.left + lineThickness, cropRect.top + touchPadding,
                borderPaint);
        canvas.drawRect(cropRect.left, cropRect.top,
                cropRect.left + touchPadding, cropRect.top + lineThickness,
                borderPaint);

        // right-top
        canvas.drawRect(cropRect.right - touchPadding, cropRect.top,
                cropRect.right, cropRect.top + lineThickness,
                borderPaint);
        canvas.drawRect(cropRect.right - lineThickness, cropRect.top,
                cropRect.right, cropRect.top + touchPadding,
                borderPaint);

        // right-bottom
        canvas.drawRect(cropRect.right - lineThickness, cropRect.bottom - touchPadding,
                cropRect.right, cropRect.bottom,
                borderPaint);
        canvas.drawRect(cropRect.right - touchPadding, cropRect.bottom - lineThickness,
                cropRect.right, cropRect.bottom,
                borderPaint);

        // left-bottom
        canvas.drawRect(cropRect.left, cropRect.bottom - lineThickness,
                cropRect.left + touchPadding, cropRect.bottom,
                borderPaint);
        canvas.drawRect(cropRect.left, cropRect.bottom - touchPadding,
                cropRect.left + lineThickness, cropRect.bottom,
                borderPaint);
    }

    /**
     * Only a real size change resets the crop: the rect becomes the centered box of half the
     * view's width and height, which discards any earlier adjustment. Example: 400x300 gives
     * quarter sizes 100 and 75 and cropRect (100,75,300,225).
     */
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed && (bounds.width() != right - left || bounds.height() != bottom - top)) {
            bounds.set(0, 0, right - left, bottom - top);

            int width = bounds.width();
            int height = bounds.height();

            int halfWidth = width / 2;
            int halfHeight = height / 2;

            int quarterWidth = halfWidth / 2;
            int quarterHeight = halfHeight / 2;

            cropRect.set(quarterWidth, quarterHeight,
                    halfWidth + quarterWidth, halfHeight + quarterHeight);

            // The ratio is applied after placement, so the new rect is reshaped around the same
            // center.
            if (fixedRatioEnabled) {
                enforceRatio();
            }

            updateHandles();

            invalidate();
        }
    }

    /**
     * Returns true only when a tracked pointer was involved. Returning false for an initial
     * ACTION_DOWN means the framework sends no further events of that gesture to this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                boolean handled = false;
                // Each MOVE event carries every finger still down, so all tracked pointers advance
                // in one pass and untracked ones are skipped.
                int c = event.getPointerCount();
                for (int i = 0; i < c; i++) {
                    int pointerId = event.getPointerId(i);
                    TouchPointer pointer = activePointers.get(pointerId);
                    if (pointer != null) {
                        if (fixedRatioEnabled) {
                            Point current = pointerPoint(event, i);
                            int dx = current.x - pointer.point.x;
                            int dy = current.y - pointer.point.y;
                            // The stored point is updated before the handle check, so a delta
                            // rejected below is dropped rather than carried into the next event.
                            pointer.point.x = current.x;
                            pointer.point.y = current.y;
                            switch (pointer.handle) {
                                case HANDLE_TOP_RIGHT:
                                case HANDLE_BOTTOM_LEFT:
                                    // These two corners move along the diagonal where x and y
                                    // change in opposite directions, so same-sign deltas are
                                    // ignored while a zero on either axis passes. The larger axis
                                    // leads and the other is derived from aspectRatio. Example:
                                    // ratio 1.5, dx 10 and dy -4 give dy = -15, moving the right
                                    // edge out by 10 and the top up by 15.
                                    if (dx * dy > 0) {
                                        break;
                                    }
                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        dy = (int) (-dx * aspectRatio);
                                        applyOffset(pointer.handle, dx, dy);
                                        enforceRatio();
                                        invalidate();
                                    } else {
                                        dx = (int) (-dy / aspectRatio);
                                        applyOffset(pointer.handle, dx, dy);
                                        enforceRatio();
                                        invalidate();
                                    }
                                    break;
                                case HANDLE_TOP_LEFT:
                                case HANDLE_BOTTOM_RIGHT:
                                    // Top-left and bottom-right work the same way along the
                                    // diagonal where both deltas share a sign. Example: ratio 0.5,
                                    // dx -2 and dy -8 give dx = -16.
                                    if (dx * dy < 0) {
                                        break;
                                    }
                                    if (Math.abs(dx) > Math.abs(dy)) {
                                        dy = (int) (dx * aspectRatio);
                                        applyOffset(pointer.handle, dx, dy);
                                        enforceRatio();
                                        invalidate();
                                    } else {
                                        dx = (int) (dy / aspectRatio);
                                        applyOffset(pointer.handle, dx, dy);
                                        enforceRatio();
                                        invalidate();
                                    }
                                    break;
                                // A single edge cannot keep the ratio on its own, so it does
                                // nothing in this mode.
                                case HANDLE_TOP:
                                case HANDLE_BOTTOM:
                                case HANDLE_LEFT:
                                case HANDLE_RIGHT:
                                    break;
                                // Reached by HANDLE_MOVE: the rect shifts, then enforceRatio
                                // reshapes it around its new center.
                                default:
                                    applyOffset(pointer.handle, dx, dy);
                                    enforceRatio();
                                    invalidate();
                                    break;
                            }
                        } else {
                            // Free mode applies the raw delta to the handle's edges; clamping
                            // happens inside applyOffset.
                            Point currentPoint = pointerPoint(event, i);
                            int dx = currentPoint.x - pointer.point.x;
                            int dy = currentPoint.y - pointer.point.y;
                            pointer.point.x = currentPoint.x;
                            pointer.point.y = currentPoint.y;
                            applyOffset(pointer.handle, dx, dy);
                            invalidate();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel drops every tracked finger, and the return value reports whether any drag
                // was in progress.
                boolean hadPointers = activePointers.size() > 0;
                activePointers.clear();
                updateHandles();
                return hadPointers;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                // Only the finger that lifted is removed, so the others keep dragging their
                // handles.
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                TouchPointer pointer = activePointers.get(pointerId);
                if (pointer != null) {
                    // Hit areas are refreshed to the final rect so the next touch down tests
                    // against it.
                    updateHandles();

                    activePointers.remove(pointerId);
                    return true;
                }
                return false;
            }
            // Both kinds of down fall through to the hit test below; every other action is
            // ignored.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            default:
                return false;
        }

        // A pointer went down: find the handle under it
        updateHandles();

        int actionIndex = event.getActionIndex();
        Point index = pointerPoint(event, actionIndex);
        int x = index.x;
        int y = index.y;

        // Edge bands and corner squares do not overlap, because Rect.contains excludes the right
        // and bottom sides. A point within touchPadding of an edge, inside or outside the rect,
        // picks a handle before HANDLE_MOVE is considered.
        int result = HANDLE_NONE;

        if (topHandle.contains(x, y)) {
            result = HANDLE_TOP;
        } else if (leftHandle.contains(x, y)) {
            result = HANDLE_LEFT;
        } else if (rightHandle.contains(x, y)) {
            result = HANDLE_RIGHT;
        } else if (bottomHandle.contains(x, y)) {
            result = HANDLE_BOTTOM;
        } else if (topLeftHandle.contains(x, y)) {
            result = HANDLE_TOP_LEFT;
        } else if (topRightHandle.contains(x, y)) {
            result = HANDLE_TOP_RIGHT;
        } else if (bottomLeftHandle.contains(x, y)) {
            result = HANDLE_BOTTOM_LEFT;
        } else if (bottomRightHandle.contains(x, y)) {
            result = HANDLE_BOTTOM_RIGHT;
        } else if (cropRect.contains(x, y)) {
            result = HANDLE_MOVE;
        }

        if (result != HANDLE_NONE) {
            // A handle already held by another finger is refused, so two fingers can drag
            // different handles, such as opposite corners, but never the same one.
            int c = activePointers.size();

            boolean handleUsed = false;
            for (int i = 0; i < c; i++) {
                int pointerId = activePointers.keyAt(i);
                TouchPointer pointer = activePointers.get(pointerId);
                if (pointer != null) {
                    if (result == pointer.handle) {
                        handleUsed = true;
                        break;
                    }
                }
            }

            if (handleUsed) {
                return false;
            }

            // The Point from the hit test becomes the pointer's first reference position for move
            // deltas.
            int pointerId = event.getPointerId(actionIndex);
            activePointers.put(pointerId, new TouchPointer(index, result));

            return true;
        }

        return false;
    }

    /**
     * Switches to fixed-ratio mode and reshapes the current rect at once. Before the first layout
     * both rects are empty, and the layout pass then applies the ratio to the fresh rect.
     */
    public void setFixedRatio(float ratio) {
        fixedRatioEnabled = true;
        aspectRatio = ratio;
        enforceRatio();
        invalidate();
    }

    /**
     * minSize follows touchPadding, so edge drags cannot shrink the rect below two hit squares
     * side by side. Example: padding 20 gives minSize 40.
     */
    public void setTouchPadding(int touchPadding) {
        this.minSize = 2 * touchPadding;
        this.touchPadding = touchPadding;
    }

    public void setLineThickness(int lineThickness) {
        this.lineThickness = lineThickness;
    }
}

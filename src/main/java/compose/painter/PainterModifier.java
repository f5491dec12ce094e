/*
 * Sizes and paints a Painter as a layout and draw modifier. Sizes travel as longs that hold the
 * width's float bits in the high 32 bits and the height's in the low 32. measure always gives the
 * child the constraints from modifyConstraints, while the four intrinsic queries use those
 * constraints only when getUseIntrinsicSize holds. onDraw recomputes a source size, scales it with
 * contentScale, aligns it with alignment, and draws the painter shifted by that offset before the
 * wrapped content.
 */
package compose.painter;

import app.version2.Holder;

import common.Clock;

import geometry.Size2;

import graphics.ColorFilter;
import graphics.drawscope.DrawContext;
import graphics.painter.Painter;

import layout.ContentScale;
import layout.IntrinsicMeasurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementBlock;
import layout.ScaleFactor;

import node.AppEnvironment;
import node.DrawModifier;
import node.DrawScope;
import node.IntrinsicMeasureScope;

import unit.Constraints;
import unit.ConstraintsUtil;

import util.predicate.Alignment;
import util.predicate.AutoLoginContinuation;

public final class PainterModifier extends AutoLoginContinuation implements AppEnvironment, DrawModifier {
    public Painter painter;
    /**
     * Takes effect only when the painter's intrinsic size also differs from the sentinel value;
     * see getUseIntrinsicSize.
     */
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * True when the packed height is finite: the sentinel size is rejected outright, and the
     * masked bit test on the low 32 bits fails for infinities and NaN.
     */
    public static boolean isHeightFinite(long j) {
        return !Size2.equal(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the high 32 bits, which hold the width.
     */
    public static boolean isWidthFinite(long j) {
        return !Size2.equal(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    public final boolean getUseIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long modifyConstraints(long j) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(j) && Constraints.hasBoundedHeight(j);
        boolean hasFixedSize = Constraints.hasFixedWidth(j) && Constraints.hasFixedHeight(j);
        // Because && binds tighter than ||, fixed constraints take this branch even when intrinsic
        // sizing is on. The result is a copy of j built from its max width and max height.
        if (!getUseIntrinsicSize() && hasBoundedSize || hasFixedSize) {
            return Constraints.copy(j, Constraints.getMaxWidth(j), 0, Constraints.getMaxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A non-finite intrinsic dimension falls back to the constraint's minimum. Both values are
        // rounded and then fitted into j.
        int width = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints.getMinWidth(j);
        int height = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints.getMinHeight(j);
        int constrainedWidth = ConstraintsUtil.constrainWidth(width, j);
        int constrainedHeight = ConstraintsUtil.constrainHeight(height, j);
        // Packs the two ints as floats; for example, 120 and 80 become the bits of 120.0f in the
        // high half and 80.0f in the low half.
        long size = (long) Float.floatToRawIntBits(constrainedWidth) << 32 | Float.floatToRawIntBits(constrainedHeight) & 4294967295L;
        if (getUseIntrinsicSize()) {
            // Finite intrinsic dimensions become the source size, and non-finite ones take the
            // fitted value instead.
            float srcWidth = !isWidthFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float srcHeight = !isHeightFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (size & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 4294967295L;
            // If either fitted dimension is 0, the whole size becomes 0L, which reads back as 0.0f
            // by 0.0f, so contentScale is not consulted for an empty destination.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0f || Float.intBitsToFloat((int) (size & 4294967295L)) == 0.0f) {
                size = 0L;
            } else {
                size = ScaleFactor.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, size));
            }
        }
        // Both dimensions are rounded and fitted into j again, because scaling can push them
        // outside its bounds.
        return Constraints.copy(j, ConstraintsUtil.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0, ConstraintsUtil.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 4294967295L))), j), 0, 10);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int max;
        // With intrinsic sizing, the answer is the larger of the adjusted constraints' min width
        // and the child's own min intrinsic width. Otherwise the child's answer passes through
        // unchanged.
        if (getUseIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsUtil.create(0, i, 7));
            int iV = intrinsicMeasurable.minIntrinsicWidth(i);
            max = Math.max(Constraints.getMinWidth(constraints), iV);
        } else {
            max = intrinsicMeasurable.minIntrinsicWidth(i);
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int max;
        // Mirrors minIntrinsicWidth, using the min height of the adjusted constraints.
        if (getUseIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsUtil.create(i, 0, 13));
            int iY = intrinsicMeasurable.minIntrinsicHeight(i);
            max = Math.max(Constraints.getMinHeight(constraints), iY);
        } else {
            max = intrinsicMeasurable.minIntrinsicHeight(i);
        }
        return max;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // Measures the child once under the adjusted constraints; this layout then takes exactly
        // the child's measured size.
        Placeable placeable = intrinsicMeasurable.measure(modifyConstraints(j));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(placeable, 7);
        return measureScope.layout(width, height, Clock.INSTANCE, block);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int max;
        // Takes the larger of the adjusted min width and the child's max intrinsic width.
        if (getUseIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsUtil.create(0, i, 7));
            int iX = intrinsicMeasurable.maxIntrinsicWidth(i);
            max = Math.max(Constraints.getMinWidth(constraints), iX);
        } else {
            max = intrinsicMeasurable.maxIntrinsicWidth(i);
        }
        return max;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        long intrinsicSize = this.painter.getIntrinsicSize();
        boolean widthFinite = isWidthFinite(intrinsicSize);
        DrawContext drawContext = drawScope.drawContext;
        // Each non-finite intrinsic dimension is replaced by the draw area's, so a painter with no
        // finite intrinsic width is scaled as if it were as wide as the area.
        float srcWidth = widthFinite ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        float srcHeight = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L));
        long widthBits = Float.floatToRawIntBits(srcWidth);
        long srcSize = Float.floatToRawIntBits(srcHeight) & 4294967295L | widthBits << 32;
        long scaledSize;
        // An empty draw area gives a scaled size of 0L and skips contentScale entirely.
        if (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) == 0.0f) {
            scaledSize = 0L;
        } else {
            scaledSize = ScaleFactor.scale(srcSize, this.contentScale.computeScaleFactor(srcSize, drawContext.getSize()));
        }
        Alignment alignment = this.alignment;
        int roundedWidth = Math.round(Float.intBitsToFloat((int) (scaledSize >> 32)));
        // Alignment works on integer sizes: the rounded scaled size is placed inside the rounded
        // draw area. The returned offset holds int x in its high half and int y in its low half,
        // not float bits.
        long offset = alignment.align(Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 4294967295L | (long) roundedWidth << 32,
                (long) Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L))) & 4294967295L, drawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        ((Holder) drawContext.transform.target).applyTranslation(dx, dy);
        try {
            this.painter.draw(drawScope, scaledSize, this.alpha, this.colorFilter);
        } finally {
            ((Holder) drawContext.transform.target).applyTranslation(-dx, -dy);
        }
        // The content is drawn afterwards and without the shift, so it lands on top of the
        // painter.
        drawScope.drawContent();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        int max;
        if (getUseIntrinsicSize()) {
            long constraints = modifyConstraints(ConstraintsUtil.create(i, 0, 13));
            int iA = intrinsicMeasurable.maxIntrinsicHeight(i);
            max = Math.max(Constraints.getMinHeight(constraints), iA);
        } else {
            max = intrinsicMeasurable.maxIntrinsicHeight(i);
        }
        return max;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }
}

/*
 * Supplies drawing callbacks that all close over one packed color, with kind choosing the
 * behaviour. Kind 0 wraps the color in a new a1.j_2, and kinds 1 and 2 make the same n0.d_2.q call
 * with that color. Any other kind draws the scope's content and then a dashed rounded outline
 * inset from the edges.
 */
package app.compose.text;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;

import a1.j_2;

import android.graphics.DashPathEffect;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;

public final class DashedLineDrawLambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ long color;

    public /* synthetic */ DashedLineDrawLambda(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                a1.c_2 drawWithContent = (a1.c_2) obj;
                return new j_2(this.color);
            }
            case 1:
                n0.d_2.q((n0.d_2) obj, this.color, 0L, 0L, 0.0f, 0, 126);
                return unit;
            case 2:
                n0.d_2.q((n0.d_2) obj, this.color, 0L, 0L, 0.0f, 0, 126);
                return unit;
            default: {
                // Content is drawn before the outline, so the dashed border lies on top of it.
                ContentDrawScope canvas = (ContentDrawScope) obj;
                canvas.drawContent();
                // Offsets, sizes and radii are two float bit patterns packed into one long (x high, y low).
                long insetX = Float.floatToRawIntBits(canvas.Z(5));
                long inset = (Float.floatToRawIntBits(canvas.Z(5)) & 0xffffffffL) | (insetX << 32);
                // The DashPathEffect uses Z(3) for both the on interval and the off interval with
                // phase 0, so dashes and gaps are equal in length.
                n0.h_2 stroke = new n0.h_2(canvas.Z(1), 0.0f, 0, 0, AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(new float[]{canvas.Z(3), canvas.Z(3)}, 0.0f)), 14);
                long cornerX = Float.floatToRawIntBits(canvas.Z(6));
                long cornerRadius = (Float.floatToRawIntBits(canvas.Z(6)) & 0xffffffffL) | (cornerX << 32);
                n0.d_2 drawScope = canvas.a;
                float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
                float insetWidth = Float.intBitsToFloat((int) (inset >> 32));
                // Each axis loses the inset twice, once per side. For example, if drawScope.b()
                // packs 100 and 40 and Z(5) returns 10, inset holds (10, 10) and size holds (80,
                // 20).
                float height = Float.intBitsToFloat((int) (drawScope.b() & 0xffffffffL))
                        - Float.intBitsToFloat((int) (inset & 0xffffffffL)) * 2.0f;
                long size = ((long) Float.floatToRawIntBits(width - insetWidth * 2.0f) << 32)
                        | (Float.floatToRawIntBits(height) & 0xffffffffL);
                n0.d_2.s(canvas, this.color, inset, size, cornerRadius, stroke, 224);
                return unit;
            }
        }
    }
}

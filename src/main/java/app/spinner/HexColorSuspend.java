/*
 * Combine transform that turns the current hex text and packed color into the text shown: typed
 * text passes through unchanged, and empty text is replaced with a "#rrggbb" form of the color.
 * invoke copies both inputs into a new instance and runs invokeSuspend directly, and invokeSuspend
 * has no suspension point.
 */
package app.spinner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import strings.StringConcat;

public final class HexColorSuspend extends suspending.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Per-call inputs set by invoke just before invokeSuspend reads them.
     */
    public String hexInput;
    public long color;

    @Override
    public final Object invoke(Object textObject, Object colorObject, Object continuationObject) {
        String text = (String) textObject;
        long colorValue = PackedColor.unbox(colorObject);
        Continuation continuation = (Continuation) continuationObject;
        HexColorSuspend task = new HexColorSuspend(3, continuation);
        task.hexInput = text;
        task.color = colorValue;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String input = this.hexInput;
        long color = this.color;
        // With no text entered, show the current color as "#rrggbb".
        if (input.length() == 0) {
            float red = PackedColor.red(color);
            float green = PackedColor.green(color);
            float blue = PackedColor.blue(color);
            // Each channel is scaled to 0..255 and truncated, not rounded: 1.0 becomes 255, "ff";
            // 0.05 becomes 12.75, then 12, "c", padded to "0c"; 0.999 gives 254. Alpha is never
            // part of the text.
            String redHex = Integer.toHexString((int) (red * 255.0F));
            String prefixed = StringConcat.concatTwo("#", redHex.length() == 1 ? "0".concat(redHex) : redHex);
            String greenHex = Integer.toHexString((int) (green * 255.0F));
            String greenPadded = greenHex.length() == 1 ? "0".concat(greenHex) : greenHex;
            String blueHex = Integer.toHexString((int) (blue * 255.0F));
            input = prefixed + greenPadded + (blueHex.length() == 1 ? "0".concat(blueHex) : blueHex);
        }
        return input;
    }

    public HexColorSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}

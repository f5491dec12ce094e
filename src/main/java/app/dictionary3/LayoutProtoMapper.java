/*
 * Builds a TouchPoint message for one index by reading the value at that index from four IntField
 * arrays held in the HybridHolder, writing them into a new builder as x, y, timestamp and pointer
 * id, and returning the built message.
 */
package app.dictionary3;

import pointer.IntField;

import app.di.HybridHolder;

import ime.proto.TouchPoint;

import app.util3.CommonUtils;

import app.keyboard.theme.ExposedBuilder;

import function.ProtoFunction;

public final class LayoutProtoMapper implements ProtoFunction {

    private final HybridHolder fields;

    private final int kind;

    public LayoutProtoMapper(HybridHolder fields, int kind) {
        this.kind = kind;
        this.fields = fields;
    }

    @Override
    public final Object apply(Object index) {
        // Case 0 shares the default branch, so every kind value builds a TouchPoint the same way.
        switch (kind) {
            case 0:
            default:
                Integer itemIndex = (Integer) index;
                ExposedBuilder touchPointBuilder = TouchPoint.newBuilder();
                // Slots map first to x, second to y, fourth to timestamp and third to pointer id,
                // so index 3 reads element 3 of each array. Each setter on b follows a c() call on
                // the builder, and any new field should repeat that pairing.
                int x = CommonUtils.getOrZero(((IntField) fields.first).values, itemIndex);
                touchPointBuilder.c();
                TouchPoint.setX((TouchPoint) touchPointBuilder.b, x);
                int y = CommonUtils.getOrZero(((IntField) fields.second).values, itemIndex);
                touchPointBuilder.c();
                TouchPoint.setY((TouchPoint) touchPointBuilder.b, y);
                int timestamp = CommonUtils.getOrZero(((IntField) fields.fourth).values, itemIndex);
                touchPointBuilder.c();
                TouchPoint.setTimestamp((TouchPoint) touchPointBuilder.b, timestamp);
                int pointerId = CommonUtils.getOrZero(((IntField) fields.third).values, itemIndex);
                touchPointBuilder.c();
                TouchPoint.setPointerId((TouchPoint) touchPointBuilder.b, pointerId);
                return (TouchPoint) touchPointBuilder.build();
        }
    }
}

/*
 * Callback that pushes a fixed state into a WaveBarsDrawable and returns Unit. Kind 0 and any
 * unknown kind apply 4, and kind 1 applies 6. The drawable hands kinds 0, 1 and 2 to its enter,
 * exit and start animations.
 */
package app.dispatch3;

import kotlin.Unit;

import app.function.Callback;

public final class StateDispatcher implements Callback {

    public final int kind;
    public final WaveBarsDrawable owner;


    public StateDispatcher(WaveBarsDrawable waveBarsDrawable, int n) {
        this.kind = n;
        this.owner = waveBarsDrawable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.owner.applyState(4);
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.applyState(6);
                return Unit.INSTANCE;
            }
        }
        this.owner.applyState(4);
        return Unit.INSTANCE;
    }
}

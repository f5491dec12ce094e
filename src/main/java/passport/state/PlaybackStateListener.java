/*
 * Registers itself with the view model's speechTranscriber on construction and removes itself in
 * close, so updates keep arriving until close is called. Each callback sets the running and paused
 * flags in the shared RunStateHolder and publishes after each flag change.
 */
package passport.state;

import java.io.Closeable;

import app.services.ServiceHolder;
import app.speech.RecognitionCallback;

public final class PlaybackStateListener implements RecognitionCallback, Closeable {

    public final VoiceViewModel owner;

    public final ServiceHolder lifecycleCallback;

    public PlaybackStateListener(VoiceViewModel viewModel, ServiceHolder supplier) {
        this.owner = viewModel;
        this.lifecycleCallback = supplier;
        viewModel.speechTranscriber.addListener(this);
    }

    @Override
    public final void onStatusChanged(int status, long extra) {
        VoiceViewModel viewModel = this.owner;
        // running is cleared and published before paused is read, so observers first see a state
        // computed from the old paused flag, for example PAUSE if it was true.
        viewModel.stateHolder.running = false;
        viewModel.stateHolder.publishState();
        // paused is fetched from the supplier on every call and unboxed from Boolean, so a null
        // result throws NullPointerException.
        boolean value = (Boolean) this.lifecycleCallback.supplier
                .invoke();
        VoiceViewModel viewModel2 = this.owner;
        viewModel2.stateHolder.paused = value;
        viewModel2.stateHolder.publishState();
    }

    @Override  // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.owner.speechTranscriber.removeListener(this);
    }

    @Override
    public final void onStateChanged(int state) {
        VoiceViewModel viewModel = this.owner;
        // After both publishes the derived state is RUNNING, because publishState lets running win
        // over paused.
        viewModel.stateHolder.running = true;
        viewModel.stateHolder.publishState();
        this.owner.stateHolder.paused = true;
        this.owner.stateHolder.publishState();
    }
}

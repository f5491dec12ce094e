/*
 * Starts a Gimap authentication by raising the loading flag inherited from InteractionBase, then
 * wrapping this interaction and the given track in a SwitchTask. TaskFactory turns that into a
 * Task, which is appended to the base class's task queue.
 */
package com.yandex.passport.internal.interaction;

import app.jallezo.SwitchTask;
import app.sync.ResultCallback;

import com.yandex.passport.internal.ui.social.gimap.GimapTrack;
import com.yandex.passport.internal.ui.util.BooleanState;
import com.yandex.passport.legacy.lx.Task;
import com.yandex.passport.legacy.lx.TaskFactory;

public final class GimapAuthInteraction extends InteractionBase {
    public final ResultCallback gimapRepository;

    public GimapAuthInteraction(ResultCallback gimapRepository) {
        this.gimapRepository = gimapRepository;
    }


    /**
     * The flag is set to true before the task is queued, and nothing in this method clears it
     * again.
     */
    public final void start(GimapTrack gimapTrack) {
        Boolean bActive = Boolean.TRUE;
        BooleanState loadingState = this.loadingState;
        loadingState.update(bActive);

        SwitchTask create = new SwitchTask(16, this, gimapTrack);
        Task task = TaskFactory.create(create);
        this.tasks.items.add(task);
    }
}

package app.compose.screens;

import app.function.Callback;
import kotlin.Unit;
import story.StoryController;

/**
 * A story page's swipe callback (kind 1: the page's StoryController). The page's swipe controller
 * runs it when a swipe animation starts and again when it ends or is cancelled: the page's progress
 * timer starts once no swipe runs any more (the pager selected the page while a swipe was running,
 * so its timer waits for this).
 */
public final class ClickCallbackAdapter implements Callback {
    public final int kind;
    public final Object target;

    public ClickCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        StoryController controller = (StoryController) this.target;
        if (!controller.pager.getPager().isFakeDragging() && !controller.timer.animator.isStarted()) {
            controller.timer.animator.start();
        }
        return Unit.INSTANCE;
    }
}

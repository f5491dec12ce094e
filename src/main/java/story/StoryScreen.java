/*
 * Builds the story screen's view: slide content at the back, an optional tint strip at the top and
 * the segmented progress bar above both. The progress bar and content view stay null until
 * createView runs, and StoryController reads them after that.
 */
package story;


import ru.yandex.androidkeyboard.R;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import app.di5.StoriesProgressBarAppearance;
import app.screen.BaseScreenDelegate;

import android.app.Activity;
import app.progress.SausageProgressBar;

public final class StoryScreen extends BaseScreenDelegate {

    public final Activity activity;

    /**
     * Created in createView; null before the view is built.
     */
    public SausageProgressBar progressView;

    public final StoriesProgressBarAppearance style;

    public StoryContentView storyView;

    public StoryScreen(Activity hostActivity, StoriesProgressBarAppearance storiesProgressBarAppearance) {
        super(2, false);
        this.activity = hostActivity;
        this.style = storiesProgressBarAppearance;
    }

    @Override // app.screen.BaseScreenDelegate
    public final View createView() {
        FrameLayout frameLayout = new FrameLayout(this.activity);
        StoryContentView storyContentView = new StoryContentView(this.activity);
        storyContentView.setId(R.id.story_content_view);
        this.storyView = storyContentView;
        SausageProgressBar sausageProgressBar = new SausageProgressBar(this.activity, null, 0, 6, null);
        StoriesProgressBarAppearance storiesProgressBarAppearance = this.style;
        sausageProgressBar.setCornerRadius(storiesProgressBarAppearance.cornerRadius);
        sausageProgressBar.setSausageHeight(storiesProgressBarAppearance.height);
        sausageProgressBar.setSpacing(storiesProgressBarAppearance.spacing);
        sausageProgressBar.setColor(storiesProgressBarAppearance.color);
        sausageProgressBar.setProgressColor(storiesProgressBarAppearance.progressColor);
        this.progressView = sausageProgressBar;
        Window window = this.activity.getWindow();
        View decorView = window != null ? window.getDecorView() : null;
        ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
        WindowInsets rootWindowInsets = viewGroup != null ? viewGroup.getRootWindowInsets() : null;
        // Zero when the window, decor view or insets are missing, such as before the view is
        // attached; API 30 and later read the system bars inset.
        int topInset = rootWindowInsets == null ? 0 : Build.VERSION.SDK_INT >= 30 ? rootWindowInsets.getInsets(WindowInsets.Type.systemBars()).top : rootWindowInsets.getSystemWindowInsetTop();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // Example: a 63 px inset and 8 px top margin put the bar 71 px from the top.
        layoutParams.setMargins(storiesProgressBarAppearance.horizontalMargins, storiesProgressBarAppearance.topMargin + topInset, storiesProgressBarAppearance.horizontalMargins, 0);
        View view = new View(this.activity);
        Drawable drawable = storiesProgressBarAppearance.tint;
        if (drawable != null) {
            view.setBackground(drawable);
        }
        frameLayout.addView(storyContentView, -1, -1);
        // The strip covers the status bar area plus tintHeight, e.g. 63 + 40 = 103 px tall.
        frameLayout.addView(view, -1, topInset + storiesProgressBarAppearance.tintHeight);
        // Added last so the progress bar is drawn above the content and the tint strip.
        frameLayout.addView(sausageProgressBar, layoutParams);
        return frameLayout;
    }
}

package app.di6;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import factory.DaggerProvider;
import app.core.PlatformShim;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.di.single.ServiceProvider;
import app.di.single.SlothDependencyHolder;
import app.di.single.SwitchProvider;
import app.di5.SlidesBuilder;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import story.SlothPageState;
import story.StoryController;
import story.StoryFactory;
import story.StoryModuleFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Each live page position maps to its controller in views; savedSlides keeps the slide index of a
 * removed page, so rebuilding that page resumes on the same slide.
 */
public final class SlothPagerAdapter extends PagerAdapter {

    public final SparseArray views;
    public final SparseIntArray savedSlides;
    public final SwitchProvider componentProvider;
    public final ArrayList pages;
    /**
     * Starts at -1 so the first selection of any real position differs from it and always runs.
     */
    public int currentPosition;

    public SlothPagerAdapter(SlidesBuilder slidesBuilder, SwitchProvider switchProvider) {
        componentProvider = switchProvider;
        pages = slidesBuilder.slides;
        views = new SparseArray();
        savedSlides = new SparseIntArray();
        currentPosition = -1;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // The page object returned by instantiateItem is the page view itself, so this matches a view only with
        // its own page.
        return view.equals(obj);
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        // Builds the page's object graph and keeps its controller under the page position.
        SlothDependencyHolder holder = (SlothDependencyHolder) componentProvider.get();
        // A position never removed reads 0 from savedSlides, so a fresh page opens on slide 0.
        // Each entry of pages must be a List or the cast throws.
        SlothPageState pageState = new SlothPageState(savedSlides.get(i), (List) pages.get(i));
        PlatformShim module = new PlatformShim(12);
        SlothDependencies dependencies = holder.dependencies;
        DaggerProvider buttonsProvider = (DaggerProvider) dependencies.repository;
        DaggerProvider appearanceProvider = (DaggerProvider) dependencies.languageProvider;
        Provider screenProvider = DoubleCheck.provider(new SlothComponentFactory(buttonsProvider, appearanceProvider, 1));
        Provider viewProvider = DoubleCheck.provider(new ServiceProvider(module, screenProvider));
        DaggerProvider pageStateProvider = DaggerProvider.of(pageState);
        Provider contentViewProvider = (Provider) dependencies.flagsProvider;
        DaggerProvider slidesHolderProvider = (DaggerProvider) dependencies.sessionProvider;
        Provider storyModuleProvider = DoubleCheck.provider(new StoryFactory(0, contentViewProvider, slidesHolderProvider));
        Provider progressProvider = (Provider) dependencies.interactorProvider;
        Provider playbackProvider = (Provider) dependencies.jsBridge;
        Provider pagerProvider = (Provider) dependencies.viewModelProvider;
        DaggerProvider argumentsProvider = (DaggerProvider) dependencies.configProvider;
        // screenProvider feeds both this controller and the view below, and every call builds new
        // providers, so each page gets its own graph.
        Provider controllerProvider = DoubleCheck.provider(new StoryModuleFactory(pageStateProvider, screenProvider, progressProvider, playbackProvider, storyModuleProvider, pagerProvider, argumentsProvider, 0));
        views.put(i, (StoryController) controllerProvider.get());
        View view = (View) viewProvider.get();
        viewPager.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        viewPager.removeView((View) obj);
        StoryController storyController = (StoryController) views.get(i);
        // Stores the shown slide before the controller is dropped, so instantiateItem can restore it; with no
        // controller, any older saved value stays.
        if (storyController != null) {
            savedSlides.put(i, storyController.contentView.getCurrentSlide());
            if (i == currentPosition) {
                storyController.release();
                // A page rebuilt at this position is selected (and started) afresh by setPrimaryItem.
                currentPosition = -1;
            }
        }
        views.remove(i);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int i, Object obj) {
        super.setPrimaryItem(container, i, obj);
        int previous = currentPosition;
        if (i != previous) {
            // On the first call previous is -1, views holds nothing there, and release is skipped.
            StoryController storyController = (StoryController) views.get(previous);
            if (storyController != null) {
                storyController.release();
            }
            currentPosition = i;
            // Attach the selected page's listeners and start its progress unless a swipe is running.
            StoryController selected = (StoryController) views.get(i);
            // selected is not null-checked: setPrimaryItem must only receive a position whose page instantiateItem has
            // already built, or this throws NullPointerException.
            selected.dataHolder.slides.add(selected.gestureTask);
            selected.navigator.getListeners().add(selected.actions);
            SwipeAnimationController swipeController = selected.pager;
            swipeController.endCallbacks.add(selected.clickListener);
            if (!swipeController.getPager().isFakeDragging()) {
                selected.timer.animator.start();
            }
            selected.prepareSlide();
        }
    }
}

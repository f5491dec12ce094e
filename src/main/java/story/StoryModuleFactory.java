/*
 * Provider that builds one of two objects by kind, each get making a new instance. Kind 0 builds a
 * StoryController from a page state, a screen, swipe and pager controllers, a content view
 * factory, the timer and a slides container. Other kinds build an experiments holder from a
 * context, a config, flags, reporters and the current session's experiments. The field names
 * follow the second use, so for kind 0 each provider supplies a different type than its name says.
 */
package story;

import javax.inject.Provider;
import factory.DaggerProvider;

import app.di5.SlidesContainer;
import app.di6.ContentViewFactory;
import app.di6.PagerController;
import app.di6.SwipeAnimationController;

import android.content.Context;

import com.yandex.passport.internal.di.module.AccountsModule;
import com.yandex.passport.internal.report.reporters.ExperimentHolderReporter;

public final class StoryModuleFactory implements Provider {

    public final int kind;
    /**
     * A DaggerProvider holding the page state for kind 0, or an AccountsModule otherwise; the
     * casts throw for any other type.
     */
    public final Object component;
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider flagsProvider;
    public final Provider reporterProvider;
    public final Provider reporterHolderProvider;
    /**
     * For kind 0 this must be a DaggerProvider, whose value is read directly instead of calling
     * get.
     */
    public final Provider storeProvider;

    public StoryModuleFactory(Object obj, Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26, int kind) {
        this.kind = kind;
        this.component = obj;
        this.contextProvider = provider2;
        this.configProvider = provider22;
        this.flagsProvider = provider23;
        this.reporterProvider = provider24;
        this.reporterHolderProvider = provider25;
        this.storeProvider = provider26;
    }

    @Override // app.inject.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StoryController(
                  (SlothPageState) ((DaggerProvider) this.component).value,
                  (StoryScreen) this.contextProvider.get(),
                  (SwipeAnimationController) this.configProvider.get(),
                  (ContentViewFactory) this.flagsProvider.get(),
                  (StoryProgressTimer) this.reporterProvider.get(),
                  (PagerController) this.reporterHolderProvider.get(),
                  (SlidesContainer) ((DaggerProvider) this.storeProvider).value);
            default:
                Context context = (Context) this.contextProvider.get();
                Object commonConfig = this.configProvider.get();
                com.yandex.passport.internal.flags.experiments.ExperimentsExcluder experimentsFlags = (com.yandex.passport.internal.flags.experiments.ExperimentsExcluder) this.flagsProvider.get();
                ExperimentHolderReporter reporter = (ExperimentHolderReporter) this.reporterProvider.get();
                com.yandex.passport.internal.report.ReportBuilder reportBuilder = (com.yandex.passport.internal.report.ReportBuilder) this.reporterHolderProvider.get();
                com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession experimentsSource = (com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession) this.storeProvider.get();
                ((AccountsModule) this.component).getClass();
                // Mode 0 is the private preferences mode, so the experiments file is readable only
                // by this app.
                return new com.yandex.passport.internal.flags.experiments.ExperimentsHolder(commonConfig, context.getSharedPreferences("experiments", 0),
                  experimentsFlags, reporter, reportBuilder, experimentsSource);
        }
    }
}

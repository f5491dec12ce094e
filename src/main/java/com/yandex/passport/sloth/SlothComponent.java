/*
 * Holds the providers and dependency sources of one sloth graph in public, non-final fields that
 * no code here assigns, so they must be set from outside before use. Only sessionProvider is read
 * here, by getSession.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.sloth.command.performers.PerformersProvider;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;

import app.di.single.SwitchProvider;
import factory.DaggerProvider;
import javax.inject.Provider;

public final class SlothComponent {

    public Provider firstProvider;

    public Provider secondProvider;

    public SlothDependencyProvider firstDependency;

    public SlothDependencyProvider secondDependency;

    public SlothDependencyProvider thirdDependency;

    public SlothDependencyProvider fourthDependency;

    public SlothDependencyProvider fifthDependency;

    public Provider thirdProvider;

    public Provider fourthProvider;

    public Provider sessionProvider;

    public DaggerProvider firstDaggerProvider;

    public Provider fifthProvider;

    public DaggerProvider secondDaggerProvider;

    public Provider sixthProvider;
    public Provider seventhProvider;
    public Provider eighthProvider;
    public Provider ninthProvider;

    public SlothDependencyProvider sixthDependency;
    /**
     * The SwitchProvider and DaggerProvider fields, like the plain Provider fields, stay null
     * until assigned from outside.
     */
    public SwitchProvider firstSwitchProvider;

    public Provider tenthProvider;
    public Provider eleventhProvider;

    public Provider twelfthProvider;
    public Provider thirteenthProvider;
    public Provider fourteenthProvider;

    public Provider fifteenthProvider;
    public Provider sixteenthProvider;
    public Provider seventeenthProvider;

    public Provider eighteenthProvider;

    public Provider nineteenthProvider;
    public PerformersProvider performersProvider;

    public Provider twentiethProvider;

    public SlothDependencyProvider seventhDependency;

    public SwitchProvider secondSwitchProvider;
    public SlothDependencyProvider eighthDependency;

    public Provider twentyFirstProvider;

    public Provider twentySecondProvider;

    /**
     * Returns whatever sessionProvider.get() yields, cast to SlothSession; whether repeated calls
     * share one session depends on that provider. An unset sessionProvider throws
     * NullPointerException, and an object of another type throws ClassCastException.
     */
    public final SlothSession getSession() {
        return (SlothSession) this.sessionProvider.get();
    }
}

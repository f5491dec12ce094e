package com.yandex.passport.sloth;

import com.yandex.passport.sloth.command.performers.PerformersProvider;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;

import app.di.single.SwitchProvider;
import ui.keyed.DaggerProvider;
import inject.Provider2;

/**
 * Holds the providers for the sloth flow. The session is the only object exposed through a method.
 */
public final class SlothComponent {

    public Provider2 firstProvider;

    public Provider2 secondProvider;

    public SlothDependencyProvider firstDependency;

    public SlothDependencyProvider secondDependency;

    public SlothDependencyProvider thirdDependency;

    public SlothDependencyProvider fourthDependency;

    public SlothDependencyProvider fifthDependency;

    public Provider2 thirdProvider;

    public Provider2 fourthProvider;

    public Provider2 sessionProvider;

    public DaggerProvider firstDaggerProvider;

    public Provider2 fifthProvider;

    public DaggerProvider secondDaggerProvider;

    public Provider2 sixthProvider;
    public Provider2 seventhProvider;
    public Provider2 eighthProvider;
    public Provider2 ninthProvider;

    public SlothDependencyProvider sixthDependency;
    public SwitchProvider firstSwitchProvider;

    public Provider2 tenthProvider;
    public Provider2 eleventhProvider;

    public Provider2 twelfthProvider;
    public Provider2 thirteenthProvider;
    public Provider2 fourteenthProvider;

    public Provider2 fifteenthProvider;
    public Provider2 sixteenthProvider;
    public Provider2 seventeenthProvider;

    public Provider2 eighteenthProvider;

    public Provider2 nineteenthProvider;
    public PerformersProvider performersProvider;

    public Provider2 twentiethProvider;

    public SlothDependencyProvider seventhDependency;

    public SwitchProvider secondSwitchProvider;
    public SlothDependencyProvider eighthDependency;

    public Provider2 twentyFirstProvider;

    public Provider2 twentySecondProvider;

    /**
     * Each call asks sessionProvider again, so whether the same session comes back depends on that
     * provider. The cast fails unless it yields a SlothSession.
     */
    public final SlothSession getSession() {
        return (SlothSession) this.sessionProvider.get();
    }
}

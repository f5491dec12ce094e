/*
 * Presenter for the write-content tab. It keeps the behavior of AiAssistantTabPresenter and only
 * fixes its identity: it returns WriteContentType.INSTANCE both as picker state and as tab style,
 * with the tag AiAssistantExtendTabPresenter. Unlike the fix and switchable presenters, its
 * constructor registers no model-flag collector.
 */
package ai.assistant.presenter;

import androidx.lifecycle.Lifecycle;

import assistant.ScopeHolder;

import app.ai3.FixUtils;

import app.ai.picker.AiTab;
import app.ai.picker.PickerBaseItem;
import app.ai.picker.WriteContentType;

import kotlin.Lazy;

import app.settings2.SettingsStore;

import app.ai2.AiFeatureTracker;

import app.version2.Holder;

public final class ExtendTabPresenter extends AiAssistantTabPresenter {
  public final String presenterTag;
  public final WriteContentType config;

  public ExtendTabPresenter(Lazy projectsView, Lazy lastUsedProjectView,
      Lazy recentPathsView, Lazy contextView,
      AiFeatureTracker aiFeatureTracker, ScopeHolder scopeHolder, FixUtils fixUtils,
      SettingsStore settingsStore, Lifecycle lifecycle, Holder moduleHolder) {
    super(projectsView, lastUsedProjectView, recentPathsView, contextView,
        aiFeatureTracker, scopeHolder, fixUtils, settingsStore, lifecycle, moduleHolder);
    this.config = WriteContentType.INSTANCE;
    this.presenterTag = "AiAssistantExtendTabPresenter";
  }

  @Override
  public final PickerBaseItem getState() {
    return this.config;
  }

  @Override
  public final boolean shouldClearHistory() {
    // A constant false, the same answer FixTabPresenter gives; SwitchableTabPresenter returns its
    // enabled field instead, which is true.
    return false;
  }

  @Override
  public final AiTab getTabStyle() {
    return this.config;
  }

  @Override
  public final String getPresenterTag() {
    return this.presenterTag;
  }
}

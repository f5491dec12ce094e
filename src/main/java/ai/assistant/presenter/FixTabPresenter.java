/*
 * Presenter for the fix tab. It returns SuggestContentType.INSTANCE as state and tab style, and
 * keeps the latest text from the aiFixTabModel flag in inputText for getPendingText. It turns each
 * answer into either an ErrorItem or a PayloadItem. The flag is collected through FixTextUpdate,
 * bound to the lifecycle passed in.
 */
package ai.assistant.presenter;

import androidx.lifecycle.Lifecycle;

import assistant.ScopeHolder;

import app.ai3.FixUtils;

import app.prefs.SettingsObservers;

import app.ai.picker.AiTab;
import app.ai.picker.AnswerContent;
import app.ai.picker.ErrorItem;
import app.ai.picker.PayloadItem;
import app.ai.picker.PickerBaseItem;
import app.ai.picker.PickerItem;
import app.ai.picker.SuggestContentType;

import kotlin.Lazy;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import app.ai2.AiFeatureTracker;

import app.version2.Holder;

public final class FixTabPresenter extends AiAssistantTabPresenter {
  public final String presenterTag;
  public String inputText;
  public final SuggestContentType config;

  public FixTabPresenter(Lazy projectsView, Lazy lastUsedProjectView,
      Lazy recentPathsView, Lazy contextView,
      AiFeatureTracker aiFeatureTracker, ScopeHolder scopeHolder, FixUtils fixUtils,
      SettingsStore settingsStore, Lifecycle lifecycle, Holder moduleHolder) {
    super(projectsView, lastUsedProjectView, recentPathsView, contextView,
        aiFeatureTracker, scopeHolder, fixUtils, settingsStore, lifecycle, moduleHolder);
    this.config = SuggestContentType.INSTANCE;
    this.presenterTag = "AiAssistantFixTabPresenter";
    // Starts empty, so getPendingText returns an empty string until the flag first emits. It is
    // set before collection is registered, so a value delivered during registration is not reset
    // by this line.
    this.inputText = "";
    SettingsObservers.collectInLifecycle(settingsStore, lifecycle, FeatureFlags.aiFixTabModel,
        new FixTextUpdate(this, null));
  }

  @Override
  public final PickerBaseItem getState() {
    return this.config;
  }

  @Override
  public final String getPendingText() {
    return this.inputText;
  }

  @Override
  public final boolean shouldClearHistory() {
    return false;
  }

  @Override
  public final PickerItem createMessage(String str, AnswerContent answer, int i) {
    // An answer whose text equals the input str becomes an ErrorItem. For example, str "helo" with
    // answer text "helo" gives ErrorItem(i), while answer text "hello" gives PayloadItem(i,
    // answer). A null answer text compares unequal and yields a PayloadItem; a null str throws
    // NullPointerException.
    return str.equals(answer.getText()) ? new ErrorItem(i) : new PayloadItem(i, answer);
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

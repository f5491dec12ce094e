/*
 * Presenter shared by the rewrite and emoji tabs, chosen by mode. Mode 1 selects
 * RewriteContentType and the rewrite tag; any other value selects EmojiContentType and the Fendeto
 * tag. Both modes store text from the rewriteAndFendetoTabModel flag in inputText and answer true
 * to shouldClearHistory. The getters switch on mode again but, apart from the casts, return the
 * same fields in every branch.
 */
package ai.assistant.presenter;

import androidx.lifecycle.Lifecycle;

import assistant.ScopeHolder;

import app.ai3.FixUtils;

import app.prefs.SettingsObservers;

import app.ai.picker.AiTab;
import app.ai.picker.EmojiContentType;
import app.ai.picker.PickerBaseItem;
import app.ai.picker.RewriteContentType;

import kotlin.Lazy;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import app.ai2.AiFeatureTracker;

import app.version2.Holder;

public final class SwitchableTabPresenter extends AiAssistantTabPresenter {

  public final boolean enabled;

  public final PickerBaseItem tabConfig;

  public final String presenterTag;

  public String inputText;

  /**
   * Fixed at construction. The constructor's switch uses it to decide which content type, tag and
   * collector the instance gets.
   */
  public final int mode;

  public SwitchableTabPresenter(
      Lazy projectsView, Lazy lastUsedProjectView, Lazy recentPathsView,
      Lazy contextView, AiFeatureTracker aiFeatureTracker, ScopeHolder scopeHolder,
      FixUtils fixUtils, SettingsStore settingsStore, Lifecycle lifecycle,
      Holder moduleHolder, int mode) {
    super(projectsView, lastUsedProjectView, recentPathsView, contextView,
        aiFeatureTracker, scopeHolder, fixUtils, settingsStore,
        lifecycle, moduleHolder);
    this.mode = mode;
    // Example: mode 1 gives RewriteContentType.INSTANCE, tag AiAssistantRewriteTabPresenter and a
    // RewriteTextUpdate collector. Mode 0 gives EmojiContentType.INSTANCE,
    // AiAssistantFendetoTabPresenter and a FendetoTextUpdate.
    switch (mode) {
      case 1:
        this.tabConfig = RewriteContentType.INSTANCE;
        this.presenterTag = "AiAssistantRewriteTabPresenter";
        this.enabled = true;
        // Set before the collector is registered, so a value delivered during registration is not
        // reset to the empty string.
        this.inputText = "";
        // Both modes collect the same rewriteAndFendetoTabModel flag; only the collector class
        // differs. Each collector copies the emitted text into inputText.
        SettingsObservers.collectInLifecycle(
            settingsStore, lifecycle, FeatureFlags.rewriteAndFendetoTabModel,
            new RewriteTextUpdate(this, null));
        break;
      default:
        this.tabConfig = EmojiContentType.INSTANCE;
        this.presenterTag = "AiAssistantFendetoTabPresenter";
        this.enabled = true;
        this.inputText = "";
        SettingsObservers.collectInLifecycle(
            settingsStore, lifecycle, FeatureFlags.rewriteAndFendetoTabModel,
            new FendetoTextUpdate(this, null));
        break;
    }
  }

  @Override
  public final PickerBaseItem getState() {
    // The casts rely on tabConfig matching mode: EmojiContentType for 0 and RewriteContentType for
    // 1, as the constructor sets them.
    switch (this.mode) {
      case 0:
        return (EmojiContentType) this.tabConfig;
      default:
        return (RewriteContentType) this.tabConfig;
    }
  }

  @Override
  public final String getPendingText() {
    switch (this.mode) {
      case 0:
        return this.inputText;
      default:
        return this.inputText;
    }
  }

  @Override
  public final boolean shouldClearHistory() {
    switch (this.mode) {
      case 0:
        // True in both modes, while FixTabPresenter and ExtendTabPresenter return false.
        return this.enabled;
      default:
        return this.enabled;
    }
  }

  @Override
  public final AiTab getTabStyle() {
    switch (this.mode) {
      case 0:
        return (EmojiContentType) this.tabConfig;
      default:
        return (RewriteContentType) this.tabConfig;
    }
  }

  @Override
  public final String getPresenterTag() {
    switch (this.mode) {
      case 0:
        return this.presenterTag;
      default:
        return this.presenterTag;
    }
  }
}

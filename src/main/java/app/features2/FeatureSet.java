package app.features2;

import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

/**
 * The new-feature stories that the assistant's actions open (app.voice.AssistantActions): the
 * suggest bar's story link is the remote config's new_feature_story_link, read when the story opens.
 */
public final class FeatureSet {
    /** The suggest bar's story; its state is a kotlin.Lazy whose value is the story's deeplink. */
    public final Story suggestBar;

    public FeatureSet(SettingsStore settings) {
        this.suggestBar = new Story(new kotlin.Lazy<String>() {
            @Override
            public String getValue() {
                return settings.getStringSetting(FeatureFlags.newFeatureStoryLink).get();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        });
    }

    /** One feature's story. */
    public static final class Story {
        public final Object state;

        public Story(Object state) {
            this.state = state;
        }
    }
}

package app.inapp.parser

/** StoryRepository's card store: the ImageComponents that StoriesComponentFactory hands it (CampaignSyncJob reads it so). */
typealias StateStore = app.callbacks.ImageComponents

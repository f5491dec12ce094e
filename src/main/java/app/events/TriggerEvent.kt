package app.events

/**
 * What can show an in-app story (StoryRepository picks the best message whose trigger matches):
 * the app's start, a named custom event, or an opened url (app.inapp.trigger).
 */
interface TriggerEvent

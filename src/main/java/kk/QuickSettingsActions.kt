package kk

/**
 * What the quick settings panel (QuickSettingsView) does with its switches: set by setActionsListener;
 * QuickSettingsController is the one implementation (the view reads the settings and the feedback through it).
 */
interface QuickSettingsActions

package app.auth.ui

/**
 * An action the gym screen hands to GymViewModel.onAction.
 */
interface StoriesContent

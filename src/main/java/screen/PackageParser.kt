package screen

import app.events.TriggerEvent

/**
 * The trigger of a story opened directly by its id (a layout's "open" action:
 * DivImageActionHandler hands it to ScreenController.showScreen); the screen is fetched by id, so it
 * matches no message's trigger.
 */
class PackageParser : TriggerEvent

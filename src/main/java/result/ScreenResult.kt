package result

/** What the stories' screen lookups resolve to: the data of the screen to show (app.screendata.ScreenData). */
typealias ScreenResult = app.screendata.ScreenData

package screen

/** The trigger a stories screen fetch is made for, passed on to show (app.events.TriggerEvent). */
typealias StoriesContent = app.events.TriggerEvent

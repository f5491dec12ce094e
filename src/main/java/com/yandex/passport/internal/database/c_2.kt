package com.yandex.passport.internal.database

/**
 * The AI assistant's session handle under its shrunk name, as its holders keep it (assistant.ComponentRegistry's
 * database, app.session.SessionCloser, app.webview.WebViewSessionFactory, which hands it to SharedStateHolder as its
 * lock): invoked, it gives what closes the session (ui.suggest2.ToolbarClickHandler closes it as a Dismissible).
 */
interface c_2 : () -> Any?

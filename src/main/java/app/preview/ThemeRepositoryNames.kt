package app.preview

import app.themes.ThemeEntry
import app.themes.ThemeRegistryLoader

/** Every group of the bundled theme registry, in its order (ThemeRegistryLoader.loadRegistry). */
fun ThemeRegistryLoader.loadAll(): List<ThemeEntry> = loadRegistry()

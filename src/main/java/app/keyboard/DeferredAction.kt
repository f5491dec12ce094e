package app.keyboard

import ime.proto.EngineConfig

/**
 * Builds the offline recognizer's engine config from its model paths (OfflineRecognizer keeps it
 * lazily in its modelConfig holder, TaggedHolder kind 21, and RecognizerCommand opens the
 * recognition package with it). The model directory is the lingware path, the acoustic model file
 * the dictionary path; the config has no field for the profanity filter, which stays with the caller.
 */
class DeferredAction(
    @JvmField val acousticModel: String,
    @JvmField val modelDir: String,
    @JvmField val profanityFilter: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        val config = EngineConfig()
        EngineConfig.setLingwarePath(config, modelDir)
        EngineConfig.setDictPath(config, acousticModel)
        return config
    }
}

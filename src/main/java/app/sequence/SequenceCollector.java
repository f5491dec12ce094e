package app.sequence;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow of a banner's values as the banner's continuations resume it: collect(collector,
 * continuation) is Flow's (BannerCollectContinuation and BannerEmitContinuation call it again with
 * their saved label).
 */
public interface SequenceCollector extends Flow {
}

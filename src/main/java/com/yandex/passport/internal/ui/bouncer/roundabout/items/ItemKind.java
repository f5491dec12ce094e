package com.yandex.passport.internal.ui.bouncer.roundabout.items;

/**
 * The kind of an account row of the account list (roundabout): its account type as the row shows
 * it, chosen by RoundaboutItemsBuilder.
 */
public interface ItemKind {
}

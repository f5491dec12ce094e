package app.inapp.storage

import app.cards.Card
import org.json.JSONObject

/** A card as the card store keeps it: its id, the card, and the message JSON stored with it (may be absent). */
class StoredCard(val id: String, val card: Card, val json: JSONObject?)

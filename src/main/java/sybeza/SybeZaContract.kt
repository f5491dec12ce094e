package sybeza

/**
 * The gif search view as its presenter and search callbacks see it: the found pictures are shown
 * in the grid (null: none, the grid is cleared).
 */
interface SybeZaContract {
    fun setPictures(pictures: List<HttpsUrl>?)
}

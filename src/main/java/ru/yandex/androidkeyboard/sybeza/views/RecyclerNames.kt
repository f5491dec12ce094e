package ru.yandex.androidkeyboard.sybeza.views

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's scrollToPosition under the shrunk name the gif grid calls (r0). */
internal fun RecyclerView.r0(position: Int) = scrollToPosition(position)

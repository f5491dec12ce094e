package l0

/** compose-ui-graphics' Outline under the shrunk name the merged lambda casts to (`l0.o_2`): a guess from its package (ui.graphics); the lambda only hands the value on. */
typealias o_2 = androidx.compose.ui.graphics.Outline

package arrangement

import androidx.compose.foundation.layout.Arrangement

/**
 * Compose's spaced arrangement (Arrangement.spacedBy: a fixed gap between the children of a row,
 * column or lazy list), as a type Java content code can name.
 */
class SpacedArrangement(val arrangement: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by arrangement

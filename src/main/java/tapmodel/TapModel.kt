package tapmodel

/**
 * A tap model's grid as the tap model view paints it: [cells] holds one signed byte per cell, row
 * by row, and each cell covers [cellSize] by [cellSize] pixels of the view's bitmap.
 */
class TapModel(@JvmField val cellSize: Int, @JvmField val cells: ByteArray?)

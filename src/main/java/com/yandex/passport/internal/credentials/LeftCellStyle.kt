package com.yandex.passport.internal.credentials

/** The left cell of a theme preview's bottom row: solid or gradient (cellstyles). */
interface LeftCellStyle

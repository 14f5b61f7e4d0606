package expo.modules.devmenu.fab

import androidx.compose.ui.geometry.Offset

/**
 * Clamps x to [minX]..[maxX] and y to [minY]..[maxY].
 */
internal fun Offset.coerceIn(minX: Float, maxX: Float, minY: Float, maxY: Float): Offset =
  Offset(x.coerceIn(minX, maxX), y.coerceIn(minY, maxY))

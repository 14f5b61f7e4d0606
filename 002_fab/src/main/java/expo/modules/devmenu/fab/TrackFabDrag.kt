package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Handles drag gestures on the pill one after another for as long as the
 * coroutine runs, each inside its own [PointerInputScope.awaitPointerEventScope]
 * via [awaitDragGesture].
 */
internal suspend fun CoroutineScope.trackFabDrag(
  pointerInputScope: PointerInputScope,
  animatedOffset: Animatable<Offset, AnimationVector2D>,
  velocityTracker: ExpoVelocityTracker,
  totalFabSizePx: Size,
  bounds: Offset,
  pillInteractionSource: MutableInteractionSource,
) {
  // Loops until this coroutine is cancelled, typically when the pointer input modifier leaves
  // composition or its keys change.
  while (true) {
    // A fresh pointer event scope per gesture, so each awaitFirstDown starts clean after the
    // previous gesture ended.
    pointerInputScope.awaitPointerEventScope {
      awaitDragGesture(
        // Passed as the plain CoroutineScope, because inside awaitPointerEventScope the restricted
        // receiver cannot launch coroutines itself.
        coroutineScope = this@trackFabDrag,
        animatedOffset = animatedOffset,
        velocityTracker = velocityTracker,
        totalFabSizePx = totalFabSizePx,
        bounds = bounds,
        pillInteractionSource = pillInteractionSource,
      )
    }
  }
}

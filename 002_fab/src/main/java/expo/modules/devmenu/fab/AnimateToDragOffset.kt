package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * Animates the pill to the current drag offset once the drag has moved past the tap
 * threshold. Launched in the outer coroutine scope because [Animatable.animateTo] is suspending.
 */
internal suspend fun animateToDragOffset(
  animatedOffset: Animatable<Offset, AnimationVector2D>,
  dragOffset: Offset,
) {
  // The value is read when the launched coroutine starts, so later drag events may have moved it.
  animatedOffset.animateTo(dragOffset)
}

package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * Stops any running animation of the offset so the drag can pick up from the current
 * position. Launched in the outer coroutine scope because [Animatable.stop] is suspending.
 */
internal suspend fun stopOffsetAnimation(animatedOffset: Animatable<Offset, AnimationVector2D>) {
  // Halts the animation at its current value, so the next drag starts from where the pill visibly
  // is rather than its old target.
  animatedOffset.stop()
}

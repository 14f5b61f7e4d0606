package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settles the pill after a drag: animates it, starting at the release velocity, to the side
 * edge nearer to where its centre would coast, keeping y within [bounds]; then clears the samples.
 */
internal fun handleRelease(
  coroutineScope: CoroutineScope,
  animatedOffset: Animatable<Offset, AnimationVector2D>,
  velocityTracker: ExpoVelocityTracker,
  fabSizePx: Size,
  bounds: Offset,
) {
  val velocity = velocityTracker.calculateVelocity()
  val halfWidth = fabSizePx.width / 2
  // targetValue is where the pill is heading, which equals its current position once any animation
  // has finished.
  val offset = animatedOffset.targetValue
  // A fast fling carries the centre across the middle of the area.
  val coastedCentreX = exponentialDecay<Float>().calculateTargetValue(offset.x + halfWidth, velocity.x)
  // bounds.x / 2 + halfWidth is the middle of the area. With a 400 px area and a 100 px pill,
  // bounds.x is 300, so a coasted centre below 200 goes left.
  val target = Offset(if (coastedCentreX < bounds.x / 2 + halfWidth) 0f else bounds.x, offset.y.coerceIn(0f, bounds.y))
  coroutineScope.launch { animatedOffset.animateTo(target, initialVelocity = Offset(velocity.x, velocity.y)) }
  // Cleared here so the next drag's velocity is not mixed with these samples.
  velocityTracker.clear()
}

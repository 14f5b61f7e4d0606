package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.geometry.Offset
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
  fabSizePx: Long,
  bounds: Long,
) {
  val velocity = velocityTracker.calculateVelocity()
  val maxX = Float.fromBits((bounds shr 32).toInt())
  val maxY = Float.fromBits((bounds and 0xFFFFFFFFL).toInt())
  val halfWidth = Float.fromBits((fabSizePx shr 32).toInt()) / 2
  val offset = animatedOffset.targetValue
  // A fast fling carries the centre across the middle of the area.
  val coastedCentreX = exponentialDecay<Float>().calculateTargetValue(offset.x + halfWidth, velocity.x)
  val target = Offset(if (coastedCentreX < maxX / 2 + halfWidth) 0f else maxX, offset.y.coerceIn(0f, maxY))
  coroutineScope.launch { animatedOffset.animateTo(target, initialVelocity = Offset(velocity.x, velocity.y)) }
  velocityTracker.clear()
}

package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Awaits the first finger-down, then runs the drag gesture to completion and
 * decides whether it was a tap or a drag.
 *
 * After the first down, a child coroutine stops any running offset animation.
 * Each drag event moves the tracked offset by the pointer's position change,
 * clamped to [bounds], adds the moved distance to the total drag distance and
 * registers the new position with [velocityTracker]. Once the total distance
 * exceeds 40px, the pill is animated to the tracked offset.
 *
 * On release:
 * - Total distance under 40px (tap): the velocity samples are cleared and a
 *   release is emitted on [pillInteractionSource].
 * - Otherwise: [handleRelease] settles the pill using the tracked velocity.
 */
internal suspend fun AwaitPointerEventScope.awaitDragGesture(
  coroutineScope: CoroutineScope,
  animatedOffset: Animatable<Offset, AnimationVector2D>,
  velocityTracker: ExpoVelocityTracker,
  totalFabSizePx: Size,
  bounds: Offset,
  pillInteractionSource: MutableInteractionSource,
) {
  val down = awaitFirstDown(requireUnconsumed = false)

  // Stop any running offset animation. Fire-and-forget via the concrete
  // CoroutineScope; AwaitPointerEventScope restricts suspension, so
  // stopOffsetAnimation cannot be called directly here.
  coroutineScope.launch { stopOffsetAnimation(animatedOffset) }

  var dragDistance = 0f
  // Starts from the animation's current value; the launched stop may not have run yet, so this can
  // still be mid-animation.
  var dragOffset = animatedOffset.value

  // drag returns when the pointer is lifted or the gesture is cancelled; the tap-or-drag decision
  // below runs in both cases.
  drag(down.id) { change ->
    dragOffset = dragOffset
      .plus(change.positionChange())
      .coerceIn(
        0f,
        bounds.x,
        0f,
        bounds.y
      )

    // Distance sums raw pointer movement, so it keeps growing even while the offset is pinned at a
    // bound.
    dragDistance += change.positionChange().getDistance()
    velocityTracker.registerPosition(
      dragOffset.x,
      dragOffset.y
    )

    // Consuming each change keeps parent scrollables or other detectors from also reacting to the
    // drag.
    change.consume()
    // Every event past 40px launches a new animateTo, which cancels the previous one, so the pill
    // chases the latest offset.
    if (dragDistance > 40f) {
      coroutineScope.launch { animateToDragOffset(animatedOffset, dragOffset) }
    }
  }

  // A total of exactly 40px is neither a tap here nor past the threshold above, and goes to
  // handleRelease.
  if (dragDistance < 40f) {
    // Finger lifted within the tap threshold — report the release on the
    // pill's interaction source.
    // Clear any velocity samples so they don't bleed into the next gesture.
    velocityTracker.clear()
    // Fire-and-forget via the concrete CoroutineScope; AwaitPointerEventScope
    // restricts suspension, so emitPillRelease cannot be called directly here.
    coroutineScope.launch { emitPillRelease(pillInteractionSource, down) }
  } else {
    // Receives the tracked velocity samples, which clear() is skipped for on this path.
    handleRelease(
      coroutineScope = coroutineScope,
      animatedOffset = animatedOffset,
      velocityTracker = velocityTracker,
      fabSizePx = totalFabSizePx,
      bounds = bounds
    )
  }
}

package expo.modules.devmenu.fab

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/**
 * Tracks the pill's velocity from the positions it is dragged through, timed by the clock.
 */
internal class ExpoVelocityTracker {
  private val tracker = VelocityTracker()

  /**
   * Records the pill at ([x], [y]) now.
   */
  fun registerPosition(x: Float, y: Float) {
    // Dividing nanoTime by 1,000,000 gives the milliseconds addPosition takes; nanoTime is
    // monotonic, so wall-clock changes cannot distort the timing.
    tracker.addPosition(System.nanoTime() / 1_000_000, Offset(x, y))
  }

  /**
   * The velocity of the recorded positions, in px per second.
   */
  fun calculateVelocity(): Velocity = tracker.calculateVelocity()

  /**
   * Forgets the recorded positions.
   */
  fun clear() {
    tracker.resetTracking()
  }
}

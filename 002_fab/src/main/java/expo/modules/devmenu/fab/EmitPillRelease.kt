package expo.modules.devmenu.fab

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Emits a release on the pill's interaction source at the first-down position when the
 * gesture stayed within the tap threshold. Launched in the outer coroutine scope because
 * it is suspending.
 */
internal suspend fun emitPillRelease(source: MutableInteractionSource, firstDown: PointerInputChange) {
  // Uses the first-down position, not the lift position, so the release matches the press location
  // on the interaction source.
  source.emitRelease(firstDown.position)
}

package expo.modules.devmenu.fab

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/**
 * Emits a press at [position] and its release, so watchers of this source see one completed press.
 */
internal suspend fun MutableInteractionSource.emitRelease(position: Offset) {
  val press = PressInteraction.Press(position)
  emit(press)
  // The release refers to the same press object, so collectors can match it to this press.
  emit(PressInteraction.Release(press))
}

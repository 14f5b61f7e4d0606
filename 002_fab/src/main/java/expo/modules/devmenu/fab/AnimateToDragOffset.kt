package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Animates the pill to the current drag offset once the drag has moved past the tap
 * threshold. Launched in the outer coroutine scope because [Animatable.animateTo] is suspending.
 */
internal suspend fun animateToDragOffset(
  animatedOffset: Animatable<Offset, AnimationVector2D>,
  dragOffset: Ref.LongRef,
) {
  // The Long packs x in the high 32 bits and y in the low 32 bits as float bits; the value is read
  // at launch time, so later drag events may have moved it.
  animatedOffset.animateTo(Offset(Float.fromBits((dragOffset.element shr 32).toInt()), Float.fromBits((dragOffset.element and 0xFFFFFFFFL).toInt())))
}

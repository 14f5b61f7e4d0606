/*
 * Builds the draggable pill and wires its three animations. Offset, scale and rotation live in
 * remembered Animatables. The gesture handler moves the offset, and the effect below turns each
 * press release on the interaction source into a tap that starts the scale and rotation animations
 * and calls back. The measured sizes of the area and the pill give bounds, which are passed with
 * the pill size to the gesture handler.
 */
package expo.modules.devmenu.fab

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.toSize
import animateRotation
import animateScale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The movable floating action button: a pill that fills [modifier]'s area to move in, follows a
 * drag and settles at the nearer side edge, and on a tap bounces, spins its icon and calls [onClick].
 */
@Composable
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // Starts at Offset.Zero, so the pill first sits in the area's top-left corner.
  val animatedOffset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
  val velocityTracker = remember { ExpoVelocityTracker() }
  val pillInteractionSource = remember { MutableInteractionSource() }
  val animatedScale = remember { Animatable(1f) }
  val animatedRotation = remember { Animatable(0f) }
  // Lets the collector below, started once, call the latest onClick without restarting.
  val currentOnClick by rememberUpdatedState(onClick)
  var areaSize by remember { mutableStateOf(IntSize.Zero) }
  var pillSize by remember { mutableStateOf(IntSize.Zero) }
  // Largest x and y offset that keeps the pill inside; for example, a 400 x 300 px area and a 100
  // x 40 px pill give (300, 260). Both sizes are zero before the first measure, so bounds start at
  // (0, 0).
  val bounds = Offset((areaSize.width - pillSize.width).toFloat(), (areaSize.height - pillSize.height).toFloat())
  val totalFabSizePx = pillSize.toSize()

  // Each release on the pill's source is a tap.
  LaunchedEffect(pillInteractionSource) {
    pillInteractionSource.interactions.collect { interaction ->
      if (interaction is PressInteraction.Release) {
        // Launched as children so both animations run together while collection goes on; onClick
        // is called right away, not after they end.
        launch { animateScale(animatedScale) }
        launch { animateRotation(animatedRotation) }
        currentOnClick()
      }
    }
  }

  Box(modifier.fillMaxSize().onSizeChanged { areaSize = it }) {
    // Offset and scale are read inside lambdas, so animation frames update placement and drawing
    // without recomposing the Row.
    Row(
      Modifier
        .offset { animatedOffset.value.round() }
        .onSizeChanged { pillSize = it }
        .semantics(mergeDescendants = true) { role = Role.Button }
        .graphicsLayer { scaleX = animatedScale.value; scaleY = animatedScale.value }
        .pointerInput(bounds, totalFabSizePx) {
          // pointerInput is keyed on bounds and the pill size, so this handler restarts with fresh
          // values whenever either changes.
          coroutineScope {
            trackFabDrag(this@pointerInput, animatedOffset, velocityTracker, totalFabSizePx, bounds, pillInteractionSource)
          }
        }
        .background(Color(0xFF1565C0), RoundedCornerShape(50))
        .padding(horizontal = 16.dp, vertical = 10.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Only this square spins; the label stays upright.
      Box(Modifier.size(12.dp).graphicsLayer { rotationZ = animatedRotation.value }.background(Color.White))
      Spacer(Modifier.size(8.dp))
      BasicText("Menu", style = TextStyle(color = Color.White))
    }
  }
}

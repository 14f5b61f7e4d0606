/*
 * Drives the pill in a 400 x 300 dp area through a tap, an in-bounds drag and a drag past the
 * area, checking where it settles and how many times onClick fired.
 */
package expo.modules.devmenu.fab

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class FloatingActionButtonTest {
  /**
   * JUnit builds a new instance for each test, so each test starts at zero taps.
   */
  private var taps = 0

  /** Shows the pill in a 400 x 300 area. */
  private fun ComposeUiTest.showPill() = setContent {
    FloatingActionButton(onClick = { taps++ }, modifier = Modifier.size(400.dp, 300.dp))
  }

  /** Swipes the pill from its centre by [by], then returns where it settled. */
  private fun ComposeUiTest.dragPill(by: Offset): DpRect {
    onNodeWithText("Menu").performTouchInput { swipe(center, center + by) }
    // Waits for the settle animation to finish, so the bounds read next are final.
    waitForIdle()
    return onNodeWithText("Menu").getBoundsInRoot()
  }

  @Test
  fun tapCallsBackOnceAndLeavesThePillInPlace() = runComposeUiTest {
    showPill()
    onNodeWithText("Menu").performTouchInput { click() }
    waitForIdle()
    assertEquals(1, taps)
    assertEquals(0.dp, onNodeWithText("Menu").getBoundsInRoot().left)
  }

  @Test
  fun dragMovesThePillToASideEdgeWithoutCallingBack() = runComposeUiTest {
    showPill()
    val pill = dragPill(Offset(120f, 90f))
    // A top above zero shows the vertical move was kept; horizontally the pill must rest against
    // one side edge.
    assertTrue(pill.top > 0.dp)
    assertTrue(pill.left == 0.dp || pill.right == 400.dp)
    assertEquals(0, taps)
  }

  @Test
  fun dragPastTheAreaKeepsThePillInside() = runComposeUiTest {
    showPill()
    val pill = dragPill(Offset(900f, 900f))
    // The 900 px drag overshoots, so the pill's bottom is held at the area's bottom edge.
    assertEquals(300.dp, pill.bottom)
    assertTrue(pill.left == 0.dp || pill.right == 400.dp)
  }
}

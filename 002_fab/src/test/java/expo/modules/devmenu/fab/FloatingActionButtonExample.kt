package expo.modules.devmenu.fab

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/**
 * Opens a window holding the pill and prints a line on each tap.
 */
fun main() = application {
  Window(onCloseRequest = ::exitApplication, title = "Floating action button") {
    // Without a modifier, the pill moves within the whole window.
    FloatingActionButton(onClick = { println("Floating action button tapped") })
  }
}

/*
 * Checks the two tap animations by sampling an Animatable at each frame of a test clock in virtual
 * time. The rotation must pass 355 and end at 0, and the scale must dip to about 0.9 and end at 1;
 * assertions read extremes from the whole sampled list and the end state from its last entry.
 */
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.TestMonotonicFrameClock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
class FloatingActionButtonAnimationsTest {
    /** Runs [animation] on an Animatable at [start] and returns the values seen at each frame. */
    private fun framesOf(start: Float, animation: suspend (Animatable<Float, AnimationVector1D>) -> Unit) =
        mutableListOf<Float>().also { seen ->
            runTest {
                val animatable = Animatable(start)
                withContext(TestMonotonicFrameClock(this)) {
                    // Samples forever, one value per frame, until cancelled below; without the
                    // cancel, runTest would keep waiting on this child.
                    val sampler = launch { while (true) withFrameNanos { seen += animatable.value } }
                    animation(animatable)
                    sampler.cancel()
                }
                // Appended after the frame loop stops, so the last entry is the settled value even
                // if no frame ran after the animation ended.
                seen += animatable.value
            }
        }

    @Test
    fun rotationTurnsToFullCircleThenRestsAtZero() {
        val seen = framesOf(0f) { animateRotation(it) }
        assertTrue(seen.max() > 355f)
        assertEquals(0f, seen.last())
    }

    @Test
    fun scaleStartsEachCallFromNinetyPercentAndEndsAtFull() {
        val seen = framesOf(1f) { animateScale(it) }
        assertEquals(0.9f, seen.min(), 0.01f)
        assertEquals(1f, seen.last())
    }
}

/*
 * Springs a rotation value to 360 slowly with little bounce, suspending until it settles, then
 * resets it.
 */
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

suspend fun animateRotation(animatedRotation: Animatable<Float, AnimationVector1D>) {
    animatedRotation.animateTo(
        targetValue = 360f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessVeryLow,
            visibilityThreshold = 2f
        )
    )
    // Without this reset, a later call would start at 360 and not move.
    animatedRotation.snapTo(0f)
}

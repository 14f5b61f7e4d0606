/*
 * Pulses a scale value: it drops to 0.9 at once, then springs back to 1.0 with medium bounce.
 */
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

suspend fun animateScale(animatedScale: Animatable<Float, AnimationVector1D>) {
    // The snap starts each call from the same shrunken size, whatever the current scale.
    animatedScale.snapTo(0.9f)
    animatedScale.animateTo(
        targetValue = 1.0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
}

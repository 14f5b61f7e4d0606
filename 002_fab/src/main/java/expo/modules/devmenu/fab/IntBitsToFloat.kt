package expo.modules.devmenu.fab

/**
 * The float whose bits are [bits], under the name Java gives it.
 */
internal fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)

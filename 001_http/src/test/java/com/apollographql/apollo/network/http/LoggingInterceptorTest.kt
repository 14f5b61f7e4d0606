/*
 * Feeds a body through interceptBody in four-byte reads and checks that the bytes pass through
 * unchanged while each line is logged once, in order.
 */
package com.apollographql.apollo.network.http

import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggingInterceptorTest {
  @Test
  fun bodyPassesThroughAndItsLinesAreLoggedInOrder() {
    val logged = mutableListOf<String>()
    val text = "first line\nsecond line\nlast, unbroken"
    // The body arrives four bytes at a time, so lines are split across reads.
    val trickle = object : ForwardingSource(Buffer().writeUtf8(text)) {
      override fun read(sink: Buffer, byteCount: Long) = super.read(sink, minOf(byteCount, 4))
    }
    val body = LoggingInterceptor { logged += it }.interceptBody(trickle.buffer())
    assertEquals(text, body.readUtf8())
    // text.lines() has three entries, so the last line, which has no newline, must be logged too.
    assertEquals(text.lines(), logged)
  }
}

package com.apollographql.apollo.network.http

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout

internal class LoggingSource(
    private val source: BufferedSource,
    private val interceptor: LoggingInterceptor,
) : Source {
  private val buffer = Buffer()
  override fun close() {
    source.close()
  }

  override fun read(
      sink: Buffer,
      byteCount: Long,
  ): Long {
    // Bytes land in a scratch buffer first so they can be logged before the sink receives them.
    val peek = Buffer()
    return source.read(peek, byteCount).also {
      // Copy the chunk for logging, then hand the original bytes on to the sink
      buffer.writeAll(peek.peek())
      // A partial line waits in the buffer for its rest, until the body ends.
      while (it == -1L || buffer.indexOf('\n'.code.toByte()) != -1L) {
        val str = buffer.readUtf8Line() ?: break
        interceptor.log(str)
      }
      sink.writeAll(peek)
    }
  }

  override fun timeout(): Timeout {
    // No deadline is enforced on reads or close.
    return Timeout.NONE
  }
}

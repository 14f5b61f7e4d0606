package com.apollographql.apollo.network.http

import okio.BufferedSource
import okio.buffer

/**
 * Logs the lines of HTTP response bodies as they are read, each through [logger].
 */
class LoggingInterceptor(
    private val logger: (String) -> Unit = { println(it) },
) {
  /**
   * Writes one log line.
   */
  fun log(message: String) {
    // The default logger prints each message to standard output on its own line.
    logger(message)
  }

  /**
   * Wraps [body] so that its lines are logged as it is read; read the returned source in its place.
   */
  fun interceptBody(body: BufferedSource): BufferedSource = LoggingSource(body, this).buffer()
}

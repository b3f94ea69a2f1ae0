package com.calbetor.animapp.common

/**
 * Thrown when the user's session has expired or is no longer valid.
 *
 * @param message A detailed message describing the session expiration.
 */
class SessionExpiredException(message: String) : Exception(message)

package com.calbetor.animapp.common.exception

/**
 * Signals an error in a response.
 *
 * @param message A detailed message describing the response error.
 */
class ResponseException(message: String) : Exception(message)

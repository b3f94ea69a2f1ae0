/*
 * Stand-in for the ironSource SDK's IronSourceError (not served): an error code and its message.
 */
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String?)

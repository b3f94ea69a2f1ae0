/* Stand-in for a Facebook SDK class under the renamed name com.facebook.n (not served): a value the SDK hands its callbacks. */
package com.facebook

open class n

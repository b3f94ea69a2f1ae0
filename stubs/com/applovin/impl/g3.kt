/* Stand-in for a renamed class of the AppLovin SDK (not served) under the name g3: an ad's display error, its message. */
package com.applovin.impl

class g3(val message: String?)

/* Stand-in for a renamed class of the InMobi SDK (not served) under the name o2: an ad's click or impression event. */
package com.inmobi.media

class o2(val name: String)

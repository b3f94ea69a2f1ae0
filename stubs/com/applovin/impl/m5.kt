/* Stand-in for a renamed class of the AppLovin SDK (not served) under the name m5: a native ad's response, which AppLovinNativeAdImpl.p maps. */
package com.applovin.impl

class m5

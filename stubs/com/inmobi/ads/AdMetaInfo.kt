/*
 * Stand-in for the InMobi SDK's AdMetaInfo (not served): what a loaded ad tells about itself.
 */
package com.inmobi.ads

class AdMetaInfo(val creativeID: String?)

package unnamed

import android.content.Context

/** The LevelPlay provider under the name the ad definition (ComposeCallbackLambda 0) makes it by. */
class AdNetworkInitializer(context: Context, config: AdConfigSource) : LevelPlayAdProvider(context, config)

/*
 * Stand-in for the ad mediation (the InMobi and LevelPlay SDKs behind MediationViewFactory, which
 * are not served): an ErrorHandler that has no banner and no interstitial to show.
 */
package unnamed

class NoAdProvider : ErrorHandler

/* Stand-in for the Facebook SDK's FeatureManager.Feature (not served) under the renamed name ErrorFeature: the feature a crash report is for. */
package unnamed

enum class ErrorFeature { CrashShield }

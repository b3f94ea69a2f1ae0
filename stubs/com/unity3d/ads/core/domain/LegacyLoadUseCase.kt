/* Stand-in for Unity Ads' LegacyLoadUseCase (not served): the failures its loads reported; a is its failure lambda. */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.LoadResult

open class LegacyLoadUseCase {
    @JvmField val failures = mutableListOf<LoadResult.Failure>()

    companion object {
        /** Records [failure] and gives its message. */
        @JvmStatic fun a(useCase: LegacyLoadUseCase, failure: LoadResult.Failure): Any {
            useCase.failures.add(failure)
            return "Load failed: ${failure.reason}"
        }

        /** The loaded ad, handed on. */
        @JvmStatic fun b(useCase: LegacyLoadUseCase, ad: com.unity3d.ads.core.data.model.AdObject): Any = ad
    }
}

/*
 * Stand-in for koin-android's activity view-model delegate (koin-android is an AAR, not served):
 * the view model comes from the started Koin, once per activity.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.activity.ComponentActivity
import org.koin.core.context.GlobalContext

inline fun <reified T : Any> ComponentActivity.viewModel(): Lazy<T> = lazy { GlobalContext.get().get(T::class) }

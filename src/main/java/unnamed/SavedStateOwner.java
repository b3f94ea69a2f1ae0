/*
 * Combines a saved-state registry, view-model store, lifecycle, factory, default creation extras
 * and default arguments into one object that serves all three owner interfaces. The constructor
 * enables saved state handles unless the registry already has a provider under the handles key.
 * Each request for default creation extras builds a new extras object that merges arguments and
 * stores this object under both the registry-owner and store-owner keys.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SavedStateOwner implements StoreOwner, FactoryOwner, RegistryOwner {
	public final StateRegistry savedStateRegistry;
	public final ModelStore viewModelStore;
	public final LifecycleState lifecycle;
	public final ModelFactory viewModelFactory;
	public final CreationExtras defaultCreationExtras;
	public final Bundle defaultArgs;

	public SavedStateOwner(
			StateRegistry savedStateRegistry,
			ModelStore viewModelStore,
			LifecycleState lifecycle,
			ModelFactory viewModelFactory,
			CreationExtras defaultCreationExtras,
			Bundle defaultArgs
	) {
		this.savedStateRegistry = savedStateRegistry;
		this.viewModelStore = viewModelStore;
		this.lifecycle = lifecycle;
		this.viewModelFactory = viewModelFactory;
		this.defaultCreationExtras = defaultCreationExtras;
		this.defaultArgs = defaultArgs;
		// Enable saved state handles unless their provider is already registered
		if (savedStateRegistry.getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
			SharedHelpers.enableStateHandles(this);
		}
	}

	@Override
	public final CreationExtras getDefaultViewModelCreationExtras() {
		CreationExtras mutableCreationExtras = new MutableExtras(defaultCreationExtras);
		LinkKey key = SharedHelpers.defaultArgsKey;
		Bundle bundle2 = CoroutineDispatch.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
		LinkedHashMap map = mutableCreationExtras.a;
		Bundle bundle = (Bundle) map.get(key);
		// Arguments already stored under the key are copied first and defaultArgs second, so
		// defaultArgs wins on a duplicate key: "id"=1 stored and "id"=2 in defaultArgs give 2.
		if (bundle != null) {
			bundle2.putAll(bundle);
		}
		bundle2.putAll(defaultArgs);
		map.put(key, bundle2);
		map.put(SharedHelpers.registryOwnerKey, this);
		map.put(SharedHelpers.storeOwnerKey, this);
		return mutableCreationExtras;
	}

	@Override
	public final ModelFactory getDefaultViewModelProviderFactory() {
		return viewModelFactory;
	}

	@Override
	public final LifecycleState getLifecycle() {
		return lifecycle;
	}

	@Override
	public final StateRegistry getSavedStateRegistry() {
		return savedStateRegistry;
	}

	@Override
	public final ModelStore getViewModelStore() {
		return viewModelStore;
	}
}

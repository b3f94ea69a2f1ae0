/*
 * Builds one static list of registry items once, at class initialization, from a locally
 * configured item, the default item and four other static item lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ItemRegistry {
	public static final ArrayList items;
	
	static {
		ItemConfigurer configurer = new ItemConfigurer(26);
		RegistryItem[] elements = new RegistryItem[2];
		configurer.invoke(elements[0] = new RegistryItem());
		elements[1] = DefaultItem.instance;
		Collection collection = (Collection) CollectionUtils.asCollection(elements);
		// The nested combine calls bring in BaseItems, HostItems, PluginItems and GlobalItems in
		// that order around the two local items.
		ArrayList withBase = CollectionUtils2.combine(BaseItems.items, collection);
		ArrayList withHost = CollectionUtils2.combine(HostItems.items, withBase);
		ArrayList withPlugins = CollectionUtils2.combine(PluginItems.items, withHost);
		items = CollectionUtils2.combine(GlobalItems.items, withPlugins);
	}
}

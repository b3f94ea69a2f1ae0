package unnamed

class MappedFlow<T, R>(
	val upstream: ItemListProvider<T>,
	val transform: Function2<Any?, Any?, Any?>
) : ItemListProvider<R> {
	/**
	 * getItems passes the upstream items through unmapped. Only collect applies transform.
	 */
	override fun getItems(): List<Any?> {
		return upstream.getItems()
	}

	override suspend fun collect(collector: ValueCollector<R>): Nothing {
		upstream.collect(SafeFlow(collector, transform))
	}
}

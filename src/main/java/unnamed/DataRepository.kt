/*
 * Fetches a word's dictionary data by asking serviceProvider for its api service on every call.
 */
package unnamed

class DataRepository(
    @JvmField val serviceProvider: ApiProvider,
    @JvmField val dispatcher: ApiRepository,
) {
    suspend fun fetchData(word: String): Any? {
        val service = serviceProvider.api()
        return service.dictionary(word).data
    }
}

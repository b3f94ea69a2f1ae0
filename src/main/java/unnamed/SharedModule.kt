package unnamed

/*
 * The classes of the Koin module MultiFunction 12 declares (singletons of SingletonDefinition 8 to
 * 18, factories of FactoryDefinition 3 to 5). Nothing else in the first commit names them or says
 * what they hold, so they carry nothing, and nothing in the first commit loads that module.
 */

class SharedProvider
class SharedController
class SharedService
class SharedHandler
class SharedRepository
class SharedStore
class SharedCache
class SharedClient
class SharedManager
class SharedTracker
class SharedRegistry
class FactoryService
class FactoryRepository
class FactoryModel

/** The singleton bodies of MultiFunction 12, by kind: each makes its class. Koin's scope and parameters aren't read. */
class SingletonDefinition(marker: Byte, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any = when (kind) {
        8 -> SharedProvider()
        9 -> SharedController()
        10 -> SharedService()
        11 -> SharedHandler()
        12 -> SharedRepository()
        13 -> SharedStore()
        14 -> SharedCache()
        15 -> SharedClient()
        16 -> SharedManager()
        17 -> SharedTracker()
        18 -> SharedRegistry()
        else -> throw IllegalStateException("SingletonDefinition kind $kind")
    }
}

/** The factory bodies of MultiFunction 12, by kind. */
class FactoryDefinition(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any = when (kind) {
        3 -> FactoryService()
        4 -> FactoryRepository()
        5 -> FactoryModel()
        else -> throw IllegalStateException("FactoryDefinition kind $kind")
    }
}

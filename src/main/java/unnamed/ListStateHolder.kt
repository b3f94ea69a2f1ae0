package unnamed

/** The downloads library's anime level view model, as the download module declares it (ModuleFactory 29 makes a ListState). */
abstract class ListStateHolder : BaseViewModel()

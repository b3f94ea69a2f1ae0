package unnamed

/**
 * The third view model of the sign-in module (ModelMapper 26 registers it as a factory). Nothing
 * else in the first commit names it, so it holds no state yet.
 */
class ServiceViewModel : BaseViewModel()

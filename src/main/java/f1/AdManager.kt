package f1

/** The older screens' ad manager: the View screens' one (ads.AdManager). */
typealias AdManager = ads.AdManager

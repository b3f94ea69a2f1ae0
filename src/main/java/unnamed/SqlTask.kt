package unnamed

/** The pending-history queries by kind (14 trims to one user's sessions), under the name UserSyncCollector gives them. */
typealias SqlTask = DownloadQueryTask

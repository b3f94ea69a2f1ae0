package unnamed

/**
 * The name AppDatabase.getVideoDownloadDao gives the video_download DAO's type, which is also the
 * type of the download repository over it (DownloadRepository2). The DAO is VideoDownloadDao; code
 * that holds it as a DownloadRepository reads its database as db or database.
 */
interface DownloadRepository

val DownloadRepository.db: q07
    get() = (this as VideoDownloadDao).db

val DownloadRepository.database: q07
    get() = (this as VideoDownloadDao).database

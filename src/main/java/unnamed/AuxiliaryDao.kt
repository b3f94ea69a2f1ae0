package unnamed

/**
 * A DAO AppDatabase_Impl lists among its DAO classes but that AppDatabase has no getter for; no
 * code calls it, so it holds only its database.
 */
class AuxiliaryDao(database: q07) : DaoBase(database)

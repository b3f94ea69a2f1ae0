package unnamed

/**
 * The data source that gives the player an HLS stream in the clear: it reads through
 * [upstreamFactory], and an AES-128 key the stream names is fetched through a data source of that
 * factory (ReceiverCallback opcode 7: the key's address in, its 16 bytes out, or null).
 */
class HlsClearNormalizingDataSource(@JvmField val upstreamFactory: DataSourceFactory)

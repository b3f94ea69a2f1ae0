package unnamed;

/** The database's type converters under the name the download queries (VideoDownloadFunction) give them. */
public class DownloadConverters extends Converters {
}

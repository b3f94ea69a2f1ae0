package unnamed

import java.io.File
import java.io.FileOutputStream

/**
 * Writes a value to the file through the writer and syncs the descriptor before the stream is closed.
 */
class AtomicFileWriter(
    file: File,
    writer: DataWriter,
) : LazyRequestBody(file, writer) {
    suspend fun writeValue(value: Any?) {
        // Writing after close throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        FileOutputStream(file).use { stream ->
            writer.writeTo(value, OutputStreamWrapper(stream))
            // Forces the written bytes to storage before use closes the stream.
            stream.fd.sync()
        }
    }
}

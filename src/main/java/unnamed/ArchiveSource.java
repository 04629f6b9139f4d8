/*
 * Closeable source that gives its body path, file system, metadata and buffered input.
 */
package unnamed;

public interface ArchiveSource extends AutoCloseable {
    PathRef getBody();

    StorageFileSystem getFileSystem();

    SourceMetadata getMetadata();

    BufferedInput source();
}

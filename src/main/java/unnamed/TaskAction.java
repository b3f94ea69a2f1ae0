/*
 * Enum with a single constant, Download.
 */
package unnamed;

public enum TaskAction {
    Download
}

/*
 * Creates DataSource2 instances on demand through createDataSource.
 */
package unnamed;

public interface DataSourceFactory {
    DataSource2 createDataSource();
}

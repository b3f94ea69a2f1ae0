/*
 * Wraps a DataSource3 behind ActiveSource and always reports itself inactive.
 */
package unnamed;

public final class DelegatingSource implements ActiveSource
{
    public final DataSource3 source;
    
    public DelegatingSource(final DataSource3 source) {
        this.source = source;
    }
    
    @Override
    public final DataSource3 getSource() {
        return this.source;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
}

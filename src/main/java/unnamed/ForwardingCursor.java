/*
 * Cursor wrapper that forwards every call to a delegate, with two exceptions: close resets and
 * releases the delegate instead of closing it, and bindString rejects null values before
 * forwarding.
 */
package unnamed;

public final class ForwardingCursor implements DbCursor {

    public final DbCursor delegate;


    public ForwardingCursor(DbCursor delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void bindLong(int col, long value) {
        this.delegate.bindLong(col, value);
    }


    @Override
    public final void bindString(int col, String value) {
        // A null value throws NullPointerException here, before the delegate sees it.
        value.getClass();
        this.delegate.bindString(col, value);
    }


    @Override
    public final boolean isNull(int columnIndex) {
        return this.delegate.isNull(columnIndex);
    }


    /**
     * Advances the delegate, so later reads use the delegate's new current row.
     */
    @Override
    public final boolean moveToNext() {
        return this.delegate.moveToNext();
    }


    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }


    @Override
    public final String getString(int columnIndex) {
        return this.delegate.getString(columnIndex);
    }


    /**
     * Note the argument order: value first, then column, unlike bindLong and bindString.
     */
    @Override
    public final void bindDouble(double value, int col) {
        this.delegate.bindDouble(value, col);
    }


    @Override
    public final void clearBinding(int col) {
        this.delegate.clearBinding(col);
    }


    @Override
    public final void close() {
        // Reset runs before release, and the delegate's own close is never called from here.
        DbCursor delegate = this.delegate;
        delegate.reset();
        delegate.release();
    }


    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }


    @Override
    public final String getColumnName(int columnIndex) {
        return this.delegate.getColumnName(columnIndex);
    }


    @Override
    public final double getDouble(int columnIndex) {
        return this.delegate.getDouble(columnIndex);
    }


    @Override
    public final long getLong(int columnIndex) {
        return this.delegate.getLong(columnIndex);
    }


    @Override
    public final void reset() {
        this.delegate.reset();
    }


    @Override
    public final void release() {
        this.delegate.release();
    }
}

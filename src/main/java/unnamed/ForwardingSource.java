package unnamed;

/**
 * A {@link ReadableSource} which forwards calls to another. Useful for subclasses which wrap another source
 * and decorate only a subset of its methods.
 */
public abstract class ForwardingSource implements ReadableSource {
  public final ReadableSource delegate;

  /**
   * Not final, so subclasses may override read. timeout and toString are final.
   */
  @Override
  public long read(SuspendCall sink, long byteCount) {
    return delegate.read(sink, byteCount);
  }

  @Override
  public final ReadTimeout timeout() {
    return delegate.timeout();
  }

  @Override
  public final String toString() {
    return getClass().getSimpleName() + "(" + delegate + ")";
  }

  public ForwardingSource(ReadableSource delegate) {
    // Rejects null at construction, so forwarding calls never see a null delegate.
    if (delegate == null) {
      throw new NullPointerException("delegate == null");
    }
    this.delegate = delegate;
  }

  @Override
  public void close() {
    try {
      delegate.close();
    } catch (Throwable thrown) {
      // sneakyThrow always throws and rethrows checked exceptions from close unwrapped. The outer
      // throw only satisfies Java's flow rules.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}

/*
 * Continuation frame for service.fetchEpisodes: on resume it stores the incoming result, flags
 * label, and calls fetchEpisodes(0, this) again so the suspended call can pick up from its saved
 * label.
 */
package unnamed;

public final class SuspendContinuation extends CoroutineFrameImpl {

  public Object result;
  public int label;
  public final AnimeApiService service;

  public SuspendContinuation(AnimeApiService service, CoroutineFrameImpl completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object it) {
    this.result = it;
    // the sign bit marks a resumed call
    this.label |= 0x80000000;
    return this.service.fetchEpisodes(0, this);
  }
}

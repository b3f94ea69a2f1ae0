/*
 * Pairs a SessionState, built from a media source and a flag, with a listener list and a lock
 * object. getValue returns that lock, and getFlow exposes the delegate's flow.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionHolder implements StateHolder {

  public int count;

  public boolean active;

  public final SessionState sessionDelegate;

  public final ArrayList listeners;

  public final Object lock;

  public SessionHolder(MediaSource mediaSource, boolean flag) {
    this.sessionDelegate = new SessionState(mediaSource, flag);
    this.listeners = new ArrayList<>();
    this.lock = new Object();
  }

  @Override
  public final Object getValue() {
    return this.lock;
  }

  @Override
  public final StateStream getFlow() {
    return this.sessionDelegate.flow;
  }

}

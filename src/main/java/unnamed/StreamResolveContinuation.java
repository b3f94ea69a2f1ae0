package unnamed;

import android.content.Context;

import com.calbetor.animapp.model.link.LinkModel;

/**
 * The frame of StreamLinkResolver.resolve: what it keeps between the playlist probe (label 1) and
 * the fetch (label 2). Resuming calls resolve again with the kept context and link.
 */
public final class StreamResolveContinuation extends CoroutineFrameImpl {
    public Object result;
    public int label;
    public final StreamLinkResolver resolver;
    public Context context;
    public LinkModel link;
    /** The link resolve started with; resolve clears link before the fetch. */
    private LinkModel startLink;
    public HlsPlaylist playlist;
    public int normalized;
    public Object variants;

    public StreamResolveContinuation(StreamLinkResolver resolver, ContinuationBase completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        if (this.link != null) {
            this.startLink = this.link;
        }
        LinkModel resumeLink = this.link != null ? this.link : this.startLink;
        return this.resolver.resolve(this.context, resumeLink, this);
    }
}

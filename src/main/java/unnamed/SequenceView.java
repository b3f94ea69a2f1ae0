/*
 * A Sequence whose iterator is chosen by kind. Kind 0 is built from a root File and a
 * TraversalOrder, kind 1 from a ListSource, kind 2 delegates, kind 3 returns a sorted snapshot,
 * and any other kind uses TransformingIterator. The typed constructors fix the kind and store
 * their two arguments as source and transform, and each iterator is given this view.
 */
package unnamed;

import com.unity3d.services.core.network.domain.CleanupDirectory$invoke$$inlined$sortedBy$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SequenceView implements Sequence {
    public final int kind;
    public final Object source;
    public final Object transform;

    public SequenceView(Sequence sequence, Function1 transform) {
        // The sequence-and-function constructor uses kind 4, which iterator sends to the default
        // branch; both of its arguments are null-checked.
        this.kind = 4;
        sequence.getClass();
        transform.getClass();
        this.source = sequence;
        this.transform = transform;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FileWalkIterator(this);
            case 1:
                return new ListSourceIterator(this);
            case 2:
                return new DelegatingSequenceIterator(this);
            case 3: {
                IterableAdapter iterableAdapter = (IterableAdapter) this.source;
                // A new list is filled on every call, so each iterator sees the source as it is at
                // that moment, and the sort never reorders the source.
                ArrayList list = new ArrayList();
                Iterator iterator = iterableAdapter.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    list.add(item);
                }
                // sorts the collected items in place before handing out an iterator
                ListUtils.j0((CleanupDirectory$invoke$$inlined$sortedBy$1) this.transform, list);
                return list.iterator();
            }
            default:
                return new TransformingIterator(this);
        }
    }

    public SequenceView(File root, TraversalOrder direction) {
        this.kind = 0;
        root.getClass();
        this.source = root;
        this.transform = direction;
    }

    /**
     * This constructor stores its arguments unchecked. Kind 3 needs an IterableAdapter as source
     * and a sortedBy comparator as transform, or iterator throws ClassCastException.
     */
    public SequenceView(int kind, Object source, Object transform) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    public SequenceView(ListSource packageManager, ActionDispatcher2 packageName) {
        this.kind = 1;
        NetworkFilter flag = NetworkFilter.b;
        this.source = packageManager;
        this.transform = packageName;
    }
}

/*
 * Caches loaded values per key in a SoftReferenceClassValue, which hands back a ReferenceHolder
 * for vt5.z of the key. The holder's entry is soft-referenced, so an entry cleared by the garbage
 * collector is rebuilt on the next call. getOrLoad fits a Function1 loader and caches one
 * Serializer2 per key. getOrLoadWithArgs fits a Function2 loader and caches one result per key and
 * argument list. Each method casts the loader to the type it needs, so calling the one that does
 * not match the constructor throws ClassCastException.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoftReferenceCache implements CacheLoader, Cacheable {
    public final Function loader;
    public final SoftReferenceClassValue cache;

    public SoftReferenceCache(Function1 function1) {
        this.loader = function1;
        this.cache = new SoftReferenceClassValue();
    }

    @Override
    public Serializer2 getOrLoad(CacheKey k) {
        Object value = this.cache.get(vt5.z(k));
        // A missing holder throws NullPointerException here; it is not created.
        value.getClass();
        ReferenceHolder holder = (ReferenceHolder) value;
        Object entry = holder.reference.get();
        if (entry == null) {
            // The second read under the holder's lock stops two threads that both saw a cleared
            // reference from both loading: the first thread in loads, and the other reuses its
            // entry.
            synchronized (holder) {
                entry = holder.reference.get();
                if (entry == null) {
                    // The value is wrapped, so even a null Serializer2 leaves a non-null entry and
                    // is not reloaded while that reference holds.
                    entry = new ValueWrapper((Serializer2) ((Function1) this.loader).invoke(k));
                    holder.reference = new SoftReference(entry);
                }
            }
        }
        return ((ValueWrapper) entry).a;
    }

    @Override
    public Object getOrLoadWithArgs(CacheKey k, ArrayList arrayList) {
        Object value = this.cache.get(vt5.z(k));
        value.getClass();
        ReferenceHolder holder = (ReferenceHolder) value;
        Object entry = holder.reference.get();
        if (entry == null) {
            synchronized (holder) {
                entry = holder.reference.get();
                if (entry == null) {
                    entry = new ArgumentCache();
                    holder.reference = new SoftReference(entry);
                }
            }
        }
        ArgumentCache argumentCache = (ArgumentCache) entry;
        ArrayList wrapped = new ArrayList(v11.h0(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object item = arrayList.get(i);
            i++;
            // The map key is this wrapped list, while the loader below receives the original
            // arguments.
            wrapped.add(new ArgumentWrapper((Argument) item));
        }
        ConcurrentHashMap concurrentHashMap = argumentCache.a;
        Object cached = concurrentHashMap.get(wrapped);
        if (cached == null) {
            // a failed load is cached as a failure result as well
            Object outcome;
            // The load runs outside any lock, so two threads may both call the loader for the same
            // arguments.
            try {
                outcome = (Serializer2) ((Function2) this.loader).invoke(k, arrayList);
            } catch (Throwable e) {
                outcome = new ry6(e);
            }
            sy6 result = new sy6(outcome);
            // putIfAbsent keeps whichever result was stored first; a thread that loses the race
            // returns that stored result and drops its own.
            cached = concurrentHashMap.putIfAbsent(wrapped, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((sy6) cached).a;
    }

    public SoftReferenceCache(Function2 function2) {
        this.loader = function2;
        this.cache = new SoftReferenceClassValue();
    }
}

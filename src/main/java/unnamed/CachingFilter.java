/*
 * A MatchFilter base that sends both pair and group checks into one abstract matches method and
 * offers a per-thread memo of match results. filterCached reads a two-level map, keyed by item and
 * then by candidate, held in a ThreadLocal. reset drops the calling thread's map and resets the
 * delegate.
 */
package unnamed;

import java.util.Map;

public abstract class CachingFilter extends MatchFilter {
    public boolean enabled;
    public final MatchFilter delegate;
    public final ThreadLocal cache = ThreadLocal.withInitial(new IndexedSupplier(7));

    public CachingFilter(MatchFilter delegate) {
        this.delegate = delegate;
        // Copied once at construction; later changes to the delegate's flag are not seen here.
        enabled = delegate.isEnabled();
    }

    @Override
    public boolean matchesPair(Item k, Item closest) {
        return matches(k, closest);
    }

    @Override
    public final boolean matchesGroup(Item reference, ItemGroup k) {
        return matches(reference, k);
    }

    @Override
    public void reset() {
        this.cache.remove();
        this.delegate.reset();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    public abstract boolean matches(Item item, Matchable candidate);

    public final boolean filterCached(Item item, Matchable candidate) {
        // The first computeIfAbsent fetches or makes the inner map for item. The second runs
        // MatchComputation only on a miss, so a repeated pair on the same thread reuses the stored
        // Boolean.
        return (Boolean) ((Map) ((Map) this.cache.get()).computeIfAbsent(item, new IndexedFunction(6))).computeIfAbsent(candidate, new MatchComputation(this, item));
    }
}

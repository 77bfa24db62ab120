// Stand-in for the ad SDK's DI wiring: a provider of the union of its single and set providers.
package app.ads.di;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider<T> implements Provider2<Set<T>>, ValueProvider<Set<T>> {
    public static final int SIZE_HINT = 0;
    public static final int DEFAULT_CAPACITY = SIZE_HINT;
    public static final int DEFAULT_SIZE = SIZE_HINT;

    private final List<Provider<T>> singles;
    private final List<Provider<Collection<T>>> collections;

    public SetProvider(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    @Override
    public Set<T> get() {
        Set<T> all = new LinkedHashSet<>();
        for (Provider<T> single : singles) {
            all.add(single.get());
        }
        for (Provider<Collection<T>> collection : collections) {
            all.addAll(collection.get());
        }
        return all;
    }
}

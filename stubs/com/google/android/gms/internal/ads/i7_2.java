// Stand-in for the ad SDK's DI wiring: a set builder that collects what it is given.
package com.google.android.gms.internal.ads;

public class i7_2<T> {
    private final j7_2<T> items = new j7_2<>();

    public i7_2(int expectedSize) {
    }

    public void d(T item) {
        items.add(item);
    }

    public void e(Iterable<? extends T> all) {
        for (T item : all) {
            items.add(item);
        }
    }

    public j7_2<T> f() {
        j7_2<T> built = new j7_2<>();
        built.addAll(items);
        return built;
    }
}

/*
 * Collection type that also exposes its distinct elements as a Set.
 */
package app.ads.di;

import java.util.Collection;
import java.util.Set;

public interface TypedCollection<E> extends Collection<E> {
    Set<E> elementSet();
}

// Stand-in for androidx.lifecycle's LifecycleRegistry (lifecycle-runtime AAR; not the real library).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a lifecycle state and moves every observer to it one event at a time. Observers are
 * wrapped with {@link Lifecycling#lifecycleEventObserver(Object)}, so a generated
 * {@code *_LifecycleAdapter} or a {@link LifecycleEventObserver} receives the events.
 */
public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly here; androidx LifecycleRegistry keeps its owner through a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds the observer; it catches up with the current state at once. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState wrapped = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, wrapped);
        wrapped.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the event's target state and passes the needed events to every observer. */
    public void handleLifecycleEvent(Event event) {
        // No main-thread check here, whereas androidx LifecycleRegistry throws when called off the
        // main thread.
        state = event.getTargetState();
        // Observers move in insertion order both ways; androidx sends downward events to the
        // newest observer first.
        for (LifecycleObserver key : new ArrayList<>(observers.keySet())) {
            ObserverWithState wrapped = observers.get(key);
            if (wrapped != null) {
                wrapped.moveTo(state);
            }
        }
    }

    private final class ObserverWithState {
        private final LifecycleObserver key;
        private final LifecycleEventObserver observer;
        private State observerState;

        ObserverWithState(LifecycleObserver key, State initial) {
            this.key = key;
            this.observer = Lifecycling.lifecycleEventObserver(key);
            this.observerState = initial;
        }

        /** Sends the events between this observer's state and the target, in order. */
        void moveTo(State target) {
            while (observerState != target && observers.get(key) == this) {
                Event event = observerState.compareTo(target) < 0
                        ? Event.upFrom(observerState) : Event.downFrom(observerState);
                observerState = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}

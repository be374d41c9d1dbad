// Stand-in for LifecycleRegistry of androidx.lifecycle (lifecycle-runtime): keeps a state and moves its observers through the events.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Moves each observer one event at a time to the registry's state, in add order going up and
 * reverse order going down, and drops all observers at DESTROYED. A collected owner skips the
 * callbacks here, where the library throws.
 */
public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> mOwner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = new WeakReference<>(owner);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) {
            return;
        }
        ObserverWithState s = new ObserverWithState(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, s);
        LifecycleOwner owner = mOwner.get();
        if (owner == null) {
            return;
        }
        // Bring the new observer up to the current state, as events it missed.
        while (s.state.compareTo(mState) < 0 && mObservers.get(observer) == s) {
            Event e = Event.upFrom(s.state);
            if (e == null) break;
            s.dispatch(owner, e);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(State state) {
        moveTo(state);
    }

    private void moveTo(State next) {
        if (mState == next) {
            return;
        }
        boolean down = next.compareTo(mState) < 0;
        mState = next;
        LifecycleOwner owner = mOwner.get();
        if (owner != null) {
            List<ObserverWithState> list = new ArrayList<>(mObservers.values());
            if (down) {
                Collections.reverse(list);
            }
            for (ObserverWithState s : list) {
                while (mObservers.containsValue(s) && s.state != mState) {
                    boolean up = s.state.compareTo(mState) < 0;
                    Event e = up ? Event.upFrom(s.state) : Event.downFrom(s.state);
                    // With no next event the observer takes the state without a callback; the
                    // library throws in this case.
                    if (e == null) {
                        s.state = mState;
                        break;
                    }
                    s.dispatch(owner, e);
                }
            }
        }
        if (mState == State.DESTROYED) {
            mObservers.clear();
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver o, State initial) {
            observer = Lifecycling.lifecycleEventObserver(o);
            state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State target = event.getTargetState();
            observer.onStateChanged(owner, event);
            state = target;
        }
    }
}

/*
 * Lets fragments receive results from a shared queue held in a ViewModel. output registers a
 * fragment, its view lifecycle owner and its observer under the fragment's identity hash. It also
 * attaches that observer to each result already queued, and makes the dispatcher watch the
 * fragment's lifecycle. onDestroy reverses this for the owner being destroyed: it detaches the
 * observer from every queued result and removes the entries that share its key. The other
 * lifecycle callbacks only forward to the interface defaults.
 */
package com.kunminx.architecture.domain.dispatch;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.queue.FixedLengthList;

import java.util.HashMap;
import java.util.Objects;

import mvi.MviState;

public class MviDispatcher<E extends MviState> extends ViewModel implements DefaultLifecycleObserver {

    /**
     * Fetched once, on the first output call, and null until then.
     */
    public PowerManager powerManager;
    /**
     * All three maps share one key, the identity hash of the fragment passed to output, so an
     * entry removed from one must be removed from the others too.
     */
    public final HashMap<Integer, LifecycleOwner> viewLifecycleOwners = new HashMap<>();
    public final HashMap<Integer, LifecycleOwner> fragments = new HashMap<>();
    public final HashMap<Integer, Observer<E>> observers = new HashMap<>();
    public final FixedLengthList<MutableResult<E>> resultQueue = new FixedLengthList<>();

    /**
     * Sends a message to the observers; PageMessenger does the work.
     */
    public void input(E message) {
    }

    public final void output(@NonNull Fragment fragment, @NonNull Observer<E> observer) {
        // requireContext throws unless the fragment is attached, and getViewLifecycleOwner throws
        // before the fragment's view exists, so output must be called while the view is present.
        Context context = fragment.requireContext();
        if (powerManager == null) {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        }
        fragment.getLifecycle().addObserver(this);
        Integer hashCode = System.identityHashCode(fragment);
        fragments.put(hashCode, fragment);
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwners.put(hashCode, viewLifecycleOwner);
        observers.put(hashCode, observer);
        for (MutableResult<E> mutableResult : resultQueue) {
            // Observers are bound to the view lifecycle rather than the fragment's, and results
            // queued before this call get the observer as well.
            mutableResult.observe(viewLifecycleOwner, observer);
        }
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        Class<? extends LifecycleOwner> ownerClass = owner.getClass();
        boolean isFragment = Fragment.class.isAssignableFrom(ownerClass);
        // A Fragment owner is looked up in fragments, and any other owner in viewLifecycleOwners.
        HashMap<Integer, LifecycleOwner> lifecycleOwnerHashMap = isFragment ? fragments : viewLifecycleOwners;
        for (HashMap.Entry<Integer, LifecycleOwner> entry : lifecycleOwnerHashMap.entrySet()) {
            if (!entry.getValue().equals(owner)) continue;
            Integer hashCode = entry.getKey();
            viewLifecycleOwners.remove(hashCode);
            if (isFragment) {
                fragments.remove(hashCode);
            }
            for (MutableResult<E> mutableResult : resultQueue) {
                // requireNonNull throws if the maps have gone out of step and no observer is
                // stored under this key.
                mutableResult.removeObserver(Objects.requireNonNull(observers.get(hashCode)));
            }
            observers.remove(hashCode);
            // The break must come right after the removals: they change the map being iterated,
            // and advancing its iterator would throw ConcurrentModificationException.
            break;
        }
        // Once no observer is left, queued results are dropped so none carry over to a later
        // output.
        if (observers.size() == 0) {
            resultQueue.clear();
        }
    }
}

package com.kunminx.architecture.domain.queue;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;

import java.util.LinkedList;
import java.util.Map;

/**
 * LinkedList that holds at most maxLength items and evicts the oldest on add. init must run first:
 * while maxLength is 0, the first add calls removeFirst on an empty list, which throws.
 */
public class FixedLengthList<T> extends LinkedList<T> {

    private QueueCallback<T> queueCallback;
    private int maxLength;
    private boolean hasBeenInit;

    @Override
    public boolean add(T object) {
        // With maxLength 3 and three items, adding a fourth removes the first, so size stays 3.
        if (size() + 1 > maxLength) {
            T t = super.removeFirst();
            if (queueCallback != null) {
                // The callback holds the dispatcher; detach all of its observers from the evicted result
                MviDispatcher<?> dispatcher = (MviDispatcher<?>) ((androidx.activity.result.a_2) queueCallback).a;
                ProtectedUnPeekLiveData data = (MutableResult) t;
                for (Map.Entry<Integer, ? extends Observer<?>> entry : dispatcher.observers.entrySet()) {
                    data.removeObserver((Observer) entry.getValue());
                }
            }
        }
        return super.add(object);
    }

    public interface QueueCallback<T> {

    }

    /**
     * Only the first call takes effect, and later calls keep the original length and callback.
     */
    public final void init(int maxLength, QueueCallback<T> callback) {
        if (!hasBeenInit) {
            this.maxLength = maxLength;
            queueCallback = callback;
            hasBeenInit = true;
        }
    }
}

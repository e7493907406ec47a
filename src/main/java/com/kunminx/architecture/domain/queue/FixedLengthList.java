/*
 * A LinkedList capped at maxLength: adding past the cap evicts the oldest element first and hands
 * it to an optional callback. init sets the cap and callback on its first call only, and ignores
 * later calls.
 */
package com.kunminx.architecture.domain.queue;

import java.util.LinkedList;

public class FixedLengthList<T> extends LinkedList<T> {

    private QueueCallback<T> queueCallback;
    private int maxLength;
    private boolean hasBeenInit;

    @Override
    public boolean add(T object) {
        // With maxLength 3 and three items held, a fourth add removes the first item before
        // appending, leaving three.
        if (size() + 1 > maxLength) {
            T removed = super.removeFirst();
            if (queueCallback != null) {
                // The callback (the dispatcher's) detaches its observers from the evicted result
                queueCallback.onRemove(removed);
            }
        }
        return super.add(object);
    }

    public interface QueueCallback<T> {
        void onRemove(T item);
    }

    public final void init(int maxLength, QueueCallback<T> callback) {
        if (!hasBeenInit) {
            this.maxLength = maxLength;
            queueCallback = callback;
            hasBeenInit = true;
        }
    }
}

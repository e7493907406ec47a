/*
 * Kotlin Random that delegates each call to the current thread's ThreadLocalRandom, so it keeps no
 * state of its own and each thread draws from its own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

    /**
     * Bounds follow ThreadLocalRandom: from is inclusive and until exclusive, and from not below
     * until throws IllegalArgumentException.
     */
    @Override
    public final long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public final int nextInt(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    // The java.util.Random backing this instance: the current thread's ThreadLocalRandom
    @Override
    public final Random getImpl() {
        return ThreadLocalRandom.current();
    }
}

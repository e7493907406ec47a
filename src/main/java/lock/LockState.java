package lock;

/**
 * The state of a mutex: it holds the LOCKED or UNLOCKED marker (AppUtils.LOCKED_STATE / UNLOCKED_STATE).
 */
public final class LockState {

    public final Object locked;

    public LockState(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + "]";
    }
}

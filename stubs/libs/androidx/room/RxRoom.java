/*
 * Stand-in for androidx.room.RxRoom (room-rxjava2, not served by any registry): the one call the
 * checked-in DAOs make. The query runs on every subscription, on the subscriber's scheduler; an
 * exception from it, such as EmptyResultSetException, becomes the Single's error.
 */
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}

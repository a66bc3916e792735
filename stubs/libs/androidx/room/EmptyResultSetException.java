/*
 * Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served by any registry):
 * the error of a Single query that found no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

package sessions;

import com.google.firebase.sessions.SessionDatastoreImpl;

import kotlin.Unit;

public final class SessionDataCollector implements H5.e {
    public final SessionDatastoreImpl datastore;

    public SessionDataCollector(final SessionDatastoreImpl datastore) {
        super();
        this.datastore = datastore;
    }

    /**
     * Each emitted SessionState replaces the datastore's current one. The method never suspends
     * and always returns Unit.a.
     */
    @Override
    public final Object emit(final Object value, final k5.a_2 continuation) {
        this.datastore.d.set((SessionState)value);
        return Unit.a;
    }
}

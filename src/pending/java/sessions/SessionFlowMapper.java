package sessions;

import com.google.firebase.sessions.SessionDatastoreImpl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SessionFlowMapper implements H5.d {
    public final SessionDatastoreImpl datastore;
    public final H5.d upstream;

    public SessionFlowMapper(final H5.d upstream, final SessionDatastoreImpl datastore) {
        super();
        this.upstream = upstream;
        this.datastore = datastore;
    }

    @Override
    public final Object collect(final H5.e collector, final k5.a_2 continuation) {
        // Wraps the collector so every upstream value passes through DatastoreFlowCollector with
        // this datastore.
        final Object collect = this.upstream.collect(new DatastoreFlowCollector(collector, this.datastore), continuation);
        // The suspension marker must pass up unchanged so the coroutine can resume; otherwise
        // completion is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.a;
    }
}

/*
 * Job whose F() answer is fixed at construction. After calling L with the parent, it reads the
 * value held through c.b for itself and, when that is a ListenerRegistry, walks job to job along
 * such registries. supervisor becomes true once any job in that chain reports F() true, otherwise
 * false. G() always returns true.
 */
package app.completion;

public class SupervisorJob extends kotlinx.coroutines.c implements ParentJob {

    public final boolean supervisor;

    public SupervisorJob(CoroutineJob parent) {
        super(true);
        L(parent);
        BurnCodeDialogCallback _state = (BurnCodeDialogCallback) kotlinx.coroutines.c.b.get(this);
        ListenerRegistry childRegistry = _state instanceof ListenerRegistry ? (ListenerRegistry)_state : null;
        boolean hasSupervisorInChain = false;
        // Walk up the chain of parent jobs until one reports F() or the chain ends.
        if (childRegistry != null) {
            // The walk starts at the registry's job, not at this object, so this object's own F()
            // never takes part.
            kotlinx.coroutines.c current = childRegistry.getJob();
            while (true) {
                if (current.F()) {
                    hasSupervisorInChain = true;
                    break;
                }
                BurnCodeDialogCallback currentState = (BurnCodeDialogCallback) kotlinx.coroutines.c.b.get(current);
                ListenerRegistry nextChild = currentState instanceof ListenerRegistry ? (ListenerRegistry)currentState : null;
                if (nextChild == null) break;
                current = nextChild.getJob();
            }
        }
        this.supervisor = hasSupervisorInChain;
    }

    @Override
    public final boolean F() {
        return this.supervisor;
    }

    @Override
    public final boolean G() {
        return true;
    }
}

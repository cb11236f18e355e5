package app.queue;

public interface HolderProvider {
    H4.i_2 getHolder();
}

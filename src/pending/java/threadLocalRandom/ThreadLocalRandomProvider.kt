package threadLocalRandom

import java.util.Random

class ThreadLocalRandomProvider: ThreadLocalRandomProviderDefaults() {

    // Holds one Random instance per thread
    private val threadLocal = RandomThreadLocal()

    /**
     * Read on every access, so the Random returned depends on the calling thread.
     */
    override val random: Random
        get() = threadLocal.get()
}

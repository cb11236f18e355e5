/*
 * Stateless final class; its private constructor leaves INSTANCE as its sole instance.
 */
package app.core;

public final class NoOpHolder {
   public static final NoOpHolder INSTANCE = new NoOpHolder();

   private NoOpHolder() {
   }
}

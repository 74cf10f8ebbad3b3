/*
 * A Runnable whose run returns at once without any effect.
 */
package app.cartoon;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {}
}

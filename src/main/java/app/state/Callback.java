/*
 * Declares a single no-argument hook, onDone, for implementers to supply.
 */
package app.state;

public interface Callback {

    void onDone();
}

/*
 * Holds one public mutable boolean, active, which starts out false.
 */
package app.state;

public class StateFlag {
    public boolean active;
}

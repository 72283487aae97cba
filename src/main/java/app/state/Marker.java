/*
 * Declares an empty class with no fields, methods or state.
 */
package app.state;

public class Marker {
}

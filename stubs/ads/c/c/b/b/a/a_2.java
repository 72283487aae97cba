// Stand-in for the ad SDK's ad error.
package c.c.b.b.a;

/** An ad error; b is its message. */
public class a_2 {
    public String b;
}

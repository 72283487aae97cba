// Stand-in for the ad SDK's ad request: it carries nothing.
package c.c.b.b.a;

/** An ad request, built as {@code new f(new f.a_2())}. */
public class f {
    public f(a_2 builder) {}

    /** The request builder. */
    public static class a_2 {}
}

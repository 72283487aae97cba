// Stand-in for the ad SDK's full-screen content callback.
package c.c.b.b.a;

/** Full-screen ad events: a() dismissed, b(error) failed to show, c() shown. */
public class m {
    public void a() {}

    public void b(a_2 error) {}

    public void c() {}
}

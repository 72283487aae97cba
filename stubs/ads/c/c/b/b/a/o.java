// Stand-in for the ad SDK's load error.
package c.c.b.b.a;

/** An error from loading an ad. */
public class o extends a_2 {}

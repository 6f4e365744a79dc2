/*
 * Stand-in for the mobile ads SDK's AdSize under the name c.b.b.a.a.d_2; g is the smart banner.
 */
package c.b.b.a.a;

public class d_2 extends AdSize {
    public static final d_2 g = new d_2();
}

/*
 * Stand-in for the mobile ads SDK's AdRequest under the name c.b.b.a.a.c_2, with its builder a_2.
 */
package c.b.b.a.a;

public class c_2 extends AdRequest {

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}

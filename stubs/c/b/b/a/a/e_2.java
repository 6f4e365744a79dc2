/*
 * Stand-in for the mobile ads SDK's banner AdView under the name c.b.b.a.a.e_2.
 */
package c.b.b.a.a;

import android.content.Context;

public class e_2 extends AdView {
    public e_2(Context context) {
        super(context);
    }
}

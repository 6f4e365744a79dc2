/*
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which is not on a plain Maven class path:
 * a plain android.app.Activity, so that the screens run under Robolectric.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

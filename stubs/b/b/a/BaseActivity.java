/*
 * Stand-in for AndroidX AppCompat's activity base under the name b.b.a.BaseActivity that the screens use.
 */
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

/*
 * Stand-in for AndroidX AppCompat's activity base under the name platform.compat.app.BaseActivity that the screens use.
 */
package platform.compat.app;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}

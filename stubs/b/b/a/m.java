/*
 * Stand-in for AndroidX AppCompat's activity base under the name b.b.a.m that the screens use.
 */
package b.b.a;

import androidx.appcompat.app.AppCompatActivity;

public class m extends AppCompatActivity {
}

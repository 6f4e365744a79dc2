/*
 * Stand-in for AndroidX AppCompat's activity base under the name b.b.a.AppCompatActivity that the
 * screens use.
 */
package b.b.a;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}

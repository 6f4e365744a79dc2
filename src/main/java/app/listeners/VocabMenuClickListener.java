/*
 * Routes taps on the vocabulary menu's list to one of 74 screens: onItemClick turns the tapped
 * row's position into an explicit Intent for the matching Kosakata activity and starts it from the
 * menu activity. The mapping is purely positional, so the order of rows in the list shown by the
 * menu must match the order of the cases, and an unmatched position opens nothing. The listener
 * holds only the menu activity and keeps no other state, so one instance can serve every tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata01Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata02Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata03Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata04Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata05Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata06Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata07Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata08Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata09Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata10Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata11Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata12Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata13Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata14Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata15Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata16Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata17Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata18Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata19Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata20Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata21Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata22Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata23Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata24Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata25Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata26Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata27Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata28Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata29Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata30Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata31Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata32Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata33Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata34Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata35Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata36Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata37Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata38Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata39Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata40Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata41Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata42Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata43Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata44Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata45Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata46Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata47Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata48Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata49Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata50Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata51Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata52Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata53Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata54Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata55Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata56Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata57Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata58Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata59Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata60Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata61Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata62Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata63Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata64Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata65Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata66Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata67Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata68Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata69Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata70Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata71Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata72Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata73Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Kosakata74Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Menu2Activity;

public class VocabMenuClickListener implements AdapterView.OnItemClickListener {
    /**
     * Menu activity that owns the list; it is the Context every Intent below is built from and the
     * component that starts the chosen screen.
     */
    public final Menu2Activity activity;

    /**
     * Stores the menu activity; nothing else is set up, so the listener is ready as soon as it is
     * attached to the list.
     */
    public VocabMenuClickListener(Menu2Activity activity) {
        this.activity = activity;
    }

    /**
     * Called for each row tap with the zero-based row position; the row's view, the parent and the
     * id are ignored, so only the position decides which screen opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Declared without a value; every case assigns it before break and the default returns
        // early, so it is always set once control reaches startActivity.
        Intent intent;
        // The class number is always position plus one, zero-padded to two digits: position 0
        // opens Kosakata01Activity and position 73 opens Kosakata74Activity. Adding, removing or
        // reordering a menu row means renumbering every case after it.
        switch (position) {
            // First row. Each Intent names its target class directly, so no intent filter is
            // consulted, but the target must still be declared in the manifest or starting it
            // throws ActivityNotFoundException.
            case 0:
                intent = new Intent(this.activity, Kosakata01Activity.class);
                break;
            // Row 1 gives 1 + 1 = 2, hence Kosakata02Activity; the leading zero is part of the
            // class name, not a formatting step.
            case 1:
                intent = new Intent(this.activity, Kosakata02Activity.class);
                break;
            case 2:
                intent = new Intent(this.activity, Kosakata03Activity.class);
                break;
            case 3:
                intent = new Intent(this.activity, Kosakata04Activity.class);
                break;
            // Position 4 opens Kosakata05Activity; because the lookup is by position and not by
            // id, the id argument could differ from the position without changing the outcome.
            case 4:
                intent = new Intent(this.activity, Kosakata05Activity.class);
                break;
            // Position 5 opens Kosakata06Activity, whose list taps are spoken by
            // Kosakata06SpeakClickListener.
            case 5:
                intent = new Intent(this.activity, Kosakata06Activity.class);
                break;
            // Position 6 opens Kosakata07Activity, whose speech engine is set to British English
            // at half speed by Kosakata07TtsInitListener.
            case 6:
                intent = new Intent(this.activity, Kosakata07Activity.class);
                break;
            case 7:
                intent = new Intent(this.activity, Kosakata08Activity.class);
                break;
            // Position 8 is the last zero-padded target, Kosakata09Activity.
            case 8:
                intent = new Intent(this.activity, Kosakata09Activity.class);
                break;
            // From position 9 onwards the number already has two digits: 9 + 1 = 10 gives
            // Kosakata10Activity.
            case 9:
                intent = new Intent(this.activity, Kosakata10Activity.class);
                break;
            // Position 10 opens Kosakata11Activity, not Kosakata10Activity; the class number
            // always runs one ahead of the zero-based row.
            case 10:
                intent = new Intent(this.activity, Kosakata11Activity.class);
                break;
            case 11:
                intent = new Intent(this.activity, Kosakata12Activity.class);
                break;
            case 12:
                intent = new Intent(this.activity, Kosakata13Activity.class);
                break;
            case 13:
                intent = new Intent(this.activity, Kosakata14Activity.class);
                break;
            case 14:
                intent = new Intent(this.activity, Kosakata15Activity.class);
                break;
            case 15:
                intent = new Intent(this.activity, Kosakata16Activity.class);
                break;
            case 16:
                intent = new Intent(this.activity, Kosakata17Activity.class);
                break;
            case 17:
                intent = new Intent(this.activity, Kosakata18Activity.class);
                break;
            case 18:
                intent = new Intent(this.activity, Kosakata19Activity.class);
                break;
            // Position 19 opens Kosakata20Activity, again the position plus one.
            case 19:
                intent = new Intent(this.activity, Kosakata20Activity.class);
                break;
            case 20:
                intent = new Intent(this.activity, Kosakata21Activity.class);
                break;
            case 21:
                intent = new Intent(this.activity, Kosakata22Activity.class);
                break;
            case 22:
                intent = new Intent(this.activity, Kosakata23Activity.class);
                break;
            case 23:
                intent = new Intent(this.activity, Kosakata24Activity.class);
                break;
            case 24:
                intent = new Intent(this.activity, Kosakata25Activity.class);
                break;
            case 25:
                intent = new Intent(this.activity, Kosakata26Activity.class);
                break;
            case 26:
                intent = new Intent(this.activity, Kosakata27Activity.class);
                break;
            case 27:
                intent = new Intent(this.activity, Kosakata28Activity.class);
                break;
            case 28:
                intent = new Intent(this.activity, Kosakata29Activity.class);
                break;
            // Position 29 opens Kosakata30Activity; the mapping has no gaps or repeats, so each of
            // the 74 classes is reachable from exactly one row.
            case 29:
                intent = new Intent(this.activity, Kosakata30Activity.class);
                break;
            case 30:
                intent = new Intent(this.activity, Kosakata31Activity.class);
                break;
            case 31:
                intent = new Intent(this.activity, Kosakata32Activity.class);
                break;
            // Position 32 opens Kosakata33Activity, which pairs Kosakata33SpeakClickListener for
            // taps with Kosakata33TtsInitListener for engine setup.
            case 32:
                intent = new Intent(this.activity, Kosakata33Activity.class);
                break;
            case 33:
                intent = new Intent(this.activity, Kosakata34Activity.class);
                break;
            case 34:
                intent = new Intent(this.activity, Kosakata35Activity.class);
                break;
            case 35:
                intent = new Intent(this.activity, Kosakata36Activity.class);
                break;
            case 36:
                intent = new Intent(this.activity, Kosakata37Activity.class);
                break;
            case 37:
                intent = new Intent(this.activity, Kosakata38Activity.class);
                break;
            case 38:
                intent = new Intent(this.activity, Kosakata39Activity.class);
                break;
            // Position 39 opens Kosakata40Activity; this case is reachable only when the menu list
            // has at least 40 rows.
            case 39:
                intent = new Intent(this.activity, Kosakata40Activity.class);
                break;
            case 40:
                intent = new Intent(this.activity, Kosakata41Activity.class);
                break;
            case 41:
                intent = new Intent(this.activity, Kosakata42Activity.class);
                break;
            case 42:
                intent = new Intent(this.activity, Kosakata43Activity.class);
                break;
            case 43:
                intent = new Intent(this.activity, Kosakata44Activity.class);
                break;
            case 44:
                intent = new Intent(this.activity, Kosakata45Activity.class);
                break;
            case 45:
                intent = new Intent(this.activity, Kosakata46Activity.class);
                break;
            case 46:
                intent = new Intent(this.activity, Kosakata47Activity.class);
                break;
            case 47:
                intent = new Intent(this.activity, Kosakata48Activity.class);
                break;
            case 48:
                intent = new Intent(this.activity, Kosakata49Activity.class);
                break;
            // Position 49 opens Kosakata50Activity, the fiftieth target in the sequence.
            case 49:
                intent = new Intent(this.activity, Kosakata50Activity.class);
                break;
            case 50:
                intent = new Intent(this.activity, Kosakata51Activity.class);
                break;
            case 51:
                intent = new Intent(this.activity, Kosakata52Activity.class);
                break;
            case 52:
                intent = new Intent(this.activity, Kosakata53Activity.class);
                break;
            case 53:
                intent = new Intent(this.activity, Kosakata54Activity.class);
                break;
            case 54:
                intent = new Intent(this.activity, Kosakata55Activity.class);
                break;
            case 55:
                intent = new Intent(this.activity, Kosakata56Activity.class);
                break;
            case 56:
                intent = new Intent(this.activity, Kosakata57Activity.class);
                break;
            case 57:
                intent = new Intent(this.activity, Kosakata58Activity.class);
                break;
            // Position 58 opens Kosakata59Activity, whose row taps speak through
            // Kosakata59SpeakClickListener.
            case 58:
                intent = new Intent(this.activity, Kosakata59Activity.class);
                break;
            // Position 59 opens Kosakata60Activity, whose speech engine is configured by
            // Kosakata60TtsInitListener.
            case 59:
                intent = new Intent(this.activity, Kosakata60Activity.class);
                break;
            case 60:
                intent = new Intent(this.activity, Kosakata61Activity.class);
                break;
            case 61:
                intent = new Intent(this.activity, Kosakata62Activity.class);
                break;
            case 62:
                intent = new Intent(this.activity, Kosakata63Activity.class);
                break;
            case 63:
                intent = new Intent(this.activity, Kosakata64Activity.class);
                break;
            case 64:
                intent = new Intent(this.activity, Kosakata65Activity.class);
                break;
            case 65:
                intent = new Intent(this.activity, Kosakata66Activity.class);
                break;
            case 66:
                intent = new Intent(this.activity, Kosakata67Activity.class);
                break;
            case 67:
                intent = new Intent(this.activity, Kosakata68Activity.class);
                break;
            case 68:
                intent = new Intent(this.activity, Kosakata69Activity.class);
                break;
            // Position 69 opens Kosakata70Activity under the same plus-one rule.
            case 69:
                intent = new Intent(this.activity, Kosakata70Activity.class);
                break;
            case 70:
                intent = new Intent(this.activity, Kosakata71Activity.class);
                break;
            case 71:
                intent = new Intent(this.activity, Kosakata72Activity.class);
                break;
            // Position 72 opens Kosakata73Activity, the second-to-last target.
            case 72:
                intent = new Intent(this.activity, Kosakata73Activity.class);
                break;
            // Last case: position 73 opens Kosakata74Activity, so the menu list needs 74 rows for
            // every screen to be reachable, and a 75th row would fall to the default.
            case 73:
                intent = new Intent(this.activity, Kosakata74Activity.class);
                break;
            // Any other position, such as 74 or beyond, starts nothing and returns before
            // startActivity, so an extra row appended to the menu list stays inert until a case is
            // added for it.
            default:
                return;
        }
        // Starts the chosen screen from the menu activity; the menu itself is not finished here,
        // unlike the ad-close path in Menu2ExitListener, which calls finish on the same activity
        // type.
        this.activity.startActivity(intent);
    }
}

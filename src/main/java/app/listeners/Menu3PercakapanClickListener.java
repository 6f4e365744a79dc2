/*
 * Turns a tap on a row of the list in Menu3Activity into the launch of one of fifty Percakapan
 * activities, numbered so that row position p opens the class numbered 101 + p. The listener keeps
 * the menu activity both as the Context each Intent is built from and as the object that calls
 * startActivity. Rows 0 through 49 are the only ones handled; any other position returns without
 * starting anything, so rows added to the list past 49 do nothing until a case is added here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welvedor.duapuluhempatjammahirbhsinggris.Menu3Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan101Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan102Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan103Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan104Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan105Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan106Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan107Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan108Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan109Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan110Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan111Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan112Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan113Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan114Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan115Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan116Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan117Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan118Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan119Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan120Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan121Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan122Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan123Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan124Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan125Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan126Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan127Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan128Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan129Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan130Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan131Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan132Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan133Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan134Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan135Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan136Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan137Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan138Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan139Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan140Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan141Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan142Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan143Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan144Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan145Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan146Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan147Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan148Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan149Activity;
import com.welvedor.duapuluhempatjammahirbhsinggris.Percakapan150Activity;

/**
 * Maps each row of the percakapan menu to its corresponding activity, with 1-to-1 mapping.
 */
public class Menu3PercakapanClickListener implements AdapterView.OnItemClickListener {

    /**
     * The launching screen: the Context for every Intent built here and the object that starts the
     * chosen activity.
     */
    public final Menu3Activity activity;

    /**
     * Takes the Menu3Activity that owns the list; the same instance serves every later click.
     */
    public Menu3PercakapanClickListener(Menu3Activity menu3) {
        this.activity = menu3;
    }

    /**
     * Chooses the target class from the row position i alone; the View, the AdapterView and the
     * row id l are ignored, so the mapping depends only on row order, not on what the adapter
     * shows in each row.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Left unassigned until a case picks a class; the default branch returns, so every path
        // that reaches startActivity has assigned it, which is what lets the compiler accept its
        // use after the switch.
        Intent intent;
        // Each case adds 101 to the position: for example i = 7 opens Percakapan108Activity, since
        // 101 + 7 = 108. Reordering the rows in the list without changing these cases sends a tap
        // to the wrong screen.
        switch (i) {
            // The first row, i = 0, opens the lowest-numbered target, Percakapan101Activity.
            case 0:
                intent = new Intent(activity, Percakapan101Activity.class);
                break;
            case 1:
                intent = new Intent(activity, Percakapan102Activity.class);
                break;
            case 2:
                intent = new Intent(activity, Percakapan103Activity.class);
                break;
            case 3:
                intent = new Intent(activity, Percakapan104Activity.class);
                break;
            // i = 4 gives 101 + 4 = 105, so the fifth row opens Percakapan105Activity.
            case 4:
                intent = new Intent(activity, Percakapan105Activity.class);
                break;
            case 5:
                intent = new Intent(activity, Percakapan106Activity.class);
                break;
            case 6:
                intent = new Intent(activity, Percakapan107Activity.class);
                break;
            case 7:
                intent = new Intent(activity, Percakapan108Activity.class);
                break;
            // i = 8 gives 101 + 8 = 109, so the ninth row opens Percakapan109Activity.
            case 8:
                intent = new Intent(activity, Percakapan109Activity.class);
                break;
            case 9:
                intent = new Intent(activity, Percakapan110Activity.class);
                break;
            case 10:
                intent = new Intent(activity, Percakapan111Activity.class);
                break;
            case 11:
                intent = new Intent(activity, Percakapan112Activity.class);
                break;
            // Row 12, the thirteenth row, opens Percakapan113Activity (101 + 12).
            case 12:
                intent = new Intent(activity, Percakapan113Activity.class);
                break;
            case 13:
                intent = new Intent(activity, Percakapan114Activity.class);
                break;
            case 14:
                intent = new Intent(activity, Percakapan115Activity.class);
                break;
            case 15:
                intent = new Intent(activity, Percakapan116Activity.class);
                break;
            // i = 16 opens Percakapan117Activity; the offset of 101 holds unchanged through every
            // case.
            case 16:
                intent = new Intent(activity, Percakapan117Activity.class);
                break;
            case 17:
                intent = new Intent(activity, Percakapan118Activity.class);
                break;
            case 18:
                intent = new Intent(activity, Percakapan119Activity.class);
                break;
            case 19:
                intent = new Intent(activity, Percakapan120Activity.class);
                break;
            // i = 20 gives 121, so the twenty-first row opens Percakapan121Activity.
            case 20:
                intent = new Intent(activity, Percakapan121Activity.class);
                break;
            case 21:
                intent = new Intent(activity, Percakapan122Activity.class);
                break;
            case 22:
                intent = new Intent(activity, Percakapan123Activity.class);
                break;
            case 23:
                intent = new Intent(activity, Percakapan124Activity.class);
                break;
            // Row 24, the twenty-fifth of the fifty rows handled, opens Percakapan125Activity.
            case 24:
                intent = new Intent(activity, Percakapan125Activity.class);
                break;
            case 25:
                intent = new Intent(activity, Percakapan126Activity.class);
                break;
            case 26:
                intent = new Intent(activity, Percakapan127Activity.class);
                break;
            case 27:
                intent = new Intent(activity, Percakapan128Activity.class);
                break;
            // i = 28 gives 101 + 28 = 129.
            case 28:
                intent = new Intent(activity, Percakapan129Activity.class);
                break;
            case 29:
                intent = new Intent(activity, Percakapan130Activity.class);
                break;
            case 30:
                intent = new Intent(activity, Percakapan131Activity.class);
                break;
            case 31:
                intent = new Intent(activity, Percakapan132Activity.class);
                break;
            // i = 32 gives 133; the class numbers run from 101 to 150 with no gaps or repeats.
            case 32:
                intent = new Intent(activity, Percakapan133Activity.class);
                break;
            case 33:
                intent = new Intent(activity, Percakapan134Activity.class);
                break;
            case 34:
                intent = new Intent(activity, Percakapan135Activity.class);
                break;
            case 35:
                intent = new Intent(activity, Percakapan136Activity.class);
                break;
            // Row 36 opens Percakapan137Activity, since 101 + 36 = 137.
            case 36:
                intent = new Intent(activity, Percakapan137Activity.class);
                break;
            case 37:
                intent = new Intent(activity, Percakapan138Activity.class);
                break;
            case 38:
                intent = new Intent(activity, Percakapan139Activity.class);
                break;
            case 39:
                intent = new Intent(activity, Percakapan140Activity.class);
                break;
            // Row 40 opens Percakapan141Activity (101 + 40).
            case 40:
                intent = new Intent(activity, Percakapan141Activity.class);
                break;
            case 41:
                intent = new Intent(activity, Percakapan142Activity.class);
                break;
            case 42:
                intent = new Intent(activity, Percakapan143Activity.class);
                break;
            case 43:
                intent = new Intent(activity, Percakapan144Activity.class);
                break;
            // i = 44 gives 145, the forty-fifth row.
            case 44:
                intent = new Intent(activity, Percakapan145Activity.class);
                break;
            case 45:
                intent = new Intent(activity, Percakapan146Activity.class);
                break;
            case 46:
                intent = new Intent(activity, Percakapan147Activity.class);
                break;
            case 47:
                intent = new Intent(activity, Percakapan148Activity.class);
                break;
            case 48:
                intent = new Intent(activity, Percakapan149Activity.class);
                break;
            // The last handled row, i = 49, opens Percakapan150Activity; in a list with more than
            // fifty rows every extra row falls to the default branch.
            case 49:
                intent = new Intent(activity, Percakapan150Activity.class);
                break;
            // Any position outside 0 to 49, such as i = 50 or a negative value, leaves intent
            // unassigned and ends the method, so nothing is launched and no error is raised.
            default:
                return;
        }
        // Reached only after a case assigned intent; the new activity starts on top of
        // Menu3Activity, which is not finished here and so stays in the back stack.
        activity.startActivity(intent);
    }
}

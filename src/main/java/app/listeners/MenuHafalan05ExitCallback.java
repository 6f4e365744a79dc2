package app.listeners;

import c.b.b.a.a.a_2;

import com.welvedor.duapuluhempatjammahirbhsinggris.MenuHafalan05Activity;

public class MenuHafalan05ExitCallback
        extends a_2
{
    public final MenuHafalan05Activity activity;

    public MenuHafalan05ExitCallback(MenuHafalan05Activity activity) { this.activity = activity; }

    /**
     * Left empty on purpose here.
     */
    @Override
    public void d() {

    }

    /**
     * loadAd is called before finish, while the activity is still alive.
     */
    @Override
    public void a() {
        activity.loadAd();
        // Closes the menu screen after the callback fires.
        activity.finish();
    }
}

package app.listeners;

/**
 * One row of a section menu: a title and the subtitle under it.
 */
public class MenuItem {
    /**
     * MenuAdapter01 trims both fields and renders them as HTML, so a null field breaks that row.
     */
    public String title;
    public String subtitle;

    public MenuItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}

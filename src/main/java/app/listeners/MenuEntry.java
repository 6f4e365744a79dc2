package app.listeners;

/**
 * One row of the main menu: the name of a course section.
 */
public class MenuEntry {
    /**
     * Shown as it is by MenuGridAdapter, with no trimming or HTML parsing.
     */
    public String title;

    public MenuEntry(String title) {
        this.title = title;
    }
}

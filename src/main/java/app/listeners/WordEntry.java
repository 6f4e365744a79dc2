package app.listeners;

/**
 * One row of a lesson: its number, the English that is spoken when the row is tapped, and the
 * Indonesian translation.
 */
public class WordEntry {
    /**
     * All three fields are mutable public Strings; number is kept as text, not an int.
     */
    public String number;
    public String english;
    public String indonesian;

    public WordEntry(String number, String english, String indonesian) {
        this.number = number;
        this.english = english;
        this.indonesian = indonesian;
    }
}

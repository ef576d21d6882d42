package app.actions;

import kotlinx.datetime.format.DayOfWeekNames;

/**
 * The names a day of the week is written with; ENGLISH_ABBREVIATED is the English three-letter
 * names.
 */
public final class DayOfWeekNameSet {
    /**
     * Made once when the class loads and shared by every format that writes the abbreviated
     * English names.
     */
    public static final DayOfWeekNameSet ENGLISH_ABBREVIATED = new DayOfWeekNameSet(DayOfWeekNames.Companion.getENGLISH_ABBREVIATED());
    public final DayOfWeekNames names;

    public DayOfWeekNameSet(DayOfWeekNames names) {
        this.names = names;
    }
}

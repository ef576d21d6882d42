package app.actions;

import kotlinx.datetime.format.MonthNames;

/**
 * The names a month is written with; ENGLISH_ABBREVIATED is the English three-letter names.
 */
public final class MonthNameSet {
    /**
     * Built once when the class loads and shared by every format that uses it.
     */
    public static final MonthNameSet ENGLISH_ABBREVIATED = new MonthNameSet(MonthNames.Companion.getENGLISH_ABBREVIATED());
    public final MonthNames names;

    public MonthNameSet(MonthNames names) {
        this.names = names;
    }
}

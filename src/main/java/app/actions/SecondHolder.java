package app.actions;

/**
 * Holds a seconds value, or null when it has none.
 */
public interface SecondHolder {
    /**
     * Null means no seconds value is held, which is not the same as zero.
     */
    Integer getSecond();

    void setSecond(Integer second);
}

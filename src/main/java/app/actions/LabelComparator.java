package app.actions;

import java.util.Comparator;

/**
 * Orders labels by the scores in the owner's label map, highest first; kind is the number its
 * owner gives it.
 */
public final class LabelComparator implements Comparator<String> {
    public final int kind;
    public final TaggedDispatcher owner;

    public LabelComparator(int kind, TaggedDispatcher owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int compare(String left, String right) {
        // The map is read on every compare, so it must not change while a sort runs.
        LabelMap scores = (LabelMap) this.owner.first;
        // The arguments are swapped so the highest comes first: scores 0.9 and 0.2 put the 0.9
        // label first.
        return Float.compare(scores.get(right), scores.get(left));
    }
}

/*
 * Collects non-null elements and turns them into an immutable sequence. Zero elements give the
 * shared empty set, one gives a single-element sequence, and larger counts are built from the
 * backing array.
 */
package app.actions;

import java.util.Objects;

public final class ElementSequenceBuilder extends ElementBuilder
{
    public final ImmutableSetBase build() {
        final int builderSize = this.size;
        switch (builderSize) {
            default: {
                final ImmutableSetBase sequence = ImmutableSetBase.fromArray(builderSize, this.contents);
                this.size = sequence.size();
                // Flags the backing array as shared with the sequence that was just returned.
                this.shared = true;
                return sequence;
            }
            case 1: {
                final Object element = this.contents[0];
                Objects.requireNonNull(element);
                return new SingleElementSequence(element);
            }
            case 0: {
                return ImmutableHashSet.EMPTY;
            }
        }
    }

    @Override
    public final ElementBuilder add(Object element) {
        // Nulls are rejected here, before append, so the requireNonNull check in build's
        // single-element case always holds.
        if (element == null) {
            throw new NullPointerException();
        }
        append(element);
        return this;
    }

    public ElementSequenceBuilder(final int initialCapacity) {
        super(initialCapacity);
    }
}

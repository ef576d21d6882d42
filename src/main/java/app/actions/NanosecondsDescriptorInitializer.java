package app.actions;

import kotlin.Unit;
import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.util.Collections;

/**
 * Builds the descriptor of NanosecondsSerializer: a structure with one long, "nanoseconds".
 */
public final class NanosecondsDescriptorInitializer implements Producer {
    public static final NanosecondsDescriptorInitializer INSTANCE = new NanosecondsDescriptorInitializer();

    @Override
    public Object invoke() {
        // The serial name and the element name are part of the serialized form; renaming either
        // breaks data written before. There are no type parameters, hence the empty array.
        return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0],
                builder -> {
                    // The final false marks the element required rather than optional; it has no
                    // annotations.
                    builder.element("nanoseconds",
                            BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE).getDescriptor(),
                            Collections.emptyList(), false);
                    return Unit.INSTANCE;
                });
    }
}

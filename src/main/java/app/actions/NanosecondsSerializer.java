/*
 * kotlinx.serialization serializer that writes a DateTimeUnit.TimeBased as a one-element structure
 * holding its nanosecond count as a long, and reads it back. Both directions use the same lazily
 * built descriptor, created on the first getDescriptor call. Decoding reads elements in whatever
 * order the decoder reports them, rejects any index other than 0 through
 * ResultChecks.unknownIndex, and insists that element 0 appears.
 */
package app.actions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class NanosecondsSerializer implements KSerializer {
  public static final NanosecondsSerializer INSTANCE;

  public static final Object descriptor$delegate;

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = this.getDescriptor();

    boolean seen0 = false;
    // The zero default is never returned on its own: seen0 guards it, so input without the field
    // throws MissingFieldException rather than producing a unit from zero.
    long nanoseconds = 0L;
    CompositeDecoder input = decoder.beginStructure(desc);
    while (true) {
      int index = input.decodeElementIndex(this.getDescriptor());
      // DECODE_DONE means the structure has no more elements.
      if (index == CompositeDecoder.DECODE_DONE) break;
      if (index == 0) {
        nanoseconds = input.decodeLongElement(this.getDescriptor(), 0);
        seen0 = true;
      } else {
        ResultChecks.unknownIndex(index);
        throw null;
      }
    }
    input.endStructure(desc);
    if (!seen0) {
      throw new MissingFieldException("nanoseconds", this.getDescriptor().getSerialName());
    } else {
      return new DateTimeUnit.TimeBased(nanoseconds);
    }
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return (SerialDescriptor) ((Lazy) descriptor$delegate).getValue();
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    DateTimeUnit.TimeBased unit = (DateTimeUnit.TimeBased) value;
    CompositeEncoder output = encoder.beginStructure(getDescriptor());
    // The element is written at index 0, which is the only index deserialize accepts.
    output.encodeLongElement(INSTANCE.getDescriptor(), 0, unit.getNanoseconds());
    output.endStructure(getDescriptor());
  }

  static {
    INSTANCE = new NanosecondsSerializer();
    descriptor$delegate = LazyUtils.lazy(2, NanosecondsDescriptorInitializer.INSTANCE);
  }
}

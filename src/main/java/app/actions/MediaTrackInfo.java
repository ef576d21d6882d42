/*
 * Carries one media track's properties as public mutable fields that other code fills and reads
 * directly; none is set at construction, so numbers start at zero, booleans at false and
 * references at null until assigned.
 */
package app.actions;

import androidx.media3.common.ParserException;

public final class MediaTrackInfo {
  public String codecName;
  public String mimeType;

  public String language;
  public int trackId;
  public int trackType;

  public int width;
  public int height;
  public int maxWidth;
  public int pcmEncoding;

  public int chunkSize;
  public int chunkIndex;
  /**
   * Stays null until assigned, and while null it makes requireCodecPrivate fail.
   */
  public byte[] codecPrivate;

  public byte[] sampleData;
  public long lastSampleTime;
  public DataSourceRef dataSource;


  public int nalUnitLength;
  public float frameRate;
  public float ratio;
  public boolean hasCues;

  public boolean isDefault;
  public boolean isForced;

  public byte[] configData;
  public int priority;
  public float volume;
  public float gain;
  public int frameCount;

  public float pixelAspectRatio;
  public float pitch;

  public boolean isLive;
  public int stereoMode;

  public int flags;
  public SourceInfo sourceInfo;
  public int roleFlags;
  public float duration;

  public long timestampUs;
  public float aspectRatio;
  public int bufferSize;
  public DrmInitDataHolder drmInitData;
  public int channelCount;
  public float speed;
  public float rotation;
  public ColorInfo colorInfo;
  public float weight;
  public byte[] extraData;
  public boolean isEnabled;
  public int maxInputSize;
  public float alpha;
  public float startTime;
  public int bitrate;
  public int offset;
  public int channelMask;
  public int sampleRate;
  public int selectionFlags;

  /**
   * Returns the stored array itself rather than a copy; while codecPrivate is null it throws a
   * ParserException marked as a malformed container, with a message naming the given codec id.
   */
  public final byte[] requireCodecPrivate(String codecId) throws ParserException {
    if (this.codecPrivate != null) {
      return this.codecPrivate;
    }
    throw ParserException.createForMalformedContainer("Missing CodecPrivate for codec " + codecId, null);
  }
}

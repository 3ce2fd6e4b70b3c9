package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
 * <summary>Represents a read-only stream with its own read position over a shared data source.</summary>
 */
final class PositionedStream extends StreamCopier implements Duplicable {
  /// <summary>The shared data source.</summary>
  private StreamSource source;

  /// <summary>A position in the data source.</summary>
  private long position;

  /**
   * <summary>Creates another stream over the same source at the same position.</summary>
   */
  @Override
  public final Stream duplicate() {
    return new PositionedStream(this);
  }

  private PositionedStream(PositionedStream prototype) {
    prototype.source.addReference(); // add a new user

    this.source = prototype.source;
    this.position = prototype.position;
  }

  /**
   * <summary>Initializes a stream at the current position of the given stream.</summary>
   * <param name="source">A data stream.</param>
   * <param name="generalBlock">A flag passed on to the data source.</param>
   */
  public PositionedStream(Stream source, boolean generalBlock) {
    this.source = new WrappedStreamSource(source, generalBlock);

    this.position = source.getPosition();
  }

  /**
   * <summary>Closes the stream and releases the reference to the shared source (doesn't affect the original stream
   * object).</summary>
   */
  @Override
  public final void close()
  {
    if (this.source != null) {
      this.source.release();
      this.source = null;
    }
    super.close();
  }

  /**
   * <summary>Throws exception.</summary>
   */
  @Override
  public final void flush()
  {
    throw new NotSupportedException();
  }

  /**
   * <summary>Reads bytes from the source and advances the current position within the stream.
   * </summary>
   * @param array The destination buffer.
   * @param offset The zero-based byte offset in
   * <paramref name="array"></paramref>
   *          at which to begin storing the data read from the stream.
   * @param count The maximum number of bytes to be read from the stream.
   * @return The total number of bytes read into the buffer.
   */
  @Override
  public final int read(byte[] array, int offset, int count)
  {
    int result = this.source.read(this.position, array, offset, count);
    this.position += result;
    return result;
  }

  // origin: 0 = begin, 1 = current position, 2 = end
  @Override
  public final long seek(long offset, int origin)
  {
    switch (origin) {
    case 0:
      break;
    case 1:
      offset += this.position;
      break;
    case 2:
      offset += getLength();
      break;
    default:
      throw new ArgumentException(StringDecoder
          .decode(new byte[] {}));
    }
    if (0L > offset) {
      throw new ArgumentOutOfRangeException(StringDecoder
          .decode(new byte[] {}));
    }

    this.position = offset;
    return position;
  }

  /**
   * <summary>Throws exception.</summary>
   */
  @Override
  public final void setLength(long value)
  {
    throw new NotSupportedException();
  }

  /**
   * <summary>Throws exception.</summary>
   */
  @Override
  public final void write(byte[] array, int offset, int count)
  {
    throw new NotSupportedException();
  }

  /**
   * <summary>Returns <see langword="true"></see> while the stream is open.</summary>
   * <value></value>
   */
  @Override
  public final boolean canRead()
  {
    if (this.source != null) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * <summary>Returns <see langword="true"></see> while the stream is open.</summary>
   * <value></value>
   */
  @Override
  public final boolean canSeek()
  {
    if (this.source != null) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * <summary>For this stream it's always <see langword="false"></see>.</summary>
   * <value></value>
   */
  @Override
  public final boolean canWrite()
  {
    return false;
  }

  /**
   * <summary>Gets the length of the shared data source.</summary>
   * <value></value>
   */
  @Override
  public final long getLength()
  {
    return this.source.getDataLength();
  }

  /**
   * <summary>Gets or sets a position in the stream.</summary>
   * <value></value>
   */
  @Override
  public final long getPosition() {
    return this.position;
  }

  @Override
  public final void setPosition(long value) {
    if (value < 0) {
      throw new ArgumentOutOfRangeException(StringDecoder
          .decode(new byte[] {}));
    }
    this.position = value;
  }
}

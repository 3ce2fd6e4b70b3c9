/*
 * Wraps a DeflateEngine bound to a base stream so callers compress or decompress through the
 * Stream API. Each read, write, flush and capability query checks for disposal and then forwards
 * to the engine, and dispose closes the engine once. Both public constructors pick flavor 1951
 * (raw deflate); the package-private constructor lets the caller choose zlib or gzip framing
 * instead. Length, setting the position and seeking are unsupported and throw
 * NotImplementedException.
 */
package com.aspose.email.internal.zlib;

import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class DeflateStream  extends Stream
{
     /**
      * Its mode and state fields drive getPosition, and its stream field answers canRead and
      * canWrite.
      */
     DeflateEngine engine;
     Stream baseStream;
     private boolean disposed;
    
     public DeflateStream(Stream baseStream, int compressionLevel)
     {
          // Passes 6 as compressionStrategy and false as leaveOpen.
          this(baseStream, compressionLevel, 6, false);
     }

     public DeflateStream(Stream baseStream, int compressionLevel, int compressionStrategy, boolean leaveOpen)
     {
          this.baseStream = baseStream;
          engine = new DeflateEngine(baseStream, compressionLevel, compressionStrategy, 1951, leaveOpen);
     }

     /**
      * A stream with another framing: flavor 1950 is zlib, 1951 raw deflate, 1952 gzip.
      */
     DeflateStream(Stream baseStream, int mode, int level, int flavor, boolean leaveOpen)
     {
          this.baseStream = baseStream;
          engine = new DeflateEngine(baseStream, mode, level, flavor, leaveOpen);
     }

     /**
      * The engine is closed only when disposing is true, and only on the first call. The base
      * dispose runs in every case through finally. If engine.close throws, disposed stays false,
      * so a later dispose tries to close the engine again.
      */
     @Override
     protected void dispose(boolean disposing) 
     {
          try
          {         
               if (!disposed) 
               {
                    if (disposing)
                    {
                         if (engine != null)
                         {
                              engine.close();
                         }
                    }
                    
                    disposed = true;
               }
          } 
          finally 
          {
               super.dispose(disposing);
          }
     }
    
     @Override
     public boolean canRead()
     {
          if (disposed)
               throw new ObjectDisposedException("DeflateStream");

          return engine.stream.canRead();
     }
    
     /**
      * Always false, matching the seek, length and position members that throw.
      */
     @Override
     public boolean canSeek()
     {
          return false;
     }
    
     @Override
     public boolean canWrite()
     {
          if (disposed)
               throw new ObjectDisposedException("DeflateStream");

          return engine.stream.canWrite();
     }
    
     @Override
     public void flush()
     {
          if (disposed) 
               throw new ObjectDisposedException("DeflateStream");
          
          engine.flush();
     }
    
     @Override
     public long getLength() 
     {
          throw new NotImplementedException();
     }
    
     /**
      * Reads the engine's state counters: bytesIn in mode 0, bytesOut in mode 1, and 0 for any
      * other mode. No disposal check is made here.
      */
     @Override
     public long getPosition() 
     {
          // mode 0: compressing, mode 1: decompressing
          if (engine.mode == 0)
               return engine.state.bytesIn;

          if (engine.mode == 1)
               return engine.state.bytesOut;

          return 0L;
     }
    
     @Override
     public void setPosition(long value)
     {
          throw new NotImplementedException();
     }
    
     @Override
     public int read(byte[] buffer, int offset, int count)
     {
          if (disposed)
               throw new ObjectDisposedException("DeflateStream");

          return engine.read(buffer, offset, count);
     }
    
     @Override
     public long seek(long offset, int origin)
     {
          throw new NotImplementedException();
     }
    
     @Override
     public void setLength(long value)
     {
          throw new NotImplementedException();
     }
    
     @Override
     public void write(byte[] buffer, int offset, int count)
     {
          if (disposed)
               throw new ObjectDisposedException("DeflateStream");

          engine.write(buffer, offset, count);
     }
}

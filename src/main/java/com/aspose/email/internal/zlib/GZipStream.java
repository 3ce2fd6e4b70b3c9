/*
 * Wraps a DeflateEngine set to gzip framing (flavor 1952) as a Stream. A write made while the
 * engine is in mode 2 first builds a gzip header from fileName, comment and modifiedTime and
 * writes it straight to the engine's stream. Its size is then added to the position reported while
 * compressing. When reading, the file name and comment held by the engine are copied into this
 * object after the first read. dispose closes the engine and records its checksum.
 */
package com.aspose.email.internal.zlib;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

public class GZipStream extends Stream
{
       /**
        * DateTime.MinValue marks an unset time; writeHeader replaces it with the current time, and
        * that value then stays.
        */
       public DateTime modifiedTime = DateTime.MinValue.Clone();
       DeflateEngine engine;
       private boolean disposed;
       private boolean headerWritten;
       private int headerLength;
       private String fileName;
       private String comment;
       private int checksum;
       /**
        * Reference point for the header's seconds count.
        */
       static DateTime epoch = new DateTime(1970, 1, 1, 0, 0, 0, 1L);
       /**
        * The file name and comment are encoded with this single-byte charset in the header.
        */
       static Encoding latin1Charset = Encoding.getEncodingByName("iso-8859-1");
    
       public String getComment()
       {
            return this.comment;
       }
    
       /**
        * Only the setter checks for disposal; getComment still works after dispose.
        */
       public void setComment(final String value)
       {
            if (this.disposed)
                 throw new ObjectDisposedException("GZipStream");
            
            this.comment = value;
       }
     
        public String getFileName()
        {
             return fileName;
        }
        
        /**
         * Reduces the name to its last path part. Forward slashes become backslashes, a trailing
         * backslash throws RuntimeException, and any name with a backslash is passed through
         * PathHelper.getFileName. For example, "logs/a.txt" becomes "logs\a.txt" before that call,
         * while "logs/" throws. A null value is stored as is.
         */
        public void setFileName(String value)
        {
            if (this.disposed) 
                throw new ObjectDisposedException("GZipStream");
            
            this.fileName = value;
            if (this.fileName == null) 
                return;
            
            if (this.fileName.indexOf("/") != -1) 
                this.fileName = this.fileName.replace("/", "\\");
            
            if (this.fileName.endsWith("\\")) 
                throw new RuntimeException("Illegal filename");
            
            if (this.fileName.indexOf("\\") != -1) 
                this.fileName = PathHelper.getFileName(this.fileName);
        }
    
        public GZipStream(Stream stream, int compressionLevel) 
        {
            // Passes 6 as compressionStrategy and false as leaveOpen.
            this(stream, compressionLevel, 6, false);
        }
    
        public GZipStream(Stream stream, int compressionLevel, boolean leaveOpen)
        {
            this(stream, compressionLevel, 6, leaveOpen);
        }
    
        public GZipStream(Stream stream, int compressionLevel, int compressionStrategy, boolean leaveOpen) 
        {
            this.engine = new DeflateEngine(stream, compressionLevel, compressionStrategy, 1952, leaveOpen);
        }
        
        /**
         * The checksum is read only after engine.close returns. If close throws, disposed stays
         * false and super.dispose still runs.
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
                                   this.checksum = engine.getChecksum();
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
                 throw new ObjectDisposedException("GZipStream"); 
        
             return engine.stream.canRead();
        }
       
        @Override
        public boolean canSeek()
        {
             return false;
        }
       
        @Override
        public boolean canWrite()
        {
             if (disposed)  
                 throw new ObjectDisposedException("GZipStream"); 
        
             return engine.stream.canWrite();
        }
       
        @Override
        public void flush()
        {
            if (disposed)  
                throw new ObjectDisposedException("GZipStream");
        
            engine.flush();
        }
        
        @Override
        public long getLength()
        {
             throw new NotImplementedException();
        }
        
        /**
         * While compressing, the header bytes written are added to bytesIn; while decompressing,
         * engine.pendingBytes is added to bytesOut.
         */
        @Override
        public long getPosition()
        {
             // mode 0: compressing, mode 1: decompressing
             if (engine.mode == 0)
                  return engine.state.bytesIn + headerLength;

             if (engine.mode == 1)
                  return engine.state.bytesOut + engine.pendingBytes;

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
                  throw new ObjectDisposedException("GZipStream");
        
             int bytesRead = engine.read(buffer, offset, count);
             // The name and comment are copied once, only after the first engine.read returns.
             // They pass through the setters, so the name is normalized, and a trailing backslash
             // throws here.
             if (!headerWritten)
             {
                  headerWritten = true;
                  setFileName(engine.fileName);
                  setComment(engine.comment);
             }
             return bytesRead;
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
                throw new ObjectDisposedException("GZipStream");
            
            // mode 2: not yet started, the gzip header goes out before the first data
            if (engine.mode == 2) 
            {
                // Fails before anything is written when the engine reports its header incomplete.
                if (!engine.isHeaderComplete())
                     throw new IllegalStateException();
                
                // The returned size is kept so that getPosition can count the header.
                headerLength = writeHeader();
            }
            engine.write(buffer, offset, count);
        }
        
        /**
         * Builds 10 fixed bytes followed by the zero-terminated Latin-1 file name and then the
         * comment, each present only when set. For example, name "a.txt" with no comment gives 10
         * + 6 = 16 bytes.
         */
        private int writeHeader() 
        {
            byte[] commentBytes = getComment() == null ? null : latin1Charset.getBytes(getComment());
            byte[] fileNameBytes = getFileName() == null ? null : latin1Charset.getBytes(getFileName());
            int commentLength = commentBytes == null ? 0 : commentBytes.length + 1;
            int fileNameLength = fileNameBytes == null ? 0 : fileNameBytes.length + 1;
            int size = 10 + commentLength + fileNameLength;
            byte[] header = new byte[size];
            int pos = 0;
            
            // ID1 and ID2, the gzip magic bytes, followed by CM 8 for deflate.
            header[pos++] = 31;
            
            header[pos++] = (byte) 139;
            
            header[pos++] = (byte) 8;

            // FLG: 16 marks a comment and 8 a file name. The XOR below sets bit 8 because no
            // earlier step sets it.
            byte flags = 0;
            if (getComment() != null) 
                 flags |= (byte)16;
                
            if (getFileName() != null) 
                 flags ^= (byte)8;

            header[pos++] = flags;
            
            // The current time is stored into modifiedTime itself, so later headers reuse it.
            if (modifiedTime.equals(DateTime.MinValue))
                 DateTime.getNow().CloneTo(modifiedTime);
            
            // MTIME: whole seconds since 1970, cast to int.
            int seconds = (int) DateTime.op_Subtraction(modifiedTime, epoch).Clone().getTotalSeconds();
            
            System.arraycopy(BitConverter.getBytesInt32(seconds), 0, header, pos, 4);
            
            pos += 4;
            
            // XFL 0, then OS 255, the gzip value for an unknown system.
            header[pos++] = 0; 
            
            header[pos++] = (byte) 255;
            
            // The name comes before the comment, as gzip requires when both flags are set.
            if (fileNameLength != 0)
            {
                 System.arraycopy(fileNameBytes, 0, header, pos, fileNameLength - 1);
                 pos += fileNameLength - 1;
                 header[pos++] = 0;
            }
            
            if (commentLength != 0) 
            {
                 System.arraycopy(commentBytes, 0, header, pos, commentLength - 1);
                 // The comment is the last field, so pos is not advanced past its terminator; size
                 // already counts that byte.
                 header[pos + (commentLength - 1)] = 0;
            }
            
            // Goes to the engine's underlying stream uncompressed, not through engine.write.
            engine.stream.write(header, 0, header.length);
            
            return header.length;
        }
}

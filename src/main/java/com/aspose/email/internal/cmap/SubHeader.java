/*
 * Holds one subheader of a high-byte mapping table as a value record: copy and copyTo duplicate
 * all five fields, the clone methods delegate to them, and equals compares all five fields, so
 * HighByteTable can take a copy of a record before using it.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class SubHeader extends Struct
 {
	 
     public int firstCode;
	 
     public int entryCount;  //count of codes
	 
     /**
      * Signed, unlike the other 16-bit fields; it is added to nonzero glyph values found in the
      * range.
      */
     public short idDelta;
	 
     /**
      * Byte distance from glyphOffset to this subheader's first glyph ID.
      */
     public int idRangeOffset;
	 
     public long glyphOffset;    //  Start address or reference

     public SubHeader() {
     }
 	
     public  void copyTo(SubHeader m_sub) {
         m_sub.firstCode = this.firstCode;
         m_sub.entryCount = this.entryCount;
         m_sub.idDelta = this.idDelta;
         m_sub.idRangeOffset = this.idRangeOffset;
         m_sub.glyphOffset = this.glyphOffset;
     }
 	
     public  SubHeader copy() {
         SubHeader m_sub = new SubHeader();
         this.copyTo(m_sub);
         return m_sub;
     }

     @Override
     public Object clone()
     {
         return this.copy();
     }
 	
     private boolean matches(SubHeader obj) {
         if (obj.firstCode != this.firstCode)
             return false;
         if (obj.entryCount != this.entryCount)
             return false;
         if (obj.idDelta != this.idDelta)
             return false;
         if (obj.idRangeOffset != this.idRangeOffset)
             return false;
         if (obj.glyphOffset != this.glyphOffset)
             return false;
         return true;
     }
 	
     @Override
     public boolean equals(Object obj) {
         if (ObjectHelper.referenceEquals(null, obj))
             return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        // Any non-SubHeader object is unequal; SubHeaders must agree on every field, glyphOffset
        // included.
        if (!(obj instanceof SubHeader))
            return false;
        return this.matches((SubHeader)obj);
    }
  	
    @Override
    public  Object Clone() {
        return this.copy();
    }

    @Override
    public  void CloneTo(Object obj) {
        this.copyTo((SubHeader)obj);
    }
 }

package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AlternateIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IdFormatType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAlternateIdsType;

/**
 * Request body for the ConvertId operation: the ids to convert and the format they should be
 * converted to.
 */
public class ConvertIdType
    extends BaseRequestType
{

    protected NonEmptyArrayOfAlternateIdsType sourceIds;
    protected IdFormatType destinationFormat;

    /**
     * Obtém o valor da propriedade sourceIds.
     * 
     * @return
     *         possible object is
     *         {@link NonEmptyArrayOfAlternateIdsType }
     *         
     */
    public NonEmptyArrayOfAlternateIdsType getSourceIds() {
        return sourceIds;
    }

    /**
     * Define o valor da propriedade sourceIds.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfAlternateIdsType }
     *     
     */
    public void setSourceIds(NonEmptyArrayOfAlternateIdsType value) {
        this.sourceIds = value;
    }

    /**
     * Obtém o valor da propriedade destinationFormat.
     * 
     * @return
     *     possible object is
     *     {@link IdFormatType }
     *     
     */
    public IdFormatType getDestinationFormat() {
        return destinationFormat;
    }

    /**
     * Define o valor da propriedade destinationFormat.
     * 
     * @param value
     *     allowed object is
     *     {@link IdFormatType }
     *     
     */
    public void setDestinationFormat(IdFormatType value) {
        this.destinationFormat = value;
    }
	/**
	 * Convenience overload that builds a new list from a plain array and replaces any earlier
	 * sourceIds. Null entries are skipped, so the list can end up empty. A null array throws
	 * NullPointerException.
	 */
	public void setSourceIds(AlternateIdBaseType[] sids)
	{
		this.sourceIds = new NonEmptyArrayOfAlternateIdsType();
		
		for (AlternateIdBaseType s : sids)
		{
			// Every non-null entry is cast to AlternateIdType, so any other AlternateIdBaseType
			// subtype throws ClassCastException here.
			if (s != null)
				this.sourceIds.add((AlternateIdType)s);
		}
	}

}

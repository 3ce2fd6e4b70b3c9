package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ClientIntentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="ClientIntentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ItemId" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemIdType" minOccurs="0"/>
 *         <element name="Intent" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="ItemVersion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="WouldRepair" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="PredictedAction" type="{http://schemas.microsoft.com/exchange/services/2006/types}ClientIntentMeetingInquiryActionType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class ClientIntentType
{

	/**
	 * ItemId is the only optional element here, and null omits it.
	 */
	protected ItemIdType itemId;

	/**
	 * Intent, ItemVersion and WouldRepair are required by the schema and held as primitives, so
	 * they default to 0 or false and cannot express absence. A fresh object therefore serializes
	 * zeros unless they are set.
	 */
	protected int intent;

	protected int itemVersion;

	protected boolean wouldRepair;

	/**
	 * PredictedAction is required, yet this reference starts as null. It must be set before the
	 * object is sent.
	 */
	protected ClientIntentMeetingInquiryActionType predictedAction;

	/**
	 * Gets the value of the itemId property.
	 * 
	 * @return possible object is {@link ItemIdType }
	 * 
	 */
	public ItemIdType getItemId()
	{
		return itemId;
	}

	/**
	 * Sets the value of the itemId property.
	 * 
	 * @param value
	 *            allowed object is {@link ItemIdType }
	 * 
	 */
	public void setItemId(ItemIdType value)
	{
		this.itemId = value;
	}

	/**
	 * Gets the value of the intent property.
	 * 
	 */
	public int getIntent()
	{
		return intent;
	}

	/**
	 * Sets the value of the intent property.
	 * 
	 */
	public void setIntent(int value)
	{
		this.intent = value;
	}

	/**
	 * Gets the value of the itemVersion property.
	 * 
	 */
	public int getItemVersion()
	{
		return itemVersion;
	}

	/**
	 * Sets the value of the itemVersion property.
	 * 
	 */
	public void setItemVersion(int value)
	{
		this.itemVersion = value;
	}

	/**
	 * Gets the value of the wouldRepair property.
	 * 
	 */
	public boolean isWouldRepair()
	{
		return wouldRepair;
	}

	/**
	 * Sets the value of the wouldRepair property.
	 * 
	 */
	public void setWouldRepair(boolean value)
	{
		this.wouldRepair = value;
	}

	/**
	 * Gets the value of the predictedAction property.
	 * 
	 * @return possible object is {@link ClientIntentMeetingInquiryActionType }
	 * 
	 */
	public ClientIntentMeetingInquiryActionType getPredictedAction()
	{
		return predictedAction;
	}

	/**
	 * Sets the value of the predictedAction property.
	 * 
	 * @param value
	 *            allowed object is {@link ClientIntentMeetingInquiryActionType }
	 * 
	 */
	public void setPredictedAction(ClientIntentMeetingInquiryActionType value)
	{
		this.predictedAction = value;
	}

}

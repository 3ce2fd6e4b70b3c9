package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactsViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedGroupByType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FractionalPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.GroupByType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.IndexedPageViewType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemQueryTraversalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFieldOrdersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RestrictionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SeekToConditionPageViewType;

/**
 * <P> Java class for FindItemType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="FindItemType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}ItemShape" minOccurs="0"/> 
 *         &lt;choice minOccurs="0"> 
 *           &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}IndexedPageItemView"/> 
 *           &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}FractionalPageItemView"/> 
 *           &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}SeekToConditionPageItemView"/> 
 *           &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}CalendarView"/> 
 *           &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}ContactsView"/> 
 *         &lt;/choice> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}GroupBy" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}DistinguishedGroupBy" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}Restriction" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}SortOrder" minOccurs="0"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}ParentFolderIds"/> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/types}QueryString" minOccurs="0"/> 
 *       &lt;/sequence> 
 *       &lt;attribute name="Traversal" type="{http://schemas.microsoft.com/exchange/services/2006/types}ItemQueryTraversalType" /> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class FindItemType extends BaseRequestType
{
    protected ItemResponseShapeType itemShape;
    /**
     * These five map one schema choice, so at most one should be set. The setters do not clear the
     * others, so setting a second view leaves both populated.
     */
    protected IndexedPageViewType indexedPageItemView;
    protected FractionalPageViewType fractionalPageItemView;
    protected SeekToConditionPageViewType seekToConditionPageItemView;
    protected CalendarViewType calendarView;
    protected ContactsViewType contactsView;
    protected GroupByType groupBy;
    protected DistinguishedGroupByType distinguishedGroupBy;
    protected RestrictionType restriction;
    protected NonEmptyArrayOfFieldOrdersType sortOrder;
    /**
     * The only required element in the sequence; null until one of the setParentFolderIds
     * overloads runs.
     */
    protected NonEmptyArrayOfBaseFolderIdsType parentFolderIds;
    protected QueryStringType queryString;
    /**
     * Optional attribute; null leaves it out rather than picking a default here.
     */
    protected ItemQueryTraversalType traversal;

    /**
     * Gets the value of the itemShape property.
     * 
     * @return
     *     possible object is
     *     {@link ItemResponseShapeType }
     *     
     */
    public ItemResponseShapeType getItemShape() {
        return itemShape;
    }

    /**
     * Sets the value of the itemShape property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemResponseShapeType }
     *     
     */
    public void setItemShape(ItemResponseShapeType value) {
        this.itemShape = value;
    }

    /**
     * Gets the value of the indexedPageItemView property.
     * 
     * @return
     *     possible object is
     *     {@link IndexedPageViewType }
     *     
     */
    public IndexedPageViewType getIndexedPageItemView() {
        return indexedPageItemView;
    }

    /**
     * Sets the value of the indexedPageItemView property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndexedPageViewType }
     *     
     */
    public void setIndexedPageItemView(IndexedPageViewType value) {
        // Does not reset the other page or view fields, so a view set earlier stays in place.
        this.indexedPageItemView = value;
    }

    /**
     * Gets the value of the fractionalPageItemView property.
     * 
     * @return
     *     possible object is
     *     {@link FractionalPageViewType }
     *     
     */
    public FractionalPageViewType getFractionalPageItemView() {
        return fractionalPageItemView;
    }

    /**
     * Sets the value of the fractionalPageItemView property.
     * 
     * @param value
     *     allowed object is
     *     {@link FractionalPageViewType }
     *     
     */
    public void setFractionalPageItemView(FractionalPageViewType value) {
        this.fractionalPageItemView = value;
    }

    /**
     * Gets the value of the seekToConditionPageItemView property.
     * 
     * @return
     *     possible object is
     *     {@link SeekToConditionPageViewType }
     *     
     */
    public SeekToConditionPageViewType getSeekToConditionPageItemView() {
        return seekToConditionPageItemView;
    }

    /**
     * Sets the value of the seekToConditionPageItemView property.
     * 
     * @param value
     *     allowed object is
     *     {@link SeekToConditionPageViewType }
     *     
     */
    public void setSeekToConditionPageItemView(SeekToConditionPageViewType value) {
        this.seekToConditionPageItemView = value;
    }

    /**
     * Gets the value of the calendarView property.
     * 
     * @return
     *     possible object is
     *     {@link CalendarViewType }
     *     
     */
    public CalendarViewType getCalendarView() {
        return calendarView;
    }

    /**
     * Sets the value of the calendarView property.
     * 
     * @param value
     *     allowed object is
     *     {@link CalendarViewType }
     *     
     */
    public void setCalendarView(CalendarViewType value) {
        this.calendarView = value;
    }

    /**
     * Gets the value of the contactsView property.
     * 
     * @return
     *     possible object is
     *     {@link ContactsViewType }
     *     
     */
    public ContactsViewType getContactsView() {
        return contactsView;
    }

    /**
     * Sets the value of the contactsView property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContactsViewType }
     *     
     */
    public void setContactsView(ContactsViewType value) {
        this.contactsView = value;
    }

    /**
     * Gets the value of the groupBy property.
     * 
     * @return
     *     possible object is
     *     {@link GroupByType }
     *     
     */
    public GroupByType getGroupBy() {
        return groupBy;
    }

    /**
     * Sets the value of the groupBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link GroupByType }
     *     
     */
    public void setGroupBy(GroupByType value) {
        this.groupBy = value;
    }

    /**
     * Gets the value of the distinguishedGroupBy property.
     * 
     * @return
     *     possible object is
     *     {@link DistinguishedGroupByType }
     *     
     */
    public DistinguishedGroupByType getDistinguishedGroupBy() {
        return distinguishedGroupBy;
    }

    /**
     * Sets the value of the distinguishedGroupBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistinguishedGroupByType }
     *     
     */
    public void setDistinguishedGroupBy(DistinguishedGroupByType value) {
        this.distinguishedGroupBy = value;
    }

    /**
     * Gets the value of the restriction property.
     * 
     * @return
     *     possible object is
     *     {@link RestrictionType }
     *     
     */
    public RestrictionType getRestriction() {
        return restriction;
    }

    /**
     * Sets the value of the restriction property.
     * 
     * @param value
     *     allowed object is
     *     {@link RestrictionType }
     *     
     */
    public void setRestriction(RestrictionType value) {
        this.restriction = value;
    }

    /**
     * Gets the value of the sortOrder property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfFieldOrdersType }
     *     
     */
    public NonEmptyArrayOfFieldOrdersType getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfFieldOrdersType }
     *     
     */
    public void setSortOrder(NonEmptyArrayOfFieldOrdersType value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the parentFolderIds property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public NonEmptyArrayOfBaseFolderIdsType getParentFolderIds() {
        return parentFolderIds;
    }

    /**
     * Sets the value of the parentFolderIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public void setParentFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        // Stores the container as given, so it may be empty or null; only the array overload
        // builds a new one.
        this.parentFolderIds = value;
    }

    /**
     * Gets the value of the queryString property.
     * 
     * @return
     *     possible object is
     *     {@link QueryStringType }
     *     
     */
    public QueryStringType getQueryString() {
        return queryString;
    }

    /**
     * Sets the value of the queryString property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryStringType }
     *     
     */
    public void setQueryString(QueryStringType value) {
        this.queryString = value;
    }

    /**
     * Gets the value of the traversal property.
     * 
     * @return
     *     possible object is
     *     {@link ItemQueryTraversalType }
     *     
     */
    public ItemQueryTraversalType getTraversal() {
        return traversal;
    }

    /**
     * Sets the value of the traversal property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemQueryTraversalType }
     *     
     */
    public void setTraversal(ItemQueryTraversalType value) {
        this.traversal = value;
    }

	/**
	 * Always replaces parentFolderIds with a new container and drops null entries. Example: {a,
	 * null, b} gives a container of a and b. A null array throws NullPointerException after the
	 * old value is already lost, and an all-null array leaves an empty container.
	 */
	public void setParentFolderIds(BaseFolderIdType[] baseFolderIds) {
		this.parentFolderIds = new NonEmptyArrayOfBaseFolderIdsType();
        for(BaseFolderIdType folderId : baseFolderIds){
            if(folderId!=null) {
                this.parentFolderIds.add(folderId);
            }
        }
	}

	/**
	 * Alias that only sets the indexed page view; it does not touch the other choice fields.
	 */
	public void setItem(IndexedPageViewType item) {
		this.setIndexedPageItemView(item);
	}
}

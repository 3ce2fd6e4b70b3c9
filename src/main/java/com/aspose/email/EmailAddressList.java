package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 * Represents a collection of e-mail addresses, the specific purpose/category
 * of the e-mail address can be determined from its associated EmailAddressCategory.
 */
public class EmailAddressList implements IGenericList {
	
	private final List items = new List();
    private final Object syncRoot = new Object();
    
    /**
     * Gets or sets EmailAddress with "Work" category.
     * 
     * @return EmailAddress with "Work" category. Null if not found. 
     */
    public final EmailAddress getWork() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getWork())
                		&& address.getPrefered()) {
                return address;
            }
        }
        return null;
    }

    public final void setWork(EmailAddress value) {
        Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

        value.setCategory(EmailAddressCategory.getWork());
        value.setPrefered(true);
        
        this.add(value);
    }
    
    /**
     * Gets or sets EmailAddress with "Home" category.
     * 
     * @return EmailAddress with "Home" category. Null if not found. 
     */
    public final EmailAddress getHome() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getHome())
            		&& address.getPrefered()) {
                return address;
            }
        }
        return null;
    }
    
    public final void setHome(EmailAddress value) {
        value.setCategory(EmailAddressCategory.getHome());
        value.setPrefered(true);
        this.add(value);
    }
    
    /**
     * Gets or sets EmailAddress with "Email 1" category.
     * 
     * @return EmailAddress with "Email 1" category. Null if not found. 
     */
    public final EmailAddress getEmail1() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getEmail1())
            		&& address.getPrefered()) {
                return address;
            }
        }
        return null;
    }
    
    public final void setEmail1(EmailAddress value) {
        value.setCategory(EmailAddressCategory.getEmail1());
        value.setPrefered(true);
        this.add(value);
    }
    
    /**
     * Gets or sets EmailAddress with "Email 2" category.
     * 
     * @return EmailAddress with "Email 2" category. Null if not found. 
     */
    public final EmailAddress getEmail2() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getEmail2())
            		&& address.getPrefered()) {
                return address;
            }
        }
        return null;
    }
    
    public final void setEmail2(EmailAddress value) {
        value.setCategory(EmailAddressCategory.getEmail2());
        value.setPrefered(true);
        this.add(value);
    }
    
    /**
     * Gets or sets EmailAddress with "Email 3" category.
     * 
     * @return EmailAddress with "Email 3" category. Null if not found. 
     */
    public final EmailAddress getEmail3() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), EmailAddressCategory.getEmail3())
            		&& address.getPrefered()) {
                return address;
            }
        }
        return null;
    }
    
    public final void setEmail3(EmailAddress value) {
        value.setCategory(EmailAddressCategory.getEmail3());
        value.setPrefered(true);
        this.add(value);
    }
    
    /**
     * Gets or sets EmailAddress with specified category.
     * The preferred EmailAddress object among more than one objects with the same category is returned. 
     * 
     * @param category EmailAddressCategory object.
     * 
     * @return EmailAddress object with specified category. Null if not found.
     */
    public final EmailAddress get_Item(EmailAddressCategory category) {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            EmailAddress address = (EmailAddress) iterator.next();
            if (EmailAddressCategory.op_Equality(address.getCategory(), category)
            		&& address.getPrefered()) {
                return address;
            }
        }

        return null;
    }

    public final void set_Item(EmailAddressCategory category, EmailAddress value) {
        value.setCategory(category);
        value.setPrefered(true);
        this.add(value);
    }

    /**
     * Adds an EmailAddress object to the list.
     *  
     * @param value The EmailAddress object to add.
     */
    public final void add(EmailAddress value) {
    	
    	if (value.getPrefered()){
	        Iterator iterator = items.iterator();
	        while (iterator.hasNext()) {
	            EmailAddress address = (EmailAddress) iterator.next();
	            if (EmailAddressCategory.op_Equality(address.getCategory(), value.getCategory())) {
	                address.setPrefered(false);
	            }
	        }
    	}
        
    	items.addItem(value);
    }

    /**
     * Inserts an EmailAddress to the list.
     *  
     * @param index Zero-based index where EmailAddress should occur.
     * @param value The EmailAddress object to insert.  
     */
    public final void insert(int index, EmailAddress value) {
    	
    	if (value.getPrefered()){
	        Iterator iterator = items.iterator();
	        while (iterator.hasNext()) {
	            EmailAddress address = (EmailAddress) iterator.next();
	            if (EmailAddressCategory.op_Equality(address.getCategory(), value.getCategory())) {
	                address.setPrefered(false);
	            }
	        }
    	}
        
    	items.insertItem(index, value);
    }

	/**
	 * Gets an EmailAddress from the list.
	 * 
	 * @param index Zero-based index where EmailAddress should be retrieved.
	 * 
	 * @return EmailAddress at the specified index. 
	 */
	public final EmailAddress get_Item(int index) {
	    return (EmailAddress)items.get_Item(index);
    }
	
	/**
	 * Modifies an EmailAddress in the list.
	 * 
	 * @param index Zero-based index of EmailAddress which should be modified.
	 * @param value The EmailAddress object.
	 */
	public final void set_Item(int index, EmailAddress value) {
		
		if (value.getPrefered()){
	        Iterator iterator = items.iterator();
	        while (iterator.hasNext()) {
	            EmailAddress address = (EmailAddress) iterator.next();
	            if (EmailAddressCategory.op_Equality(address.getCategory(), value.getCategory())) {
	                address.setPrefered(false);
	            }
	        }
		}
        
    	items.set_Item(index, value);
    }
	
	/**
	 * Determines whether an EmailAddress is in the list. 
	 * 
	 * @param value The EmailAddress object to locate in the list.
	 * 
	 * @return true if value is found in the list, otherwise false"
	 */
	public final boolean contains(EmailAddress value) {
	    return items.containsItem(value);
    }
	
	/**
	 * Removes all the EmailAddress objects from the list.
	 */
	public final void clear() {
	    items.clear();
    }
	
	/**
	 * Determines the index of specified EmailAddress object.
	 * 
	 * @param value The EmailAddress object to locate in the list.
	 *
	 * @return The index of value if found in the list, otherwise -1. 
	 */
	public final int indexOf(EmailAddress value) {
	    return items.indexOf(value);
    }

	/**
	 * Removes first occurrence of specified EmailAddress object.
	 * 
	 * @param value value The EmailAddress object to remove from the list.
	 * 
	 * @return Returns true if EmailAddress is removed successfully, otherwise false.
	 */
	public final boolean remove(EmailAddress value) {
	    return items.removeItem(value);
    }
	
	/**
	 * Removes EmailAddress from the list.
	 * 
	 * @param index index Zero-based index of EmailAddress object which should be removed.
	 */
	public final void removeAt(int index) {
	    items.removeAt(index);
    }
	
	/**
	 * Gets a value indicating whether the EmailAddress collection is read-only.
	 */
	public final boolean isReadOnly() {
	    return items.isReadOnly();
    }
	/**
	 * Copy the elements of the EmailAddressCollection to an array, starting at a particular array index.
	 * 
	 * @param array The one-dimensional EmailAddress array that is the destination of the elements copied from EmailAddressCollection.
	 * @param index The zero-based index in array at which copying begins.
	 */
	public final void copyTo(EmailAddress[] array, int index) {
	    items.copyToTArray(array, index);
    }
	
	/**
	 * Gets the number of elements actually contained in the EmailAddressCollection.
	 */
	public final int size() {
	    return items.size();
    }
	
	public final Object getSyncRoot() {
	    return syncRoot;
    }
	
	/**
	 * Returns an enumerator that iterates through the EmailAddress collection.
	 *  
	 * @return IGenericEnumerator object for list.
	 */

	public final IGenericEnumerator iterator() {
	    return items.iterator();
    }

    public void addItem(EmailAddress item) {
    	add(item);
    }

    public boolean removeItem(EmailAddress item) {
        return remove(item);
    }

    public void insertItem(int index, EmailAddress item) {
    	insert(index, item);
    }

	public int indexOfItem(EmailAddress item) {
		return indexOf(item);
	}

    public boolean containsItem(EmailAddress item) {
        return contains(item);
    }

    public void copyToTArray(EmailAddress[] array, int arrayIndex) {
        copyTo(array, arrayIndex);
    }

    @Override
    public void set_Item(int key, Object value) {
    	this.set_Item(key, (EmailAddress)value);
    }

    @Override
    public void insertItem(int key, Object value) {
    	this.insertItem(key, (EmailAddress)value);
    }

    @Override
    public int indexOfItem(Object value) {
    	return this.indexOfItem((EmailAddress)value);
    }

    @Override
    public boolean removeItem(Object value) {
    	return this.removeItem((EmailAddress)value);
    }

    @Override
    public void copyToTArray(Object[] array, int arrayIndex) {
    	this.copyToTArray((EmailAddress[])array, arrayIndex);
    }

    @Override
    public boolean containsItem(Object value) {
    	return this.containsItem((EmailAddress)value);
    }

    @Override
    public void addItem(Object value) {
    	this.addItem((EmailAddress)value);
    }
}

package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Represents postal address of a contact.
 */
public class PostalAddress implements java.lang.Comparable {
    public final boolean getPrefered() {
        return preferred;
    }

    public final void setPrefered(boolean value) {
        preferred = value;
    }
    private boolean preferred;

    public final PostalAddressCategory getCategory() {
        return category;
    }

    public final void setCategory(PostalAddressCategory value) {
        category = value;
    }
    private PostalAddressCategory category;

    public final boolean isMailingAddress() {
        return mailingAddress;
    }

    public final void setMailingAddress(boolean value) {
        mailingAddress = value;
    }
    private boolean mailingAddress;

    public final String getStreet() {
        return street;
    }

    public final void setStreet(String value) {
        street = value;
    }
    private String street;

    public final String getCity() {
        return city;
    }

    public final void setCity(String value) {
        city = value;
    }
    private String city;

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String value) {
        address = value;
    }
    private String address;

    public final String getCountryCode() {
        return countryCode;
    }

    public final void setCountryCode(String value) {
        countryCode = value;
    }
    private String countryCode;

    public final String getPostOfficeBox() {
        return postOfficeBox;
    }

    public final void setPostOfficeBox(String value) {
        postOfficeBox = value;
    }
    private String postOfficeBox;

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String value) {
        country = value;
    }
    private String country;

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(String value) {
        postalCode = value;
    }
    private String postalCode;

    public final String getStateOrProvince() {
        return stateOrProvince;
    }

    public final void setStateOrProvince(String value) {
        stateOrProvince = value;
    }
    private String stateOrProvince;
    
    /**
     * Returns the string representation of PostalAddress.
     * @return Text built from the category, street, city, state or province, country and postal code.
     */
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString(){
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{getCategory(), getStreet(), getCity(), getStateOrProvince(), getCountry(), getPostalCode()});
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode(){
        return toString().hashCode();
    }

    /**
     * Returns the hash code of PostalAddress object.
     * @param p_PostalAddress The PostalAddress to calculate the hash code of.
     * @return Hash code, which is calculated as toString().hashCode();
     */
    public int hashCode(PostalAddress p_PostalAddress){
        if(p_PostalAddress == null){
            throw new AsposeArgumentNullException("Parameter can not be null");
        }
        return p_PostalAddress.hashCode();
    }

    /**
     * Compares current PostalAddress to the specified object.
     * @param obj The second PostalAddress to compare.
     * @return Returns true, if the string representations are the same.
     */
    public final boolean equals(PostalAddress obj){
        if(obj ==null){
            return false;
        }
        return (StringFormatter.equals(toString(), obj.toString()));
    }

    /**
     * Compares current PostalAddress to the specified object.
     * @param obj The second PostalAddress to compare as object.
     *@return Returns true, if the string representations are the same.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(TypeCast.isInstance(obj, PostalAddress.class))) {
            return false;
        }
        return equals((PostalAddress) obj);
    }

    /**
     * Compares the given two objects.
     * @param first The first object.
     * @param second The second object.
     * @return Returns true, if both objects are the same.
     */
    public final boolean equals(PostalAddress first, PostalAddress second) {
        if (first == null && second == null) {
            return true;
        } else if (first != null && second != null) {
            return first.equals(second);
        } else {
            return false;
        }
    }

    /**
     * Compares the given two objects.
     * @param first The first object.
     * @param second The second object.
     * @return Returns true, if both objects are the same.
     */
    public static boolean op_Equality(PostalAddress first, PostalAddress second) {
        if (first == null && second == null) {
            return true;
        } else if (first != null && second != null) {
            return first.equals(second);
        } else {
            return false;
        }
    }

    /**
     * Compares the given two objects.
     * @param first The first object.
     * @param second The second object.
     * @return Returns false, if both objects are the same.
     */
    public static boolean op_Inequality(PostalAddress first, PostalAddress second) {
        return !op_Equality(first, second);
    }

    /**
     * Compares current PostalAddress to the specified PostalAddress.
     * @param obj The PostalAddress to compare.
     * @return Result of comparing the string representations; 1 if obj is null.
     */
    public int compareTo(PostalAddress obj) {
        if (obj == null) {
            return 1;
        }
        return StringFormatter.compare(toString(), obj.toString(), (short) 3);
    }

    /**
     * Compares current PostalAddress to the specified object.
     * @param obj The PostalAddress to compare.
     * @return Result of comparing the string representations.
     */
    @Override
    public int compareTo(Object obj) {
        return compareTo((PostalAddress) obj);
    }
}

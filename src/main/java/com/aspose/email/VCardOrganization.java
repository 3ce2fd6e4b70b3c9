/*
 * Converts between a vCard property list and organization fields: title, role, logo, agent, an
 * organization name and its departments. The package-private constructor reads each supported
 * property from the list, builds VCardPhoto and VCardAgent objects for the logo and agent, and
 * removes each property it consumed, so the caller's list is changed. writeTo goes the other way,
 * adding or replacing properties in a target list from whichever fields are set. The organization
 * name and departments share one property: its first item is the organization and the rest are
 * departments.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

/**
 *  Represents the vCard organization info.
 */
public final class VCardOrganization
{
    private String title;
    private String role;
    private VCardPhoto logo;
    private VCardAgent agent;
    /**
     * Held apart from departments in memory, but read from and written to the same property as its
     * first item.
     */
    private String organization;
    /**
     * Starts empty rather than null, so the parsing constructor can add to it directly;
     * setDepartments may replace it with null, which writeTo checks for.
     */
    private StringCollection departments = new StringCollection();

    // Summary:
    // Initializes a new instance of the VCardOrganization
    // class.
    public VCardOrganization()
    {
    }

    // Summary:
    // Initializes a new instance of the VCardOrganization
    // class using the specified property list.
    //
    // Parameters:
    // propertyList:
    // The property list to initialize the VCardOrganization
    // object.
    VCardOrganization(VCardPropertyList propertyList)
    {
        // Param check.
        if (propertyList == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Title
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.title = propertyList.getByName(StringDecoder.decode(new byte[] {}))
                .getDecodedValue();
            // Each branch removes the property from the caller's list once read, whether or not
            // its value yielded anything useful.
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        // Role
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.role = propertyList.getByName(StringDecoder.decode(new byte[] {})).getDecodedValue();
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        // Logo
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            // VCardPhoto takes the inline bytes or URI and the image type from this property.
            this.logo = new VCardPhoto(propertyList.getByName(StringDecoder.decode(new byte[] {})));
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        // Agent
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            this.agent = new VCardAgent(propertyList.getByName(StringDecoder.decode(new byte[] {})));
            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }

        // Organization
        if (propertyList.containsName(StringDecoder.decode(new byte[] {})))
        {
            String[] orgItems = null;
            // Example: items ["Acme", "Sales", "East"] give organization "Acme" and departments
            // ["Sales", "East"]; a single item ["Acme"] leaves departments empty.
            orgItems =
                VCardProperty.splitBySemicolon(propertyList.getByName(StringDecoder.decode(new byte[] {}))
                .getDecodedValue());
            // An empty split result leaves both organization and departments untouched, yet the
            // property is still removed below.
            if (orgItems.length > 0)
            {
                this.organization = orgItems[0];
                if (orgItems.length > 1)
                {
                    // Copies every item, then drops index 0 so only the items after the
                    // organization remain; this appends to the collection departments already
                    // holds, which here is the fresh empty one.
                    departments.addRange(orgItems);
                    departments.removeAt(0);
                }
            }

            propertyList.removeByName(StringDecoder.decode(new byte[] {}));
        }
    }

    // Summary:
    // Gets or sets the title.
    //
    // Returns:
    // The title.
    public final String getTitle()
    {
        return title;
    }

    public final void setTitle(String value)
    {
        title = value;
    }

    // Summary:
    // Gets or sets the role.
    //
    // Returns:
    // The role.
    public final String getRole()
    {
        return role;
    }

    public final void setRole(String value)
    {
        role = value;
    }

    // Summary:
    // Gets or sets the logo.
    //
    // Returns:
    // The logo.
    public final VCardPhoto getLogo()
    {
        return logo;
    }

    public final void setLogo(VCardPhoto value)
    {
        logo = value;
    }

    // Summary:
    // Gets or sets the agent.
    //
    // Returns:
    // The agent.
    public final VCardAgent getAgent()
    {
        return agent;
    }

    public final void setAgent(VCardAgent value)
    {
        agent = value;
    }

    // Summary:
    // Gets or sets the organization.
    //
    // Returns:
    // The organization.
    public final String getOrganization()
    {
        return organization;
    }

    public final void setOrganization(String value)
    {
        organization = value;
    }

    // Summary:
    // Gets or sets the department.
    //
    // Returns:
    // The department.
    public final StringCollection getDepartments()
    {
        // Returns the held collection itself, so adding to the result changes what writeTo emits.
        return departments;
    }

    public final void setDepartments(StringCollection value)
    {
        // Null is accepted; writeTo then writes only the organization name, if there is one.
        departments = value;
    }

    // Summary:
    // Fill internal property list with in-object properties.
    //
    // Parameters:
    // propertyList:
    // Target internal property list.
    //
    // Exceptions:
    // System.ArgumentNullException:
    // The property list cannot be null.
    final void writeTo(VCardPropertyList propertyList)
    {
        if (propertyList == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Null and empty titles are both skipped, so no empty property is written.
        if (!StringFormatter.isNullOrEmpty(title))
        {
            VCardProperty titleProp = new VCardProperty();
            titleProp.setName(StringDecoder.decode(new byte[] {}));
            titleProp.setDecodedValue(title);
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), titleProp);
        }

        if (!StringFormatter.isNullOrEmpty(role))
        {
            VCardProperty roleProp = new VCardProperty();
            roleProp.setName(StringDecoder.decode(new byte[] {}));
            roleProp.setDecodedValue(role);
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), roleProp);
        }

        if (agent != null)
        {
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), agent.toProperty());
        }

        // Collects departments as strings; each element is cast to String, so a non-string element
        // makes this throw ClassCastException.
        List target = new List();
        if (departments != null && departments.size() > 0)
        {
            for (Iterator di = departments.iterator(); di.hasNext();)
            {
                Object depName = di.next();
                target.addItem((String) depName);
            }
        }

        // The property is written when either part is present, so departments alone still produce
        // it, with index 0 always reserved for the organization.
        if (!StringFormatter.isNullOrEmpty(organization) || target.size() > 0)
        {
            // Example: organization "Acme" and departments ["Sales", "East"] become ["Acme",
            // "Sales", "East"] before joining, mirroring the split done by the constructor.
            target.insertItem(0, organization);
            VCardProperty orgItem = new VCardProperty();
            orgItem.setName(StringDecoder.decode(new byte[] {}));
            orgItem.setDecodedValue(VCardProperty.joinWithSemicolon((String[]) target.toArray(new String[0])));
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}), orgItem);
        }

        // VCardPhoto.toProperty takes the property name as an argument, as VCardIdentificationInfo
        // also uses it for its photo.
        if (logo != null)
        {
            propertyList.addOrReplace(StringDecoder.decode(new byte[] {}),
                logo.toProperty(StringDecoder.decode(new byte[] {})));
        }
    }
}

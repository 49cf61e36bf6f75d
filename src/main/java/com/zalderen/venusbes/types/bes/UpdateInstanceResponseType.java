/*
 * Carries one activity's yes-or-no result for an instance update as a single Updated element.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UpdateInstanceResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateInstanceResponseType", propOrder = { "updated" })
public class UpdateInstanceResponseType {

    // Primitive, so an absent element unmarshals as false, and marshalling always writes it.
    @XmlElement(name = "Updated")
    protected boolean updated;

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean value) {
        this.updated = value;
    }

}

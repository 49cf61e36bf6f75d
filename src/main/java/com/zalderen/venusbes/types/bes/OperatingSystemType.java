/*
 * Holds the free-text description of a JSDL operating system as a single optional Description
 * element.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL OperatingSystem_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatingSystem_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "description" })
public class OperatingSystemType {

    // Null when the element is absent, and a null value is left out when marshalling.
    @XmlElement(name = "Description")
    protected String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}

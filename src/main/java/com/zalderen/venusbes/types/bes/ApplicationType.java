/*
 * JAXB binding for the JSDL Application element: an optional application name, then arbitrary
 * child elements and attributes kept as they come.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the JSDL Application_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Application_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "applicationName", "any" })
public class ApplicationType {

    // Not marked required, so it is null when the element is absent.
    @XmlElement(name = "ApplicationName")
    protected String applicationName;
    // Known elements (the HPC Profile application) come back as JAXBElements; others as DOM Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Unbound attributes are kept keyed by QName; the map starts empty and is changed only through
    // getOtherAttributes.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String value) {
        this.applicationName = value;
    }

    // The list is created on first call, so it never returns null and callers add content to it
    // directly; unmarshalled children keep their document order.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

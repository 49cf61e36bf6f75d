/*
 * JAXB binding for an activity status: the required state attribute, converted through
 * ActivityStateEnumeration, plus a map that catches any other attributes on the element.
 */
package com.zalderen.venusbes.types.bes;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the BES ActivityStatusType complex type: a state plus extra attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityStatusType")
public class ActivityStatusType {

    @XmlAttribute(name = "state", required = true)
    protected ActivityStateEnumeration state;
    /**
     * Attributes not bound to a field land here keyed by QName and are written back on marshal;
     * the map starts empty, has no setter, and is changed through the getter.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public ActivityStateEnumeration getState() {
        return state;
    }

    public void setState(ActivityStateEnumeration value) {
        this.state = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

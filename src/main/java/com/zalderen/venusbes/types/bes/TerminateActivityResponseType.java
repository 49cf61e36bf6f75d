/*
 * Pairs one activity's endpoint reference with whether it was terminated, and keeps any extra XML
 * attributes of the element in a map.
 */
package com.zalderen.venusbes.types.bes;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Java class for the BES TerminateActivityResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminateActivityResponseType", propOrder = { "activityIdentifier", "terminated" })
public class TerminateActivityResponseType {

    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // A primitive, so a missing Terminated element reads as false.
    @XmlElement(name = "Terminated")
    protected boolean terminated;
    // @XmlAnyAttribute gathers every attribute that has no field of its own, keyed by qualified
    // name. The map is created with the object, so it is never null, even before any XML is read.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    public boolean isTerminated() {
        return terminated;
    }

    public void setTerminated(boolean value) {
        this.terminated = value;
    }

    // Returns the live map, so attributes put into it are written on marshalling.
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

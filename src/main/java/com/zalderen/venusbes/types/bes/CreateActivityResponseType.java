/*
 * JAXB binding for the CreateActivity reply, which carries the new activity's identifier as a
 * WS-Addressing endpoint reference.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Java class for the BES CreateActivityResponseType complex type: the new activity's reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateActivityResponseType", propOrder = { "activityIdentifier" })
public class CreateActivityResponseType {

    // W3CEndpointReference is the standard JAX-WS addressing type, so the address and any
    // reference parameters arrive as one object, not a plain id string.
    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

}

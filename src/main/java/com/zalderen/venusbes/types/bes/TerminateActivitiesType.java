/*
 * Lists the endpoint references of the activities to terminate, one ActivityIdentifier element
 * each, in the order they are added.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Java class for the BES TerminateActivitiesType complex type: the endpoint references of the activities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminateActivitiesType", propOrder = { "activityIdentifier" })
public class TerminateActivitiesType {

    @XmlElement(name = "ActivityIdentifier", required = true)
    protected List<W3CEndpointReference> activityIdentifier;

    // Lazily creates the list and returns the field itself, never a copy; with no setter, this is
    // how the request is filled.
    public List<W3CEndpointReference> getActivityIdentifier() {
        if (activityIdentifier == null) {
            activityIdentifier = new ArrayList<W3CEndpointReference>();
        }
        return this.activityIdentifier;
    }

}

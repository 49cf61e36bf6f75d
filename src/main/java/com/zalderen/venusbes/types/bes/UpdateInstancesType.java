/*
 * Requests a change of VM bounds for a list of activities. Every listed activity shares the single
 * MinVMs and MaxVMs pair, which is written after the identifiers.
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
 * Java class for the UpdateInstancesType complex type: activities and their new VM bounds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateInstancesType", propOrder = { "activityIdentifier", "minVMs", "maxVMs" })
public class UpdateInstancesType {

    // Each reference becomes one ActivityIdentifier element, in list order.
    @XmlElement(name = "ActivityIdentifier", required = true)
    protected List<W3CEndpointReference> activityIdentifier;
    // A null bound is left out of the request and stays unchanged.
    @XmlElement(name = "MinVMs")
    protected String minVMs;
    // The bounds are plain strings: no number is parsed or checked here, so a min above the max,
    // such as "5" and "3", is passed on unchanged.
    @XmlElement(name = "MaxVMs")
    protected String maxVMs;

    public List<W3CEndpointReference> getActivityIdentifier() {
        if (activityIdentifier == null) {
            activityIdentifier = new ArrayList<W3CEndpointReference>();
        }
        return this.activityIdentifier;
    }

    public String getMinVMs() {
        return minVMs;
    }

    public void setMinVMs(String value) {
        this.minVMs = value;
    }

    public String getMaxVMs() {
        return maxVMs;
    }

    public void setMaxVMs(String value) {
        this.maxVMs = value;
    }

}

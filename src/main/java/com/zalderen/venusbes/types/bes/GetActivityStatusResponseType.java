/*
 * Pairs one activity's endpoint reference with its status in a status reply. propOrder writes
 * ActivityIdentifier before ActivityStatus, and the type name has no namespace here, so it takes
 * the package default.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.ws.wsaddressing.W3CEndpointReference;

/**
 * Java class for the BES GetActivityStatusResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityStatusResponseType", propOrder = { "activityIdentifier", "activityStatus" })
public class GetActivityStatusResponseType {

    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // Not marked required, so a reply without ActivityStatus leaves this field null after
    // unmarshalling, and callers of the getter must allow for that.
    @XmlElement(name = "ActivityStatus")
    protected ActivityStatusType activityStatus;

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    public ActivityStatusType getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(ActivityStatusType value) {
        this.activityStatus = value;
    }

}

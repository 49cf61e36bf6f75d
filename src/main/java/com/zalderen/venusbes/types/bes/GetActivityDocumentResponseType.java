/*
 * JAXB binding for one entry of a GetActivityDocuments reply: the activity's endpoint reference
 * and its JSDL JobDefinition, plus any other attributes.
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
 * Java class for the BES GetActivityDocumentResponseType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityDocumentResponseType", propOrder = { "activityIdentifier", "jobDefinition" })
public class GetActivityDocumentResponseType {

    // The reference ties this entry to one activity, so entries are matched to activities through
    // it rather than by position.
    @XmlElement(name = "ActivityIdentifier", required = true)
    protected W3CEndpointReference activityIdentifier;
    // Unlike in ActivityDocumentType, the definition is not marked required here, so it may be
    // null; check it before reading the job name or application.
    @XmlElement(name = "JobDefinition", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl")
    protected JobDefinitionType jobDefinition;
    // Attributes not bound to a field are kept keyed by QName; the map starts empty, has no
    // setter, and is changed through getOtherAttributes.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public W3CEndpointReference getActivityIdentifier() {
        return activityIdentifier;
    }

    public void setActivityIdentifier(W3CEndpointReference value) {
        this.activityIdentifier = value;
    }

    public JobDefinitionType getJobDefinition() {
        return jobDefinition;
    }

    public void setJobDefinition(JobDefinitionType value) {
        this.jobDefinition = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

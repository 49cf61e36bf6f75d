/*
 * JAXB request wrapper for CreateActivity. A request is built by setting a JobDefinitionType into
 * an ActivityDocumentType and that document into this wrapper.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the BES CreateActivityType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateActivityType", propOrder = { "activityDocument" })
public class CreateActivityType {

    @XmlElement(name = "ActivityDocument", required = true)
    protected ActivityDocumentType activityDocument;

    public ActivityDocumentType getActivityDocument() {
        return activityDocument;
    }

    public void setActivityDocument(ActivityDocumentType value) {
        this.activityDocument = value;
    }

}

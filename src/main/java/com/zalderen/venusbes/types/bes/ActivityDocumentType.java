/*
 * JAXB binding for the document inside a CreateActivity request: one JobDefinition element, read
 * and written straight through the field.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the BES ActivityDocumentType complex type: a JSDL job definition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityDocumentType", propOrder = { "jobDefinition" })
public class ActivityDocumentType {

    // The element sits in the JSDL namespace, not the BES one of this type; required is not
    // checked when marshalling without a schema.
    @XmlElement(name = "JobDefinition", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", required = true)
    protected JobDefinitionType jobDefinition;

    public JobDefinitionType getJobDefinition() {
        return jobDefinition;
    }

    public void setJobDefinition(JobDefinitionType value) {
        this.jobDefinition = value;
    }

}

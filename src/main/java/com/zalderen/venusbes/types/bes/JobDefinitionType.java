/*
 * Root of a JSDL job, holding its single JobDescription; ObjectFactory wraps it as the global
 * JobDefinition element for marshalling.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL JobDefinition_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDefinition_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "jobDescription" })
public class JobDefinitionType {

    // The required flag shapes the schema only; the field stays null until setJobDescription is
    // called.
    @XmlElement(name = "JobDescription", required = true)
    protected JobDescriptionType jobDescription;

    public JobDescriptionType getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(JobDescriptionType value) {
        this.jobDescription = value;
    }

}

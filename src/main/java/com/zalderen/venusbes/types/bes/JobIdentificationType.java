/*
 * Names a JSDL job with a name, a free-text description and any number of project strings, bound
 * through the fields in the jsdl namespace.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL JobIdentification_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobIdentification_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "jobName", "description", "jobProject" })
public class JobIdentificationType {

    @XmlElement(name = "JobName")
    protected String jobName;
    @XmlElement(name = "Description")
    protected String description;
    // Repeated JobProject elements: an empty list writes none, and unmarshalling appends each one
    // found, in document order.
    @XmlElement(name = "JobProject")
    protected List<String> jobProject;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    // Creates the list on first call, so callers can add projects straight away; the returned list
    // is the field itself.
    public List<String> getJobProject() {
        if (jobProject == null) {
            jobProject = new ArrayList<String>();
        }
        return this.jobProject;
    }

}

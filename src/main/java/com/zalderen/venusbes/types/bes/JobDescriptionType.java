/*
 * Groups the parts of a JSDL job description, written in the order JobIdentification, Application,
 * Resources, then DataStaging. Each single part stays null until set, while the staging list is
 * created by its getter.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL JobDescription_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobDescription_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "jobIdentification", "application", "resources", "dataStaging" })
public class JobDescriptionType {

    @XmlElement(name = "JobIdentification")
    protected JobIdentificationType jobIdentification;
    @XmlElement(name = "Application")
    protected ApplicationType application;
    @XmlElement(name = "Resources")
    protected ResourcesType resources;
    // One DataStaging element per entry, in list order, so stage-in and stage-out entries keep the
    // order they were added in.
    @XmlElement(name = "DataStaging")
    protected List<DataStagingType> dataStaging;

    public JobIdentificationType getJobIdentification() {
        return jobIdentification;
    }

    public void setJobIdentification(JobIdentificationType value) {
        this.jobIdentification = value;
    }

    public ApplicationType getApplication() {
        return application;
    }

    public void setApplication(ApplicationType value) {
        this.application = value;
    }

    public ResourcesType getResources() {
        return resources;
    }

    public void setResources(ResourcesType value) {
        this.resources = value;
    }

    // Never null: creates the list on first call and returns it live, so staging entries are added
    // through it rather than through a setter.
    public List<DataStagingType> getDataStaging() {
        if (dataStaging == null) {
            dataStaging = new ArrayList<DataStagingType>();
        }
        return this.dataStaging;
    }

}

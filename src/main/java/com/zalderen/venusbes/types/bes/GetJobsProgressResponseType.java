/*
 * Gathers one progress reply per job as repeated Response elements, bound through the field.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetJobsProgressResponseType complex type: one response per activity asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobsProgressResponseType", propOrder = { "response" })
public class GetJobsProgressResponseType {

    @XmlElement(name = "Response")
    protected List<GetJobProgressResponseType> response;

    // Lazily created, so never null; callers append replies to the returned list, which is the
    // field itself.
    public List<GetJobProgressResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<GetJobProgressResponseType>();
        }
        return this.response;
    }

}

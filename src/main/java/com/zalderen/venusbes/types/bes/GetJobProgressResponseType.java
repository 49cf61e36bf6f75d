/*
 * Holds one job's task counts as three plain int fields, written in the order Total, Inprogress,
 * Completed.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetJobProgressResponseType complex type: task counts of one job.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetJobProgressResponseType", propOrder = { "total", "inprogress", "completed" })
public class GetJobProgressResponseType {

    // These are primitive ints, so a missing element leaves the field at 0, and marshalling always
    // writes all three. No count is checked against another: Total 4 with Inprogress 1 and
    // Completed 2 is kept exactly as set.
    @XmlElement(name = "Total")
    protected int total;
    @XmlElement(name = "Inprogress")
    protected int inprogress;
    @XmlElement(name = "Completed")
    protected int completed;

    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value;
    }

    public int getInprogress() {
        return inprogress;
    }

    public void setInprogress(int value) {
        this.inprogress = value;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int value) {
        this.completed = value;
    }

}

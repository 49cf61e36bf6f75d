/*
 * Reports core and memory use as six independent values written in propOrder order. The core
 * counts are ints, while memory and both percentages are doubles.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetSystemStatusResponseType complex type: cores and memory in use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSystemStatusResponseType", propOrder = { "usedcores", "totalcores", "percentagecoresinuse", "usedmemory", "totalmemory", "percentagememoryinuse" })
public class GetSystemStatusResponseType {

    // All fields are primitive, so an element missing from the XML leaves its value at 0, and
    // marshalling always writes all six.
    @XmlElement(name = "Usedcores")
    protected int usedcores;
    @XmlElement(name = "Totalcores")
    protected int totalcores;
    // Stored as set, not computed: nothing here derives it from usedcores and totalcores or checks
    // its range. For 2 used of 8 total cores, the caller must pass 25.0 itself.
    @XmlElement(name = "Percentagecoresinuse")
    protected double percentagecoresinuse;
    @XmlElement(name = "Usedmemory")
    protected double usedmemory;
    @XmlElement(name = "Totalmemory")
    protected double totalmemory;
    // Also independent of the memory fields: 1.5 used of 6.0 total gives 25.0 only if the caller
    // sets it so, and a totalmemory of 0 is accepted.
    @XmlElement(name = "Percentagememoryinuse")
    protected double percentagememoryinuse;

    public int getUsedcores() {
        return usedcores;
    }

    public void setUsedcores(int value) {
        this.usedcores = value;
    }

    public int getTotalcores() {
        return totalcores;
    }

    public void setTotalcores(int value) {
        this.totalcores = value;
    }

    public double getPercentagecoresinuse() {
        return percentagecoresinuse;
    }

    public void setPercentagecoresinuse(double value) {
        this.percentagecoresinuse = value;
    }

    public double getUsedmemory() {
        return usedmemory;
    }

    public void setUsedmemory(double value) {
        this.usedmemory = value;
    }

    public double getTotalmemory() {
        return totalmemory;
    }

    public void setTotalmemory(double value) {
        this.totalmemory = value;
    }

    public double getPercentagememoryinuse() {
        return percentagememoryinuse;
    }

    public void setPercentagememoryinuse(double value) {
        this.percentagememoryinuse = value;
    }

}

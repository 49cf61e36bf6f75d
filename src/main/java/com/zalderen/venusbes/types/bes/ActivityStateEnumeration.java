/*
 * Maps the five activity state strings to constants. Each XmlEnumValue ties a constant to its
 * capitalised XML form, so "Running" in XML becomes RUNNING.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the BES ActivityStateEnumeration simple type.
 */
@XmlType(name = "ActivityStateEnumeration")
@XmlEnum
public enum ActivityStateEnumeration {

    @XmlEnumValue("Pending")
    PENDING,
    @XmlEnumValue("Running")
    RUNNING,
    @XmlEnumValue("Cancelled")
    CANCELLED,
    @XmlEnumValue("Failed")
    FAILED,
    @XmlEnumValue("Finished")
    FINISHED;

}

/*
 * Bounds a JSDL range with two BoundaryType values, written LowerBound then UpperBound.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL Range_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Range_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "lowerBound", "upperBound" })
public class RangeType {

    // Neither bound is checked against the other, and each stays null until set, so the lower may
    // exceed the upper or be missing.
    @XmlElement(name = "LowerBound", required = true)
    protected BoundaryType lowerBound;
    @XmlElement(name = "UpperBound", required = true)
    protected BoundaryType upperBound;

    public BoundaryType getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(BoundaryType value) {
        this.lowerBound = value;
    }

    public BoundaryType getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(BoundaryType value) {
        this.upperBound = value;
    }

}

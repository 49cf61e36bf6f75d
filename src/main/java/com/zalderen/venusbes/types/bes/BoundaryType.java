/*
 * JAXB binding for a JSDL boundary. XmlValue binds the element's text to one double, so the text
 * "4" reads as 4.0, and an unset value is written as 0.0.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for the JSDL Boundary_Type complex type: a double value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Boundary_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "value" })
public class BoundaryType {

    @XmlValue
    protected double value;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

}

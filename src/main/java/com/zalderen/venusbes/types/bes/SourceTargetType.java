/*
 * Wraps one URI string for a JSDL staging source or target, read and written as the URI element.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL SourceTarget_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceTarget_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "uri" })
public class SourceTargetType {

    @XmlElement(name = "URI")
    protected String uri;

    // The string is kept as given; nothing here parses or validates it.
    public String getURI() {
        return uri;
    }

    public void setURI(String value) {
        this.uri = value;
    }

}

/*
 * JAXB binding for one JSDL data staging entry: a required file name, an optional source and
 * target of SourceTargetType, and any other attributes.
 */
package com.zalderen.venusbes.types.bes;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the JSDL DataStaging_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataStaging_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "fileName", "source", "target" })
public class DataStagingType {

    @XmlElement(name = "FileName", required = true)
    protected String fileName;
    // Both ends are optional and may both be set; in JSDL, a source stages the file in and a
    // target stages it out.
    @XmlElement(name = "Source")
    protected SourceTargetType source;
    @XmlElement(name = "Target")
    protected SourceTargetType target;
    // Unbound attributes are kept keyed by QName; the map starts empty and has no setter.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public SourceTargetType getSource() {
        return source;
    }

    public void setSource(SourceTargetType value) {
        this.source = value;
    }

    public SourceTargetType getTarget() {
        return target;
    }

    public void setTarget(SourceTargetType value) {
        this.target = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

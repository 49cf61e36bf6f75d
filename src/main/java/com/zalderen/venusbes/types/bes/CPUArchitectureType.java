/*
 * JAXB binding for the JSDL CPU architecture: one required CPUArchitectureName element whose text
 * maps to a ProcessorArchitectureEnumeration constant.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL CPUArchitecture_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CPUArchitecture_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "cpuArchitectureName" })
public class CPUArchitectureType {

    @XmlElement(name = "CPUArchitectureName", required = true)
    protected ProcessorArchitectureEnumeration cpuArchitectureName;

    // Accessors spell CPU in capitals, unlike the field; with FIELD access, binding goes through
    // the field, so these method names do not affect the XML.
    public ProcessorArchitectureEnumeration getCPUArchitectureName() {
        return cpuArchitectureName;
    }

    public void setCPUArchitectureName(ProcessorArchitectureEnumeration value) {
        this.cpuArchitectureName = value;
    }

}

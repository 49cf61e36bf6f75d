/*
 * Maps each JSDL processor-architecture string to a constant. @XmlEnumValue drives the XML
 * mapping, and value() returns that same string, so X_86_64.value() is "x86_64".
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL ProcessorArchitectureEnumeration simple type.
 */
@XmlType(name = "ProcessorArchitectureEnumeration", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl")
@XmlEnum
public enum ProcessorArchitectureEnumeration {

    @XmlEnumValue("sparc")
    SPARC("sparc"),
    @XmlEnumValue("powerpc")
    POWERPC("powerpc"),
    @XmlEnumValue("x86")
    X_86("x86"),
    @XmlEnumValue("x86_32")
    X_86_32("x86_32"),
    @XmlEnumValue("x86_64")
    X_86_64("x86_64"),
    @XmlEnumValue("parisc")
    PARISC("parisc"),
    @XmlEnumValue("mips")
    MIPS("mips"),
    @XmlEnumValue("ia64")
    IA_64("ia64"),
    @XmlEnumValue("arm")
    ARM("arm"),
    @XmlEnumValue("other")
    OTHER("other");

    private final String value;

    ProcessorArchitectureEnumeration(String v) {
        value = v;
    }

    /**
     * Use this or the JAXB mapping for XML, not name(): IA_64.name() is "IA_64", but the XML form
     * is "ia64".
     */
    public String value() {
        return value;
    }

}

/*
 * Describes the program to run under the HPC Profile application schema: an executable path, its
 * arguments in order and a user name, bound through the fields in the jsdl-hpcpa namespace.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the HPC Profile application's HPCProfileApplication_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HPCProfileApplication_Type", namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", propOrder = { "executable", "argument", "userName" })
public class HPCProfileApplicationType {

    @XmlElement(name = "Executable")
    protected String executable;
    @XmlElement(name = "Argument")
    protected List<String> argument;
    @XmlElement(name = "UserName")
    protected String userName;

    public String getExecutable() {
        return executable;
    }

    public void setExecutable(String value) {
        this.executable = value;
    }

    // Lazily created and never null. Each string becomes one Argument element, and list order is
    // argument order.
    public List<String> getArgument() {
        if (argument == null) {
            argument = new ArrayList<String>();
        }
        return this.argument;
    }

    // With field access, JAXB sets userName straight from the XML, so this getter reads the
    // unmarshalled value.
    public String getUserName() {
        return userName;
    }

}

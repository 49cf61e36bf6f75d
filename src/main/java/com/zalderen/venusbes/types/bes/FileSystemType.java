package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the JSDL FileSystem_Type complex type; none of its content is used here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSystem_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl")
public class FileSystemType {

}

/*
 * Creates the two global root elements of the job schemas. The bound types carry @XmlType but no
 * root-element annotation, so a JobDefinitionType or HPCProfileApplicationType is wrapped here
 * before it is marshalled as a document.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Creates the global elements of the JSDL and HPC Profile application schemas.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _JobDefinition_QNAME = new QName("http://schemas.ggf.org/jsdl/2005/11/jsdl", "JobDefinition");
    private final static QName _HPCProfileApplication_QNAME = new QName("http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", "HPCProfileApplication");

    @XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", name = "JobDefinition")
    public JAXBElement<JobDefinitionType> createJobDefinition(JobDefinitionType value) {
        // A null scope makes this a global element, not one local to another type.
        return new JAXBElement<JobDefinitionType>(_JobDefinition_QNAME, JobDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa", name = "HPCProfileApplication")
    public JAXBElement<HPCProfileApplicationType> createHPCProfileApplication(HPCProfileApplicationType value) {
        return new JAXBElement<HPCProfileApplicationType>(_HPCProfileApplication_QNAME, HPCProfileApplicationType.class, null, value);
    }

}

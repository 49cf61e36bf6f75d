/**
 * Makes the BES factory namespace this package's default and makes local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.ggf.org/bes/2006/08/bes-factory", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

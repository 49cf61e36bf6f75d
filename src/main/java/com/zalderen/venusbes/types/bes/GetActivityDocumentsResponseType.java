/*
 * Wraps the per-activity document replies of one call as repeated Response elements, bound through
 * the field so JAXB fills the list while unmarshalling.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetActivityDocumentsResponseType complex type: one response per activity asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityDocumentsResponseType", propOrder = { "response" })
public class GetActivityDocumentsResponseType {

    @XmlElement(name = "Response")
    protected List<GetActivityDocumentResponseType> response;

    // Creates the list on first call, so this never returns null. It hands back the live list, and
    // with no setter, entries are added to it directly.
    public List<GetActivityDocumentResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<GetActivityDocumentResponseType>();
        }
        return this.response;
    }

}

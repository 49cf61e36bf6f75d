package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for RangeValue_Type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RangeValue_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UpperBoundedRange" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Boundary_Type" minOccurs="0"/>
 *         &lt;element name="LowerBoundedRange" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Boundary_Type" minOccurs="0"/>
 *         &lt;element name="Exact" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Exact_Type" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Range" type="{http://schemas.ggf.org/jsdl/2005/11/jsdl}Range_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other'/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RangeValue_Type", namespace = "http://schemas.ggf.org/jsdl/2005/11/jsdl", propOrder = { "upperBoundedRange", "lowerBoundedRange", "exact", "range" })
public class RangeValueType {

    // Both bounds are optional: null means the element was absent when unmarshalled and is left
    // out when marshalled. Field names must match the propOrder entries, which fix the output
    // order UpperBoundedRange, LowerBoundedRange, Exact, Range.
    @XmlElement(name = "UpperBoundedRange")
    protected BoundaryType upperBoundedRange;
    @XmlElement(name = "LowerBoundedRange")
    protected BoundaryType lowerBoundedRange;
    // Stays null until getExact is called or an Exact element is read. Null and an empty list both
    // marshal to no Exact elements.
    @XmlElement(name = "Exact")
    protected List<ExactType> exact;
    // Same lazy, unbounded-list handling as exact.
    @XmlElement(name = "Range")
    protected List<RangeType> range;
    // Attributes from other namespaces are collected here by QName. The map is created eagerly so
    // the getter never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the upperBoundedRange property.
     * 
     * @return
     *     possible object is
     *     {@link BoundaryType }
     *     
     */
    public BoundaryType getUpperBoundedRange() {
        // Returns the stored object, not a copy; null when UpperBoundedRange was absent.
        return upperBoundedRange;
    }

    /**
     * Sets the value of the upperBoundedRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoundaryType }
     *     
     */
    public void setUpperBoundedRange(BoundaryType value) {
        this.upperBoundedRange = value;
    }

    /**
     * Gets the value of the lowerBoundedRange property.
     * 
     * @return
     *     possible object is
     *     {@link BoundaryType }
     *     
     */
    public BoundaryType getLowerBoundedRange() {
        return lowerBoundedRange;
    }

    /**
     * Sets the value of the lowerBoundedRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoundaryType }
     *     
     */
    public void setLowerBoundedRange(BoundaryType value) {
        this.lowerBoundedRange = value;
    }

    /**
     * Gets the value of the exact property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exact property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExact().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExactType }
     * 
     * 
     */
    public List<ExactType> getExact() {
        // Creates the list on first use. Later calls return the same live instance, so items added
        // through it stay in this object.
        if (exact == null) {
            exact = new ArrayList<ExactType>();
        }
        return this.exact;
    }

    /**
     * Gets the value of the range property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the range property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RangeType }
     * 
     * 
     */
    public List<RangeType> getRange() {
        if (range == null) {
            range = new ArrayList<RangeType>();
        }
        return this.range;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}

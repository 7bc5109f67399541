/*
 * Lists application module kinds, each bound to a lowercase token. That token is its XML value,
 * its JSON value and its toString result, and fromValue maps a token back to its constant.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of application module types.
 *
 */
@XmlType(name="ModuleType")
@XmlEnum
public enum ModuleType {

    /*
     * Java EE enterprise application
     */
    @XmlEnumValue("ear")
    EAR("ear"),

    /*
     * Java EE web application
     */
    @XmlEnumValue("war")
    WAR("war"),

    /*
     * Java EE connector
     */
    @XmlEnumValue("rar")
    RAR("rar"),

    /*
     * Java EE EJB application
     */
    @XmlEnumValue("ejb")
    EJB("ejb"),

    /*
     * Java application
     */
    @XmlEnumValue("jar")
    JAR("jar"),

    /*
     * Grid aware application
     */
    @XmlEnumValue("gar")
    GAR("gar"),

    /*
     * Shared library
     */
    @XmlEnumValue("lib")
    LIB("lib");



    private String value;


    /**
     * Scans the constants in declaration order and returns the first whose token equals the input,
     * ignoring case, so "WAR" and "war" both give WAR. A null input matches nothing, because
     * equalsIgnoreCase returns false for null, and so ends in IllegalArgumentException.
     */
    @JsonCreator
    public static ModuleType fromValue(String value)
    {
        for (ModuleType eachVal : ModuleType.values())
        {
            if (eachVal.value.equalsIgnoreCase(value))
            {
                return eachVal;
            }
        }
        throw new IllegalArgumentException(value);
    }


    ModuleType(String v) {
        value = v;
    }


    @Override
    public String toString(){

        return value;
    }

    @JsonValue
    public String value() {

        return this.toString();
    }
}

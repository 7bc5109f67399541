<?xml version="1.0" encoding="UTF-8"?>
<!-- Build step: turns a schema that XMLSchemaGen made from the model into one that an XML Schema 1.0
     validator (the JDK's) accepts. The model leaves the order of its elements open (xs:all), which
     XML Schema 1.0 allows only as the whole content of a type, not in a type that extends another;
     each xs:all becomes a repeated choice of the same elements. An attribute that a type declares
     again over its base type is declared once, in the base. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xs="http://www.w3.org/2001/XMLSchema">

  <xsl:key name="type" match="xs:complexType[@name]" use="@name"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <xsl:template match="xs:all">
    <xs:choice minOccurs="0" maxOccurs="unbounded"><xsl:apply-templates/></xs:choice>
  </xsl:template>

  <xsl:template match="xs:extension/xs:attribute">
    <xsl:variable name="base" select="key('type', substring-after(../@base, ':'))"/>
    <xsl:if test="not($base//xs:attribute[@name = current()/@name])">
      <xsl:copy-of select="."/>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>

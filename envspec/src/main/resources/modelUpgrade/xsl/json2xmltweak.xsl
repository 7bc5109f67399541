<?xml version="1.0" encoding="UTF-8"?>
<!-- Second step of reading a JSON model of an older schema version (ModelUpgradeUtil): gives the
     plain XML form of the JSON that json2xml.xsl made the element names, attributes and lists of the
     model's XML form, as the model's XML schema has them. The schema is the one that the build makes
     from the model (schema/xml/topology.xsd, or blueprint.xsd for a blueprint), copied beside this
     stylesheet. The JSON form differs from the XML form in these ways, each handled below:
     - an XML attribute is a member of the object (id, schemaVersion, name of a variable);
     - the text of an element that also has attributes is the member "value";
     - a list in a wrapper element is a member named after its item element ("host" for
       <hosts><host/>...</hosts>);
     - a list whose items are of several element types is a member named after the list, whose
       value holds objects whose members are named after the item elements
       ("dataSourceBindings":[{"genericDataSourceBinding":{...}}]);
     - a single value of several element types is a member holding an object with one member named
       after the element ("value":{"string":{"value":"2"}} for <string>2</string>).
     A member that the schema doesn't know keeps its name. The elements are written in no namespace
     (the JDK's processor can't put an element whose name is computed into a namespace without a
     made-up prefix each); the Jackson XML reader that reads the result doesn't look at namespaces. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:xs="http://www.w3.org/2001/XMLSchema"
                exclude-result-prefixes="xs">

  <xsl:output method="xml" encoding="UTF-8"/>

  <xsl:param name="modelElement"/>

  <xsl:variable name="schemaName">
    <xsl:choose>
      <xsl:when test="$modelElement = 'blueprint'">blueprint.xsd</xsl:when>
      <xsl:otherwise>topology.xsd</xsl:otherwise>
    </xsl:choose>
  </xsl:variable>
  <xsl:variable name="schema" select="document($schemaName)/xs:schema"/>

  <xsl:template match="/*">
    <xsl:element name="{$modelElement}">
      <xsl:call-template name="object">
        <xsl:with-param name="object" select="o"/>
        <xsl:with-param name="type" select="$schema/xs:element[@name = $modelElement]/@type"/>
      </xsl:call-template>
    </xsl:element>
  </xsl:template>

  <!-- The members of an object, as the attributes and content of an element of the named type. The
       type's own declarations are those whose nearest type is the type or one that it extends, up to
       four levels (the model's deepest extends three). -->
  <xsl:template name="object">
    <xsl:param name="object"/>
    <xsl:param name="type"/>
    <xsl:variable name="t0" select="$schema/xs:complexType[@name = substring-after($type, ':')]"/>
    <xsl:variable name="t1" select="$schema/xs:complexType[@name = substring-after($t0/xs:complexContent/xs:extension/@base, ':')]"/>
    <xsl:variable name="t2" select="$schema/xs:complexType[@name = substring-after($t1/xs:complexContent/xs:extension/@base, ':')]"/>
    <xsl:variable name="t3" select="$schema/xs:complexType[@name = substring-after($t2/xs:complexContent/xs:extension/@base, ':')]"/>
    <xsl:variable name="t4" select="$schema/xs:complexType[@name = substring-after($t3/xs:complexContent/xs:extension/@base, ':')]"/>
    <xsl:variable name="types" select="$t0 | $t1 | $t2 | $t3 | $t4"/>
    <xsl:choose>
      <xsl:when test="not($t0) and count($object/m/k) = 1 and $object/m/s[1] = 'value'">
        <!-- a value whose type is plain text, such as a <string> resource value -->
        <xsl:call-template name="value">
          <xsl:with-param name="value" select="$object/m/k/following-sibling::node()"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:variable name="own" select="$types//*[ancestor::xs:complexType[1][count(. | $types) = count($types)]]"/>
        <xsl:call-template name="members">
          <xsl:with-param name="members" select="$object/m[k][not(k/following-sibling::node() = 'null' and not(k/following-sibling::*))]"/>
          <xsl:with-param name="attributes" select="$own[self::xs:attribute]"/>
          <xsl:with-param name="elements" select="$own[self::xs:element]"/>
          <xsl:with-param name="text" select="$types/xs:simpleContent"/>
        </xsl:call-template>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- The members of an object in the type whose attributes and elements are given, attributes
       first. -->
  <xsl:template name="members">
    <xsl:param name="members"/>
    <xsl:param name="attributes" select="/.."/>
    <xsl:param name="elements"/>
    <xsl:param name="text" select="/.."/>
    <xsl:for-each select="$members[s[1] = $attributes/@name]">
      <xsl:attribute name="{s[1]}"><xsl:value-of select="k/following-sibling::node()"/></xsl:attribute>
    </xsl:for-each>
    <xsl:for-each select="$members[not(s[1] = $attributes/@name)]">
      <xsl:variable name="key" select="string(s[1])"/>
      <xsl:variable name="value" select="k/following-sibling::node()"/>
      <xsl:variable name="element" select="$elements[@name = $key or substring-after(@ref, ':') = $key]"/>
      <xsl:variable name="wrapper" select="$elements[xs:complexType//xs:element/@name = $key]"/>
      <xsl:variable name="choice" select="$elements[@name = $value/m/s[1]]"/>
      <xsl:variable name="list" select="$elements[xs:complexType//xs:element/@name = $value/m/o/m/s[1]]"/>
      <xsl:choose>
        <xsl:when test="$key = 'value' and $text">
          <xsl:call-template name="value">
            <xsl:with-param name="value" select="$value"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="$element/xs:complexType and $value/self::a">
          <xsl:call-template name="wrapper">
            <xsl:with-param name="wrapper" select="$element"/>
            <xsl:with-param name="items" select="$value/m"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="$element">
          <xsl:call-template name="element">
            <xsl:with-param name="name" select="$key"/>
            <xsl:with-param name="items" select="$value/self::a/m[node()] | self::m[not($value/self::a)]"/>
            <xsl:with-param name="type" select="$element/@type | $schema/xs:element[@name = substring-after($element/@ref, ':')]/@type"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="$wrapper">
          <xsl:element name="{$wrapper/@name}">
            <xsl:call-template name="element">
              <xsl:with-param name="name" select="$key"/>
              <xsl:with-param name="items" select="$value/self::a/m[node()] | self::m[not($value/self::a)]"/>
              <xsl:with-param name="type" select="$wrapper/xs:complexType//xs:element[@name = $key]/@type"/>
            </xsl:call-template>
          </xsl:element>
        </xsl:when>
        <xsl:when test="$value/self::o and $choice">
          <xsl:call-template name="members">
            <xsl:with-param name="members" select="$value/m[k]"/>
            <xsl:with-param name="elements" select="$choice"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:when test="$value/self::a and $list">
          <xsl:call-template name="wrapper">
            <xsl:with-param name="wrapper" select="$list"/>
            <xsl:with-param name="items" select="$value/m"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:otherwise>
          <xsl:call-template name="element">
            <xsl:with-param name="name" select="$key"/>
            <xsl:with-param name="items" select="$value/self::a/m[node()] | self::m[not($value/self::a)]"/>
          </xsl:call-template>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:for-each>
  </xsl:template>

  <!-- A wrapper element around the items of a list: one item element each, or, where the list takes
       items of several element types, the members of each item object. -->
  <xsl:template name="wrapper">
    <xsl:param name="wrapper"/>
    <xsl:param name="items"/>
    <xsl:variable name="declared" select="$wrapper/xs:complexType//xs:element"/>
    <xsl:element name="{$wrapper/@name}">
      <xsl:choose>
        <xsl:when test="count($declared) = 1">
          <xsl:call-template name="element">
            <xsl:with-param name="name" select="$declared/@name"/>
            <xsl:with-param name="items" select="$items[node()]"/>
            <xsl:with-param name="type" select="$declared/@type"/>
          </xsl:call-template>
        </xsl:when>
        <xsl:otherwise>
          <xsl:call-template name="members">
            <xsl:with-param name="members" select="$items/o/m[k]"/>
            <xsl:with-param name="elements" select="$declared"/>
          </xsl:call-template>
        </xsl:otherwise>
      </xsl:choose>
    </xsl:element>
  </xsl:template>

  <!-- An element of the given name and type for each item (an <m> holding the value after its key,
       if any). -->
  <xsl:template name="element">
    <xsl:param name="name"/>
    <xsl:param name="items"/>
    <xsl:param name="type"/>
    <xsl:for-each select="$items">
      <xsl:variable name="value" select="k/following-sibling::node() | self::*[not(k)]/node()"/>
      <xsl:element name="{$name}">
        <xsl:choose>
          <xsl:when test="$value/self::o">
            <xsl:call-template name="object">
              <xsl:with-param name="object" select="$value"/>
              <xsl:with-param name="type" select="$type"/>
            </xsl:call-template>
          </xsl:when>
          <xsl:otherwise>
            <xsl:call-template name="value">
              <xsl:with-param name="value" select="$value"/>
            </xsl:call-template>
          </xsl:otherwise>
        </xsl:choose>
      </xsl:element>
    </xsl:for-each>
  </xsl:template>

  <!-- The text of a string or literal; a \uXXXX escape (U+E001 and the digits, see json2xml.xsl)
       is written as a character reference, which the next step reads as the character. -->
  <xsl:template name="value">
    <xsl:param name="value"/>
    <xsl:param name="text" select="string($value)"/>
    <xsl:choose>
      <xsl:when test="contains($text, '&#xE001;')">
        <xsl:value-of select="substring-before($text, '&#xE001;')"/>
        <xsl:value-of disable-output-escaping="yes" select="concat('&amp;#x', substring(substring-after($text, '&#xE001;'), 1, 4), ';')"/>
        <xsl:call-template name="value">
          <xsl:with-param name="text" select="substring(substring-after($text, '&#xE001;'), 5)"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="$text"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>

<?xml version="1.0" encoding="UTF-8"?>
<!-- First step of reading a JSON model of an older schema version (ModelUpgradeUtil): turns the JSON
     text, which comes wrapped in the model's root element (<topology>{...}</topology>), into a
     plain XML form of the JSON that names nothing of the model yet; json2xmltweak.xsl then gives it
     the model's element names.

     The form: an object is <o>, an array is <a>, and each member of either is an <m>; in an object
     the <m> holds the key as <s>, then <k/>, then the value. A string value is <s>, any other value
     (number, true, false, null) is its text. {"a":[1,"x"],"b":{}} gives
     <o><m><s>a</s><k/><a><m>1</m><m><s>x</s></m></a></m><m><s>b</s><k/><o><m/></o></m></o>
     (an empty object or array holds one empty <m>).

     XSLT 1.0 has no loops over text, only recursion, and the JDK's processor allows a few thousand
     nested calls; so the text is cut in halves, and the halves again, which keeps the nesting to
     the logarithm of its length. A half knows whether it starts inside a string from the number of
     quotes before it, once the escapes are decoded: an escaped quote becomes U+E000 until the
     string is written, and \uXXXX becomes U+E001 and the four digits, which json2xmltweak.xsl turns
     into the character. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:output method="xml" encoding="UTF-8"/>

  <xsl:variable name="quote">"</xsl:variable>

  <xsl:template match="/*">
    <xsl:variable name="json">
      <xsl:call-template name="unescape">
        <xsl:with-param name="s" select="string(.)"/>
      </xsl:call-template>
    </xsl:variable>
    <xsl:copy>
      <xsl:call-template name="convert">
        <xsl:with-param name="s" select="string($json)"/>
        <xsl:with-param name="inside" select="false()"/>
      </xsl:call-template>
    </xsl:copy>
  </xsl:template>

  <!-- Decodes the escapes of the JSON strings. A text is cut only after a character that is not a
       backslash, which never falls inside an escape (\uXXXX keeps its digits as plain text). -->
  <xsl:template name="unescape">
    <xsl:param name="s"/>
    <xsl:param name="cut" select="floor(string-length($s) div 2)"/>
    <xsl:choose>
      <xsl:when test="not(contains($s, '\'))">
        <xsl:value-of select="$s"/>
      </xsl:when>
      <xsl:when test="string-length($s) &gt; 32 and $cut &gt; 1 and substring($s, $cut, 1) = '\'">
        <xsl:call-template name="unescape">
          <xsl:with-param name="s" select="$s"/>
          <xsl:with-param name="cut" select="$cut - 1"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:when test="string-length($s) &gt; 32 and substring($s, $cut, 1) != '\'">
        <xsl:call-template name="unescape">
          <xsl:with-param name="s" select="substring($s, 1, $cut)"/>
        </xsl:call-template>
        <xsl:call-template name="unescape">
          <xsl:with-param name="s" select="substring($s, $cut + 1)"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:variable name="escaped" select="substring(substring-after($s, '\'), 1, 1)"/>
        <xsl:value-of select="substring-before($s, '\')"/>
        <xsl:choose>
          <xsl:when test="$escaped = $quote">&#xE000;</xsl:when>
          <xsl:when test="$escaped = 'u'">&#xE001;</xsl:when>
          <xsl:when test="$escaped = 'n'"><xsl:text>&#10;</xsl:text></xsl:when>
          <xsl:when test="$escaped = 'r'"><xsl:text>&#13;</xsl:text></xsl:when>
          <xsl:when test="$escaped = 't'"><xsl:text>&#9;</xsl:text></xsl:when>
          <xsl:otherwise><xsl:value-of select="$escaped"/></xsl:otherwise>
        </xsl:choose>
        <xsl:call-template name="unescape">
          <xsl:with-param name="s" select="substring(substring-after($s, '\'), 2)"/>
        </xsl:call-template>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- Writes the markup of the decoded JSON text s, which starts inside a string or not. -->
  <xsl:template name="convert">
    <xsl:param name="s"/>
    <xsl:param name="inside"/>
    <xsl:choose>
      <xsl:when test="$inside and not(contains($s, $quote))">
        <xsl:value-of select="translate($s, '&#xE000;', $quote)"/>
      </xsl:when>
      <xsl:when test="string-length($s) = 1 or not(contains($s, $quote)) and translate($s, '{}[],:', '') = $s">
        <xsl:call-template name="token">
          <xsl:with-param name="s" select="$s"/>
          <xsl:with-param name="inside" select="$inside"/>
        </xsl:call-template>
      </xsl:when>
      <xsl:otherwise>
        <xsl:variable name="left" select="substring($s, 1, floor(string-length($s) div 2))"/>
        <xsl:variable name="quotes" select="string-length($left) - string-length(translate($left, $quote, ''))"/>
        <xsl:call-template name="convert">
          <xsl:with-param name="s" select="$left"/>
          <xsl:with-param name="inside" select="$inside"/>
        </xsl:call-template>
        <xsl:call-template name="convert">
          <xsl:with-param name="s" select="substring($s, string-length($left) + 1)"/>
          <xsl:with-param name="inside" select="$inside != ($quotes mod 2 = 1)"/>
        </xsl:call-template>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- One character of structure, or a run of text outside strings (a literal, or white space). -->
  <xsl:template name="token">
    <xsl:param name="s"/>
    <xsl:param name="inside"/>
    <xsl:choose>
      <xsl:when test="$s = $quote and $inside"><xsl:text disable-output-escaping="yes">&lt;/s&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = $quote"><xsl:text disable-output-escaping="yes">&lt;s&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = '{'"><xsl:text disable-output-escaping="yes">&lt;o&gt;&lt;m&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = '}'"><xsl:text disable-output-escaping="yes">&lt;/m&gt;&lt;/o&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = '['"><xsl:text disable-output-escaping="yes">&lt;a&gt;&lt;m&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = ']'"><xsl:text disable-output-escaping="yes">&lt;/m&gt;&lt;/a&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = ','"><xsl:text disable-output-escaping="yes">&lt;/m&gt;&lt;m&gt;</xsl:text></xsl:when>
      <xsl:when test="$s = ':'"><k/></xsl:when>
      <xsl:otherwise><xsl:value-of select="translate($s, ' &#9;&#10;&#13;', '')"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>

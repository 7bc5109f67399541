<?xml version="1.0" encoding="UTF-8"?>
<!-- Upgrades a model document (topology, blueprint, domain profile or tuning parameters) by one
     schema version, to modelVersion; ModelUpgradeUtil applies it once per version step. The
     versions so far differ only in the version that each model element (the document's and the
     ones nested in it) carries. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">

  <xsl:param name="modelVersion"/>
  <xsl:param name="modelElement"/>

  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>

  <xsl:template match="@schemaVersion">
    <xsl:attribute name="schemaVersion">
      <xsl:value-of select="$modelVersion"/>
    </xsl:attribute>
  </xsl:template>
</xsl:stylesheet>

/*
 * Empty English-locale variant; getBundle selects it for English locales and it inherits every
 * entry.
 */
package oracle.fmwplatform.standardactions.v2.resources;

public class ServerControlResourceBundle_en extends ServerControlResourceBundle{
}

/*
 * Gives German patterns for part of the utility message IDs, keyed by the same UtilMessageKeys
 * constants. ResourceBundle picks this class for German locales, with the base UtilResourceBundle
 * as its parent. IDs absent here, such as the OracleHome, version and JarManifest messages,
 * therefore come back in English rather than failing.
 */
package oracle.fmwplatform.util.resources;

import static oracle.fmwplatform.util.resources.UtilMessageKeys.*;

import java.util.ListResourceBundle;

// German locale messages.
public class UtilResourceBundle_de extends ListResourceBundle {
    /** {@inheritDoc} */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array; its rows take precedence over the base bundle's entries
        // for German locales.
        return contents;
    }

    /**
     * Each German pattern must keep the same placeholder numbers and formats as the English
     * pattern for its key, because callers pass one argument list for every locale;
     * DIRECTED_GRAPH_LOOP, for example, still needs two integers.
     */
    @SuppressWarnings("nls")
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

            { VALIDATION_STRING_1, "Validierung {0} - Element \"{1}\" Feld \"{2}\" Wert \"{3}\": {4}" },
            { VALIDATION_STRING_2, "Validierung {0} - Element \"{1}\" Feld \"{2}\": {3}" },
            { VALIDATION_STRING_3, "Validierung {0} - Element \"{1}\": {2}" },
            { VALIDATION_STRING_4, "Validierung {0}: {1}" },

            { CL_ISA, "{0}{1} Classloader ({2}) ist {3}" },
            { CL_HAS_CP, "{0}{1} Classloader ({2}) hat {3} Elemente im dazugehörigen Classpath:" },
            { CL_CP_ELEM, "{0}{1}.) {2}" },
            { CANONICAL_PATH_IOEXCEPTION, "Der kanonische Pfad für Datei {0} konnte nicht abgerufen werden. Daher wird ein Downgrade zum absoluten Pfad durchgeführt: {1}" },
            
            { VALIDATION_NULL_NOT_ALLOWED, "Ein Nullwert wurde gefunden, ist aber für dieses Feld nicht zulässig" },
            { VALIDATION_VALUE_SHORT, "Der Wert ist kürzer als die minimal erforderliche Länge von {0}" },
            { VALIDATION_VALUE_LONG, "Der Wert ist länger als die maximal zulässige Länge von {0}" },
            { VALIDATION_PATTERN_MISMATCH, "Nicht übereinstimmende Muster bei Position {0}" },
            { VALIDATION_NOT_STRING, "Es können nur Zeichenfolgenwerte von TextValidator validiert werden" },
            { VALIDATION_UNIQUE_REQUIRES_COLLECTION, "{0} - Für die eindeutige Validierung muss eine Collection eingegeben werden" },
            { VALIDATION_DUPLICATES_FOUND, "Doppelte Werte gefunden ({0})" },
            { VALIDATION_FIELD_NULL, "Das Feld für die Validierung darf nicht null sein" },
            { VALIDATION_FIELD_WRONG_TYPE, "Als Feldtyp wird {0} erwartet, aber {1} wurde gefunden" },
            { VALIDATION_ANNOTATION_WRONG_TYPE, "Nur {0}-Annotationen können von diesem Validator verarbeitet werden, aber {1} wurde verwendet" },
            { GRAPH_HAS_NO_VERTICES, "Diagramm weist keine definierten Scheitelpunkte auf" },
            { DIRECTED_GRAPH_LOOP, "Neue Achse {0,number,integer}->{1,number,integer} führt eine Schleife im Diagramm ein" },
            { INVALID_VERTEX_ID, "Scheitelpunkt-ID {0,number,integer} ist nicht im Diagramm vorhanden" },
            { VERTEX_NOT_FOUND, "Scheitelpunkt {0} wurde nicht im Diagramm gefunden" },
  
            // Only the messages up to FMWPLATFRM-14024 are translated.
    };
}

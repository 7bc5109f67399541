/*
 * Provides German texts for the same message keys as the base bundle. ResourceBundle.getBundle
 * selects this class when the requested locale's language is German. It then links the base bundle
 * as this bundle's parent, so any key missing here resolves to the English text.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than LoggingResourceBundle, so it does not inherit
 * the base array. It reaches the base rows only through the parent link that
 * ResourceBundle.getBundle sets up; an instance built with new has no parent, and an unknown key
 * then throws MissingResourceException.
 */
public class LoggingResourceBundle_de extends ListResourceBundle {

    /**
     * Returns the static table, so every instance of this class serves the same rows;
     * ListResourceBundle builds its key lookup from what this returns.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows keep the keys and placeholder numbers of the base bundle, so get with arguments fills
     * the same slots in every language. For example, FMWPLATFRM-02014 puts the module name at {0}
     * and the regular expression at {1} in both the English and German texts, even though the
     * surrounding word order differs. Some texts, such as those for 02002, 02003 and 02017, are
     * identical to the English rows. None of the texts contain a single quote, so MessageFormat
     * passes them through without any quoting effects.
     */
    static final Object[][] contents =
        {

            // Locale de
            // Set this for resource bundle ID key correlation before
            // message text correlation, OJDL_MESSAGE_ID_KEY_CORRELATION_FIRST
            { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

            { "FMWPLATFRM-02001", "Fehler in EmbeddedWLSTInvoker" },
            { "FMWPLATFRM-02002", "CFWLSTAction" },
            { "FMWPLATFRM-02003", "invokeAction" },
            { "FMWPLATFRM-02004", "Interpreter bereits geschlossen" },
            { "FMWPLATFRM-02005", "Fehler bei Python-Name" },
            { "FMWPLATFRM-02006", "Interner Konvertierungsfehler." },
            { "FMWPLATFRM-02007", "Generischer Python-Fehler: {0}" },
            { "FMWPLATFRM-02008", "Python-Einzugsfehler" },
            { "FMWPLATFRM-02009", "Python-Syntaxfehler" },
            { "FMWPLATFRM-020010", "Python-Typfehler" },
            { "FMWPLATFRM-02011",
              "Interpreteraufruf war nicht erfolgreich" },
            { "FMWPLATFRM-02012", "Generische Interpreter-Exception" },
            { "FMWPLATFRM-02013", "wlstInvoker-Bereinigung" },
            { "FMWPLATFRM-02014",
              "Das Modul {0} ist ungültig, es muss mit dem regulären Ausdruck {1} übereinstimmen" },
            { "FMWPLATFRM-02015",
              "methodName nicht im Format <module>.<method>" },
            { "FMWPLATFRM-02016", "Modul {0} wird importiert" },
            { "FMWPLATFRM-02017", "preInvocationValidation" },
            { "FMWPLATFRM-03001",
              "Problem beim Ermitteln des Oracle Homes relativ zur Aktion: {0}" },
            { "FMWPLATFRM-03002",
              "Fehler beim Öffnen des Streams für Ressource {0} in {1}: {2}" },
            { "FMWPLATFRM-06001", "Erfolgreich abgeschlossen" },
            { "FMWPLATFRM-06002", "Nicht erfolgreich" },
            { "FMWPLATFRM-06003", "Aktion gestartet" },
            { "FMWPLATFRM-06004", "Aktion beendet" },
            { "FMWPLATFRM-06005", "Komponente {0} wird aufgerufen" },
        { "FMWPLATFRM-06006",
        "Komponente {0} wird aufgerufen, und Logging wird jetzt mit benanntem Logger {1} ausgeführt" },
        { "FMWPLATFRM-06007",
        "Ausführung wird nach Rückkehr aus der Komponente {0} wieder aufgenommen" },
            { "FMWPLATFRM-06008",
              "Loggen Sie diese sehr wichtige Beispielmeldung auf INFO-Ebene." },
           { "FMWPLATFRM-06009", "Domain wird gelesen..." },
            { "FMWPLATFRM-06010", "Vorlage wird gewählt..." },
            { "FMWPLATFRM-06011", "Vorlage wird geladen..." },
            { "FMWPLATFRM-06012", "Domain wird aktualisiert..." },
            { "FMWPLATFRM-06013", "Domain wird geschlossen..." },
            { "FMWPLATFRM-07002",
              "Eine Domain konnte für Ziel {0} nicht identifiziert werden." },
            { "FMWPLATFRM-07003",
              "Bei der Ausführung von readDomain() ist ein Fehler aufgetreten." },
            { "FMWPLATFRM-07004",
              "Bei der Ausführung von selectTemplate() ist ein Fehler aufgetreten." },
            { "FMWPLATFRM-07005",
              "Bei der Ausführung von loadTemplates() ist ein Fehler aufgetreten." },
            { "FMWPLATFRM-07006",
              "Bei der Ausführung von updateDomain() ist ein Fehler aufgetreten." },
            { "FMWPLATFRM-07007",
              "Bei der Ausführung von closeDomain() ist ein Fehler aufgetreten." },
            { "FMWPLATFRM-07008",
              "ApplyTemplate.invokeAction erfolgreich abgeschlossen." },
            { "FMWPLATFRM-07009",
              "Die Parameter envModel und targets sind obligatorisch." },
            { "FMWPLATFRM-07010",
              "Die Attributtopologie aus envModel ist erforderlich." },
            { "FMWPLATFRM-07011",
              "Der zusätzliche Parameter {0} ist erforderlich." },
            { "FMWPLATFRM-07012",
              "Die ApplyTemplate-Aktion ist nur für ein einzelnes Ziel anwendbar." },
            { "FMWPLATFRM-07013",
              "Für die ApplyTemplate-Aktion muss das Ziel angegeben werden." },
            { "FMWPLATFRM-07014",
              "Für die ApplyTemplate-Aktion muss das targetID-Attribut auf dem Ziel angegeben werden." },
            { "FMWPLATFRM-07016",
              "Die ApplyTemplate-Aktion ist nur mit {0} Zielen anwendbar." }
    };
}

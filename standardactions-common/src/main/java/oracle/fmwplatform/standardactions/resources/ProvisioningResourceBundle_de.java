/*
 * Supplies the German texts for the provisioning message keys. ResourceBundle.getBundle picks this
 * class when the language of the default locale is German and creates it through its implicit
 * public no-argument constructor. It also makes the base ProvisioningResourceBundle the parent, so
 * any key missing here is answered from the English table. ProvisioningResourceBundle caches the
 * first bundle it loads, so the locale in effect at that first call decides whether these texts
 * are used at all.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * German keys and values for i18n messages associated with provisioning.
 */

public class ProvisioningResourceBundle_de extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when a key is first requested and copies the pairs into its
     * own lookup map. Each row is a key followed by its text, and a null key or text in any row
     * makes that load fail with a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table, which is shared by every instance of this class.
        return contents;
    }

    /**
     * Rows must keep the keys of ProvisioningMessageKeys and the same placeholder numbers as the
     * base table, because callers pass one argument list for every language. For example,
     * FMWPROV-11011 uses {0} for the server, {1} for the machine and {2} for the exception
     * information. Accented letters are written as backslash-u escapes, which the compiler turns
     * into characters, so the source reads the same in any file encoding. A later row that repeats
     * a key would replace the earlier one in the lookup map.
     */
    static final Object[][] contents =
        { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
         { "FMWPROV-11006",
          "Die Datei mit den Zugangsdaten des gemeinsam genutzten Schemas kann mit dem angegebenen Kennwort und Verzeichnis {0} nicht ge\u00f6ffnet werden. Exception-Informationen: {1}" },
         { "FMWPROV-11007",
          "Beim Erstellen einer Domain sind Administrationszugangsdaten erforderlich. Exception-Informationen: {0}" },
         { "FMWPROV-11008",
          "Die neu erstellte Domain im Verzeichnis {0} kann nicht gelesen werden. Exception-Informationen: {1}" },
         { "FMWPROV-11009", "Fehler beim Erstellen des Clusters {0}. Exception-Informationen: {1}" },
         { "FMWPROV-11010", "Fehler beim Erstellen des Servers {0}. Exception-Informationen: {1}" },
         { "FMWPROV-11011",
          "Fehler beim Zuweisen des Servers {0} zum Node Manager-Rechner {1}. Exception-Informationen: {2}" },
         { "FMWPROV-11012", "Fehler beim Zuweisen des Servers {0} zum Cluster {1}. Exception-Informationen: {2}" },
         { "FMWPROV-11013", "Fehler beim Erstellen des Rechners {0}. Exception-Informationen: {1}" },
         { "FMWPROV-11014", "Fehler beim Erstellen des Node Managers {0}. Exception-Informationen: {1}" },
         { "FMWPROV-11015", "Domainerstellung nicht erfolgreich. Exception: {0}" },
         { "FMWPROV-11016",
          "Knoten {0} kann im Verzeichnis {1} nicht erstellt werden. Exception-Informationen: {2}" },
         { "FMWPROV-11017",
          "Attribut mit Alias {0} kann im Verzeichnis {1} nicht erstellt werden. Exception-Informationen: {2}" },
         { "FMWPROV-11018",
          "Die ausgew\u00e4hlten Vorlagen k\u00f6nnen nicht geladen werden. Exception-Informationen: {0}" },
         { "FMWPROV-11019", "Server {0} ist keinem Domain-Node Manager zugeordnet" },
         { "FMWPROV-11020", "Keine Basisvorlage f\u00fcr Domainerstellungsaktion ausgew\u00e4hlt" },
         { "FMWPROV-11021",
          "Listening-Port des Servers {0} kann nicht auf {1} gesetzt werden. Exception-Informationen: {2}" },
         { "FMWPROV-11022",
          "Listening-Adresse des Servers {0} kann nicht auf {1} gesetzt werden. Exception-Informationen: {2}" },
         { "FMWPROV-11023",
          "Benutzer der Datenquelle {0} kann nicht auf {1} gesetzt werden. Exception-Informationen: {2}" },
         { "FMWPROV-11024", "Schemazugangsdaten sind f\u00fcr Datenquelle {0} erforderlich" },
         { "FMWPROV-11025", "Server {0} kann nicht aus Domain entfernt werden." },
         { "FMWPROV-11026", "Cluster {0} kann nicht aus Domain entfernt werden." },
         { "FMWPROV-11027", "Datenquelle {0} kann nicht aus Domain entfernt werden." },
         { "FMWPROV-11028", "Datenquelle {0} ist nach Anwenden der Produktvorlage nicht vorhanden" },
         { "FMWPROV-11029",
          "Datenquellenliste kann nicht zu Domain hinzugef\u00fcgt werden. Exception-Informationen: {0}" },
         { "FMWPROV-11030",
          "Zielliste kann nicht zu Datenquelle {0} hinzugef\u00fcgt werden. Exception-Informationen: {1}" },
         { "FMWPROV-11031",
          "Vorlage {0} kann nicht auf Domain angewendet werden. Exception-Informationen: {1}" },
         { "FMWPROV-11032",
          "Servergruppenset kann nicht zu Server {0} zugewiesen werden. Exception-Informationen: {1}" },
         { "FMWPROV-11033", "Das Modell enth\u00e4lt keine Basisvorlage f\u00fcr Domain {0}" }, };
}

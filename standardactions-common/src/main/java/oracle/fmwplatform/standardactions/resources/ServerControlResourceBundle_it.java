/*
 * Supplies Italian texts for the server control messages as key and text pairs read through
 * java.util.ResourceBundle. The static array is the only data, and getContents gives it to
 * ListResourceBundle, which builds its key lookup from it when a key is first requested.
 * ResourceBundle.getBundle returns this class for Italian locales. Lookups for keys absent here go
 * to the parent bundle, if there is one. getString throws MissingResourceException when the key is
 * found nowhere in the chain.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * The _it suffix on the base name is what lets ResourceBundle.getBundle pick this class for
 * Italian locales. The loader creates it through the implicit public no-argument constructor.
 */
public class ServerControlResourceBundle_it extends ListResourceBundle {

    /**
     * ListResourceBundle reads this once to fill its lookup. A row whose key or value is null
     * would make that step throw NullPointerException.
     */
    public Object[][] getContents() {
        // Returns the single static array, so all instances and callers see the same pairs.
        return contents;
    }

    /**
     * After a first row pairing a logging class name with an empty value, keys FMWPLATFRM-06501 to
     * 06544 follow in order without repeats. Placeholders are numbered from {0} and filled by
     * argument position. For example, 06537 with "Server", "ms1" and "d1" reads Impossibile
     * trovare Server "ms1" per il dominio "d1". The literal "l\'\'ambito" holds two apostrophes,
     * which a java.text.MessageFormat pattern turns into one, giving l'ambito.
     */
    static final Object[][] contents =
    {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        {"FMWPLATFRM-06501", "Fornire il parametro EnvironmentModel."},
        {
        "FMWPLATFRM-06502",
        "Fornire il parametro EnvironmentModelTarget e assicurarsi che contenga almeno un valore EnvironmentModelTarget valido."},
        {
        "FMWPLATFRM-06503",
        "Per il completamento corretto dell\'azione è necessario impostare credenziali valide in EnvironmentModel."},
        {
        "FMWPLATFRM-06504",
        "Per il completamento corretto dell\'azione è necessario impostare una topologia valida in EnvironmentModel."},
        {"FMWPLATFRM-06505", "Arresto di {0} \"{1}\""},
        {"FMWPLATFRM-06506", "Arresto di {0} \"{1}\" in {2} \"{3}\""},
        {"FMWPLATFRM-06507", "{0} \"{1}\" arrestato"},
        {"FMWPLATFRM-06508", "Impossibile arrestare {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06509", "Avvio di {0} \"{1}\""},
        {"FMWPLATFRM-06510", "Avvio di {0} \"{1}\" in {2} \"{3}\""},
        {"FMWPLATFRM-06511", "{0} \"{1}\" avviato"},
        {"FMWPLATFRM-06512", "Impossibile avviare {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06513", "ScopeType non specificato per l\'\'ambito \"{0}\""},
        {"FMWPLATFRM-06514", "ScopeType deve essere \"Server\" o \"Cluster\", ma è stato trovato \"{0}\""},
        {"FMWPLATFRM-06515", "Nessun risultato prodotto dall'azione "},
        {"FMWPLATFRM-06516", "Impossibile trovare un\'\'associazione server per \"{0}\""},
        {"FMWPLATFRM-06517", "EnironmentModelTarget deve sempre specificare un TargetId"},
        {
        "FMWPLATFRM-06518",
        "Impossibile trovare il TargetId \"{0}\" come dominio, host o Oracle home nella topologia"},
        {
        "FMWPLATFRM-06519",
        "Impossibile trovare il server di amministrazione per il dominio \"{0}\""},
        {"FMWPLATFRM-06520", "Nessun dominio trovato per l\'\'host \"{0}\""},
        {
        "FMWPLATFRM-06521",
        "Timeout durante il tentativo di connessione al NodeManager \"{0}\": \"{1}\""},
        {
        "FMWPLATFRM-06522",
        "Impossibile avviare il server di amministrazione \"{0}\" per il dominio \"{1}\": \"{2}\""},
        {
        "FMWPLATFRM-06523",
        "Server di amministrazione \"{0}\" avviato per il dominio \"{1}\""},
        {
        "FMWPLATFRM-06524",
        "Impossibile trovare il NodeManager per il dominio \"{0}\""},
        {
        "FMWPLATFRM-06525",
        "Impossibile trovare i parametri di tuning per {0} \"{1}\" "},
        {
        "FMWPLATFRM-06526",
        "Impossibile trovare la credenziale appropriata per {0} con il riferimento credenziale \"{1}\""},
        {
        "FMWPLATFRM-06527",
        "Connesso al server di amministrazione \"{0}\""},
        {
        "FMWPLATFRM-06528",
        "Connesso al NodeManager"},
        {
        "FMWPLATFRM-06529",
        "Connessione al server di amministrazione non riuscita: {0}"},
        {
        "FMWPLATFRM-06530",
        "Connessione al NodeManager non riuscita: {0}"},
        {
        "FMWPLATFRM-06531",
        "Impossibile trovare il server \"{0}\" per il dominio \"{1}\""},
        {
        "FMWPLATFRM-06532",
        "Connesso al server \"{0}\""},
        {
        "FMWPLATFRM-06533",
        "Connessione al server \"{0}\" non riuscita: {1}"},
        {
        "FMWPLATFRM-06534",
        "Timeout in attesa della disponibilità del server \"{0}\""},
        {
        "FMWPLATFRM-06535",
        "Avvio del Server \"{0}\" nel dominio \"{1}\" mediante lo script \"{2}\""},
        {
        "FMWPLATFRM-06536",
        "Impossibile avviare \"{0}\" con mapping all\'\'host \"{1}\" senza un NodeManager"},
        {
        "FMWPLATFRM-06537",
        "Impossibile trovare {0} \"{1}\" per il dominio \"{2}\""},
        {
        "FMWPLATFRM-06538",
        "{0} \"{1}\" già avviato"},
        {
        "FMWPLATFRM-06539",
        "{0} \"{1}\" già arrestato"},
        {
        "FMWPLATFRM-06540",
        "Server di amministrazione \"{0}\" arrestato per il dominio \"{1}\""},
        {
        "FMWPLATFRM-06541",
        "Server di amministrazione \"{0}\" già avviato per il dominio \"{1}\""},
        {
        "FMWPLATFRM-06542",
        "Server di amministrazione \"{0}\" già arrestato per il dominio \"{1}\""},
        {
        "FMWPLATFRM-06543",
        "Porta di ascolto del Node Manager {0} non trovata nel modello"},
        {
        "FMWPLATFRM-06544",
        "Indirizzo della porta di ascolto del Node Manager {0} non trovato nel modello"},
    };

}

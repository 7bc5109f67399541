/*
 * Supplies Italian text for provisioning error messages, keyed by FMWPROV message ids, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for an Italian locale by
 * its _it suffix. On first lookup, ListResourceBundle calls getContents and copies the key-message
 * pairs into its own map. Each message holds numbered placeholders such as {0} and {1}, which the
 * caller fills with arguments like a server name or exception details.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own, so every lookup goes through the map that ListResourceBundle builds
 * from contents.
 */
public class ProvisioningResourceBundle_it extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy, so every instance sees the same
    // rows; ListResourceBundle rejects a null key or value in it with a NullPointerException.
    return contents;
  }

  /**
   * Each row is a two-element key and message pair, and a repeated key would replace the earlier
   * row in the lookup map. Doubled apostrophes such as l''assegnazione come out as a single
   * apostrophe when the text goes through java.text.MessageFormat, which treats one apostrophe as
   * a quote mark. For example, FMWPROV-11010 formatted with ms1 and a timeout message puts ms1 in
   * {0} and the timeout text in {1}.
   */
  static final Object[][] contents =

  {
    {
      "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
    }
    ,
    {
      "FMWPROV-11006",
      "Impossibile aprire il file delle credenziali dello schema condiviso con la password e la posizione {0} specificate. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11007",
      "Credenziali di amministrazione obbligatorie quando si crea un dominio. Informazioni eccezione: {0}"
    }
    , 
    {
      "FMWPROV-11008",
      "Impossibile leggere il dominio appena creato nella posizione {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11009",
      "Errore durante la creazione del cluster {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11010",
      "Errore durante la creazione del server {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11011",
      "Errore durante l''assegnazione del server {0} al computer Node Manager {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11012",
      "Errore durante l''assegnazione del server {0} al cluster {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11013", "Errore durante la creazione del computer {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11014",
      "Errore durante la creazione del Node Manager {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11015", "Creazione del dominio non riuscita con l''eccezione {0}"
    }
    , 
    {
      "FMWPROV-11016", "Impossibile creare il nodo {0} nella posizione {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11017",
      "Impossibile creare l''attributo con alias {0} nella posizione {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11018",
      "Impossibile caricare i modelli selezionati. Informazioni eccezione: {0}"
    }
    , 
    {
      "FMWPROV-11019", "Il server {0} non è mappato a un Node Manager di dominio"
    }
    , 
    {
      "FMWPROV-11020", "Nessun modello di base selezionato per l'azione di creazione del dominio"
    }
    , 
    {
      "FMWPROV-11021", "Impossibile impostare la porta di ascolto del server {0} su {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11022", "Impossibile impostare l''indirizzo di ascolto del server {0} su {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11023", "Impossibile impostare l''utente dell''origine dati {0} su {1}. Informazioni eccezione: {2}"
    }
    , 
    {
      "FMWPROV-11024", "Credenziale schema obbligatoria per l''origine dati {0}"
    }
    , 
    {
      "FMWPROV-11025", "Impossibile rimuovere il server {0} dal dominio."
    }
    , 
    {
      "FMWPROV-11026", "Impossibile rimuovere il cluster {0} dal dominio."
    }
    , 
    {
      "FMWPROV-11027", "Impossibile rimuovere l''origine dati {0} dal dominio."
    }
    , 
    {
      "FMWPROV-11028", "L''origine dati {0} non esiste dopo l''applicazione del modello di prodotto"
    }
    , 
    {
      "FMWPROV-11029", "Impossibile aggiungere la lista delle origini dati al dominio. Informazioni eccezione: {0}"
    }
    , 
    {
      "FMWPROV-11030", "Impossibile aggiungere la lista delle destinazioni all''origine dati {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11031",
      "Impossibile applicare il modello {0} al dominio. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11032", "Impossibile assegnare il set di gruppi di server al server {0}. Informazioni eccezione: {1}"
    }
    , 
    {
      "FMWPROV-11033", "Il modello non contiene un modello di base per il dominio {0}"
    }
  };
}

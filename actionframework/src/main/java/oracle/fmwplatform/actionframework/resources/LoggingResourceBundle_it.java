/*
 * Provides the Italian patterns for the same message IDs, which ResourceBundle.getBundle loads for
 * Italian locales through the _it suffix. getContents hands the JDK the static contents table, and
 * the JDK turns it into a key lookup on first use. Logging code then fetches a pattern by ID and
 * fills its numbered slots; for example, FMWPLATFRM-07011 takes a parameter name in {0}.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * The keys are the same as in the French and Japanese bundles and only the values differ, so
 * switching among these locales changes the text but not which IDs this bundle answers.
 */
public class LoggingResourceBundle_it extends ListResourceBundle {
  
  /**
   * Overriding getContents is all a ListResourceBundle subclass needs. handleGetObject and getKeys
   * come from the superclass and read the map built from this array, so the table is fixed once
   * that map exists.
   */
  @Override
  public Object[][] getContents() {
    // The same static instance comes back on every call, with no copy made.
    return contents;
  }
  
  /**
   * The first row maps a dotted name to an empty string, and like any other row, a lookup of that
   * key is answered here without reaching the parent bundle. Identifiers such as CFWLSTAction,
   * invokeAction and preInvocationValidation stay untranslated, with the same text as in the other
   * locales. Lone apostrophes appear only in patterns without placeholders, as in
   * FMWPLATFRM-02011. Where MessageFormat fills slots, as in "all''espressione regolare {1}", the
   * quote is doubled so that one apostrophe prints.
   */
  static final Object[][] contents = 
    new Object[][] { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" } , 
                     { "FMWPLATFRM-02001", "Errore in EmbeddedWLSTInvoker" } , 
                     { "FMWPLATFRM-02002", "CFWLSTAction" } , 
                     { "FMWPLATFRM-02003", "invokeAction" } , 
                     { "FMWPLATFRM-02004", "Interpreter gi\u00E0 chiuso" } , 
                     { "FMWPLATFRM-02005", "Errore di nome Python" } , 
                     { "FMWPLATFRM-02006", "Errore di conversione interno" } , 
                     { "FMWPLATFRM-02007", "Errore Python generico: {0}" } , 
                     { "FMWPLATFRM-02008", "Errore di indentazione Python" } , 
                     { "FMWPLATFRM-02009", "Errore di sintassi Python" } , 
                     { "FMWPLATFRM-020010", "Errore di tipo Python" } , 
                     { "FMWPLATFRM-02011", "Richiamo dell'interpreter non riuscito" } , 
                     { "FMWPLATFRM-02012", "Eccezione interpreter generica" } , 
                     { "FMWPLATFRM-02013", "Cleanup wlstInvoker" } , 
                     { "FMWPLATFRM-02014", "Il modulo {0} non \u00E8 valido. Deve corrispondere all''espressione regolare {1}." } , 
                     { "FMWPLATFRM-02015", "methodName non conforme al formato <modulo>.<metodo>" } , 
                     { "FMWPLATFRM-02016", "Importazione del modulo {0}" } , 
                     { "FMWPLATFRM-02017", "preInvocationValidation" } , 
                     { "FMWPLATFRM-03001", "Problema durante l''individuazione della Oracle home relativa all''azione: {0}" } , 
                     { "FMWPLATFRM-03002", "Apertura del flusso non riuscita per la risorsa {0} in {1}: {2}" } , 
                     { "FMWPLATFRM-06001", "Operazione riuscita" } , 
                     { "FMWPLATFRM-06002", "Operazione non riuscita" } , 
                     { "FMWPLATFRM-06003", "Azione avviata" } , 
                     { "FMWPLATFRM-06004", "Azione terminata" } , 
                     { "FMWPLATFRM-06005", "Chiamata del componente {0}" } , 
                     { "FMWPLATFRM-06006", "La chiamata del componente {0} e l''operazione di log ora verranno eseguite con il logger denominato {1}" } , 
                     { "FMWPLATFRM-06007", "Ripresa dell''esecuzione dopo il ritorno dal componente {0}" } , 
                     { "FMWPLATFRM-06008", "Registrare questo messaggio di esempio molto importante a livello INFO." } , 
                     { "FMWPLATFRM-06009", "Lettura del dominio in corso..." } , 
                     { "FMWPLATFRM-06010", "Selezione del modello in corso..." } , 
                     { "FMWPLATFRM-06011", "Caricamento del modello in corso..." } , 
                     { "FMWPLATFRM-06012", "Aggiornamento del dominio in corso..." } , 
                     { "FMWPLATFRM-06013", "Chiusura del dominio in corso..." } , 
                     { "FMWPLATFRM-07002", "Impossibile identificare il dominio per la destinazione {0}." } , 
                     { "FMWPLATFRM-07003", "Si \u00E8 verificato un errore durante l'esecuzione di readDomain()." } , 
                     { "FMWPLATFRM-07004", "Si \u00E8 verificato un errore durante l'esecuzione di selectTemplate()." } , 
                     { "FMWPLATFRM-07005", "Si \u00E8 verificato un errore durante l'esecuzione di loadTemplates()." } , 
                     { "FMWPLATFRM-07006", "Si \u00E8 verificato un errore durante l'esecuzione di updateDomain()." } , 
                     { "FMWPLATFRM-07007", "Si \u00E8 verificato un errore durante l'esecuzione di closeDomain()." } , 
                     { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction completato e riuscito." } , 
                     { "FMWPLATFRM-07009", "I parametri envModel e targets sono obbligatori." } , 
                     { "FMWPLATFRM-07010", "La topologia di attributo da envModel \u00E8 obbligatoria." } , 
                     { "FMWPLATFRM-07011", "Il parametro extra {0} \u00E8 obbligatorio." } , 
                     { "FMWPLATFRM-07012", "L'azione ApplyTemplate pu\u00F2 essere applicata a una sola destinazione." } , 
                     { "FMWPLATFRM-07013", "L'azione ApplyTemplate richiede che la destinazione venga specificata." } , 
                     { "FMWPLATFRM-07014", "L'azione ApplyTemplate richiede che l'attributo targetId nella destinazione venga specificato." } , 
                     { "FMWPLATFRM-07016", "L''azione ApplyTemplate pu\u00F2 essere applicata solo con {0} destinazioni." } 
    
  };

}

/*
 * Supplies Italian text for log messages, keyed by message ids such as FMWPLATFRM-04002, through
 * the standard java.util.ListResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * for an Italian locale, calls getContents to build its lookup, and then answers each getString or
 * getObject call for an id from that lookup. Each value is a pattern whose numbered slots are
 * filled with the arguments the caller logs under that id, so the ids and the slot meanings must
 * stay in step with the code that logs them.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds locale variants by adding the locale suffix to the base name, so
 * this class is found only while its name ends in _it and it stays in this package beside the base
 * name. If an id is missing here, lookup moves on to any parent bundle that getBundle has chained.
 * The message then falls back to another language rather than failing, as long as some parent
 * holds the key. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class LoggingResourceBundle_it extends ListResourceBundle{
	
	/**
	 * ListResourceBundle calls this method when the first key is looked up and turns each
	 * two-element row into one map entry, with the first element as the key. Every row therefore
	 * needs a String key and a non-null value, or that first load fails for the whole bundle. The
	 * map is built once per bundle instance and then cached, so later lookups do not read the
	 * array again.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle copies the rows
		// into its own map on first use, so a change made to this array after that point would not
		// reach lookups on a bundle instance that is already loaded.
		return contents;
	}
	
	/**
	 * Each row pairs a message id with its Italian pattern. Read as a java.text.MessageFormat
	 * pattern, {n} takes the argument at index n, not the nth slot in the text, so {1} may come
	 * before {0} as in 04070. A doubled apostrophe, as in All''interno in 04018, prints a single
	 * apostrophe. For example, 04002 with the argument /u01/oh gives "La Oracle home specificata
	 * /u01/oh non è una directory". A {0} with no space after it, as in 04029, joins the caller's
	 * text directly to what follows. Values split with + are compile-time constants and become one
	 * string.
	 */
	final static Object[][] contents = {

	// Chiave ODL: le chiavi di questo bundle sono id di messaggio
	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},


	// Oracle home e creazione dell'interpreter (da 04001 a 04004)
	{"FMWPLATFRM-04001", "Specificare una Oracle home"},
	{"FMWPLATFRM-04002", "La Oracle home specificata {0} non è una directory"},
	{"FMWPLATFRM-04003", "Creazione di un nuovo interpreter per la Oracle home: {0}"},
	{"FMWPLATFRM-04004", "Nuovo interpreter creato per la Oracle home: {0}"},


	// Classloader incorporato (da 04005 a 04025)
	{"FMWPLATFRM-04005", "Chiamata di {0}()" },
	{"FMWPLATFRM-04006", "Chiamata di {0}({1})"},
	{"FMWPLATFRM-04007", "Chiamata di {0}({1}, {2})"},
	{"FMWPLATFRM-04008", "Trovata classe caricata: {0} (classloader = {1})"},
	{"FMWPLATFRM-04009", "Tentativo di individuazione della classe {0} nel classpath {1}"},
	{"FMWPLATFRM-04010", "Classe {0} trovata nel classpath {1}"},
	{"FMWPLATFRM-04011", "{0} non è stato in grado di trovare la classe {1}, delega al classloader padre"},
	{"FMWPLATFRM-04012", "La classe {0} non è stata trovata in alcun classpath"},
	{"FMWPLATFRM-04013", "ChildFirstClassLoader non ha tentato di trovare la classe {0} poiché la classe è inserita nella lista di esclusione; delega al classloader padre"},
	{"FMWPLATFRM-04014", "Tentativo di individuazione della risorsa {0} nel classpath {1}"},
	{"FMWPLATFRM-04015", "{0} ha trovato la risorsa {1} in {2}"},
	{"FMWPLATFRM-04016", "{0} non è stato in grado di trovare la risorsa {1}, delega al classloader padre"},
	{"FMWPLATFRM-04017", "La risorsa {0} non è stata trovata in alcun classpath"},
	{"FMWPLATFRM-04018", "All''interno di {0}()"},
	{"FMWPLATFRM-04019", "All''interno di {0}({1})"},
	{"FMWPLATFRM-04020", "All''interno di {0}({1}, {2})"},
	{"FMWPLATFRM-04021", "{0} ha trovato risorse {1} per {2}:"},
	{"FMWPLATFRM-04022", "La lista delle risorse per la risorsa {0} contiene {1} elementi dopo l''aggiunta delle risorse locali e padre"},
	{"FMWPLATFRM-04023", "getResourceAsStream() non è stato in grado di aprire il flusso per la risorsa {0} in {1}: {2}"},
	{"FMWPLATFRM-04024", "Nuova classe {0} creata:"},
	{"FMWPLATFRM-04025", "Il classloader padre {0} è un/una {1}"},


	// Flusso di dati per l'interpreter incorporato (da 04026 a 04051)
	{"FMWPLATFRM-04026", "Creazione di un ambiente WLST incorporato con {0} = {1} e {2} = {3}"},
	{"FMWPLATFRM-04027", "Creazione di un ambiente WLST incorporato non riuscita: {0}"},
	{"FMWPLATFRM-04028", "Inizializzazione del classpath WLST incorporato con {0} elementi:"},
	{"FMWPLATFRM-04029", "{0}classpath[{1}] = {2}"},
	{"FMWPLATFRM-04030", "Impossibile caricare la classe interpreter {0}: {1}"},
	{"FMWPLATFRM-04031", "Creazione di una nuova istanza dell'interpreter WLST incorporato in corso"},
	{"FMWPLATFRM-04032", "Nuova istanza dell'interpreter WLST incorporato creata"},
	{"FMWPLATFRM-04033", "Impossibile creare il nuovo interpreter WLST incorporato: {0}"},
	{"FMWPLATFRM-04034", "Inizializzazione del nuovo interpreter WLST incorporato in corso"},
	{"FMWPLATFRM-04035", "Nuovo interpreter WLST incorporato inizializzato"},
	{"FMWPLATFRM-04036", "Impossibile inizializzare il nuovo interpreter WLST incorporato: {0}"},
	{"FMWPLATFRM-04037", "{0}() ha restituito {1}"},
	{"FMWPLATFRM-04038", "{0}({1}) ha restituito {2}"},
	{"FMWPLATFRM-04039", "{0}({1}, {2}) ha restituito {3}"},
	{"FMWPLATFRM-04040", "{0}() completato e riuscito"},
	{"FMWPLATFRM-04041", "{0}({1}) completato e riuscito"},
	{"FMWPLATFRM-04042", "{0}({1}, {2}) completato e riuscito"},
	{"FMWPLATFRM-04043", "Chiamata di Interpreter.getAsJavaObject({0}, {1}) non riuscita: {2}"},
	{"FMWPLATFRM-04044", "Chiamata di Interpreter.set({0}, {1}) non riuscita: {2}"},
	{"FMWPLATFRM-04045", "Chiamata di Interpreter.setAsPyObject({0}. {1}) non riuscita: {2}"},
	{"FMWPLATFRM-04046", "Chiamata di Interpreter.exec({0}) non riuscita: {1}"},
	{"FMWPLATFRM-04047", "Chiamata di Interpreter.execfile({0}) non riuscita: {1}"},
	{"FMWPLATFRM-04048", "Chiamata di Interpreter.cleanup() non riuscita: {0}"},
	{"FMWPLATFRM-04049", "Chiamata di Interpreter.setWlstEnv() non riuscita: {0}"},
	{"FMWPLATFRM-04050", "Impostazione dell''interpreter WLST incorporato attivo su {0}"},
	{"FMWPLATFRM-04051", "Il caricamento del file JAR delle dipendenze WLST è disabilitato " +
			"poiché la proprietà di sistema Java wlst.disablePluginJarLoadingMode è impostata su true"},


	// Flusso di dati per WLSTInvoker (da 04052 a 04073)
	{"FMWPLATFRM-04052", "Impossibile caricare la classe EmbeddedWLSTEnvironmentImpl {0} " +
						 "per la Oracle home {1}: {2}"},
	{"FMWPLATFRM-04053", "Impossibile individuare il costruttore appropriato nella classe " +
						 "EmbeddedWLSTEnvironmentImpl {0} per la Oracle home {1}: {2}"},
	{"FMWPLATFRM-04054", "Impossibile creare un''istanza della classe EmbeddedWLSTEnvironmentImpl " +
						 "{0} per la Oracle home {1}: {2}"},
	{"FMWPLATFRM-04055", "Impossibile caricare la classe factory EmbeddedWLSTEnvironment {0}: {1}"},
	{"FMWPLATFRM-04056", "Impossibile individuare il metodo getEmbeddedWLSTEnvironment(String " +
						 "oracleHome) nella classe factory EmbeddedWLSTEnvironment specificata {0}: {1}"},
	{"FMWPLATFRM-04057", "Impossibile creare un''istanza della classe EmbeddedWLSTEnvironmentImpl " +
			             "{0} per la Oracle home {1}: {2}"},
	{"FMWPLATFRM-04058", "{0}{1} Classloader ({2}) è {3}"},
	{"FMWPLATFRM-04059", "{0}{1} Nel classpath del classloader ({2}) sono presenti {3} elementi:"},
	{"FMWPLATFRM-04060", "{0}{1}.) {2}"},
	{"FMWPLATFRM-04061", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() richiamato " +
						 "con un chiamante nullo dallo stack di chiamate seguente."},
	{"FMWPLATFRM-04062", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() richiamato " +
						 "con un chiamante nullo. L'operazione continua senza rimuovere alcun chiamante."},
	{"FMWPLATFRM-04063", "Impossibile creare EmbeddedWLSTInvoker a causa di un errore " +
						 "durante l''esecuzione di uno dei relativi comandi di inizializzazione ({0}): {1}"},
	{"FMWPLATFRM-04064", "Il nome classe EmbeddedWLSTEnvironmentFactory è {0}"},
	{"FMWPLATFRM-04065", "Impossibile determinare la versione di WebLogic Server in uso"},
	{"FMWPLATFRM-04066", "Recupero non riuscito della versione di WebLogic Server dalla classe " +
						 "weblogic.version: {0}"},
	{"FMWPLATFRM-04067", "Recupero non riuscito della versione di WebLogic Server " +
			             "dal comando di versione WLST: {0}"},
	{"FMWPLATFRM-04068", "Impossibile richiamare l''operazione {0} sull''oggetto di gestione WLST " +
						 "corrente poiché è nullo"},
	{"FMWPLATFRM-04069", "Impossibile richiamare l''operazione {0} sull''oggetto MBean specificato " +
						 "poiché è nullo"},
	{"FMWPLATFRM-04070", "Ricerca non riuscita dell''operazione MBean {1} nella classe MBean {0}: {2}"},
	{"FMWPLATFRM-04071", "Errore durante il richiamo dell''operazione {1} che non esiste " +
						 "nell''MBean {0}: {2}"},
	{"FMWPLATFRM-04072", "Un metodo del ciclo di vita è stato richiamato con un tipo di entità {0} sconosciuto"},
	{"FMWPLATFRM-04073", "La partizione specificata {0} non esiste"},


	// Flusso di dati per WLSTInterpreter (da 04501 a 04519)
	{"FMWPLATFRM-04501", "Avvio dell'interpreter WLST in corso"},
	{"FMWPLATFRM-04502", "Il classloader {0} è {1}"},
	{"FMWPLATFRM-04503", "Il classloader WLSTInterpreter non è figlio del classloader " +
			"EmbeddedWLSTInterpreter, pertanto il classloader dell''interpreter viene impostato su {0}"},
	{"FMWPLATFRM-04504", "Il classloader WLSTInterpreter è figlio del classloader " +
			"EmbeddedWLSTInterpreter, pertanto l'impostazione del classloader dell'interpreter viene saltata"},
	{"FMWPLATFRM-04505", "Elemento del classpath {0} - {1} = {2}"},
	{"FMWPLATFRM-04506", "Interpreter WLST avviato"},
	{"FMWPLATFRM-04507", "{0} non è stato in grado di convertire il valore restituito nel tipo {1} specificato "},
	{"FMWPLATFRM-04508", "L'interpreter WLST incorporato è stato già chiuso"},
	{"FMWPLATFRM-04509", "Chiamata di {0}()"},
	{"FMWPLATFRM-04510", "Chiamata di {0}({1})"},
	{"FMWPLATFRM-04511", "Chiamata di {0}({1}, {2})"},
	{"FMWPLATFRM-04512", "Chiamata {0} non riuscita con AttributeError: {1}"},
	{"FMWPLATFRM-04513", "Chiamata {0} non riuscita con NameError: {1}"},
	{"FMWPLATFRM-04514", "Chiamata {0} non riuscita con TypeError: {1}"},
	{"FMWPLATFRM-04515", "Chiamata {0} non riuscita con SyntaxError: {1}"},
	{"FMWPLATFRM-04516", "Chiamata {0} non riuscita con IndentationError: {1}"},
	{"FMWPLATFRM-04517", "Chiamata {0} non riuscita con {1}"},
	{"FMWPLATFRM-04518", "La classe EmbeddedWLSTInterpreter è stata caricata da un " +
			"classloader errato: previsto {0}, effettivo {1}."},
	{"FMWPLATFRM-04519", "Chiamata {0} non riuscita con ImportError: {1}"},

};
}

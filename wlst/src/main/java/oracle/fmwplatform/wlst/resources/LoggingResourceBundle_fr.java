/*
 * Supplies French text for log and error messages, keyed by message IDs of the form
 * FMWPLATFRM-nnnnn. When code resolves the bundle through java.util.ResourceBundle.getBundle with
 * a French locale, it gets this class. Each lookup by key then goes through ListResourceBundle,
 * which reads the single static table below via getContents. The values are patterns with numbered
 * placeholders: the caller supplies the arguments, and a formatter such as java.text.MessageFormat
 * fills them in. The messages cover creating and initializing an embedded WLST interpreter,
 * searching for classes and resources through a class loader, and reporting failed interpreter
 * calls.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _fr suffix against the French locale when it chooses a
 * candidate bundle. If getBundle linked a parent bundle, a key missing from this table is looked
 * up there. If no bundle in the chain has the key, getObject or getString throws
 * MissingResourceException. The class declares no constructor, so it has the implicit public
 * no-argument constructor that getBundle uses to create it by reflection.
 */
public class LoggingResourceBundle_fr extends ListResourceBundle {
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every row into its own
   * key-to-value map. Later lookups read that map, so they do not call this method again. Each row
   * must hold a String key and a non-null value, or building the map throws an exception. The
   * method returns the static array itself rather than building a new one on each call.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
   { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
     { "FMWPLATFRM-04001", "Vous devez indiquer un r\u00e9pertoire de base Oracle" },
     { "FMWPLATFRM-04002", "Le r\u00e9pertoire de base Oracle indiqu\u00e9 ({0}) n''est pas un r\u00e9pertoire" },
     { "FMWPLATFRM-04003", "Cr\u00e9ation d''un interpr\u00e9teur pour le r\u00e9pertoire de base Oracle : {0}" },
     { "FMWPLATFRM-04004", "Interpr\u00e9teur cr\u00e9\u00e9 pour le r\u00e9pertoire de base Oracle : {0}" },
     { "FMWPLATFRM-04005", "Appel de {0}()" },
     { "FMWPLATFRM-04006", "Appel de {0}({1})" },
     { "FMWPLATFRM-04007", "Appel de {0}({1}, {2})" },
     { "FMWPLATFRM-04008", "Classe charg\u00e9e trouv\u00e9e : {0} (chargeur de classes = {1})" },
     { "FMWPLATFRM-04009", "Tentative de recherche de la classe {0} dans la variable d''environnement CLASSPATH {1}" },
     { "FMWPLATFRM-04010", "Classe {0} trouv\u00e9e dans la variable d''environnement CLASSPATH {1}" },
     { "FMWPLATFRM-04011", "{0} n''a pas trouv\u00e9 la classe {1} : d\u00e9l\u00e9gation au chargeur de classes parent" },
     { "FMWPLATFRM-04012", "La classe {0} n''a \u00e9t\u00e9 trouv\u00e9e dans aucune variable d''environnement CLASSPATH" },
     { "FMWPLATFRM-04013", "ChildFirstClassLoader n''a pas essay\u00e9 de rechercher la classe {0} car celle-ci est sur liste noire... D\u00e9l\u00e9gation \u00e0 un chargeur de classes parent" },
     { "FMWPLATFRM-04014", "Tentative de recherche de la ressource {0} dans la variable d''environnement CLASSPATH {1}" },
     { "FMWPLATFRM-04015", "{0} a trouv\u00e9 la ressource {1} \u00e0 l''emplacement {2}" },
     { "FMWPLATFRM-04016", "{0} n''a pas trouv\u00e9 la ressource {1} : d\u00e9l\u00e9gation aux chargeurs de classes parent" },
     { "FMWPLATFRM-04017", "La ressource {0} n''a \u00e9t\u00e9 trouv\u00e9e dans aucune variable d''environnement CLASSPATH" },
     { "FMWPLATFRM-04018", "A l''int\u00e9rieur de {0}()" },
     { "FMWPLATFRM-04019", "A l''int\u00e9rieur de {0}({1})" },
     { "FMWPLATFRM-04020", "A l''int\u00e9rieur de {0}({1}, {2})" },
     { "FMWPLATFRM-04021", "{0} a trouv\u00e9 des ressources {1} pour {2} :" },
     { "FMWPLATFRM-04022", "La liste des ressources pour la ressource {0} contient {1} \u00e9l\u00e9ments apr\u00e8s l''ajout de ressources locales et parent" },
     { "FMWPLATFRM-04023", "getResourceAsStream() n''a pas pu ouvrir le flux de la ressource {0} \u00e0 l''emplacement {1} : {2}" },
     { "FMWPLATFRM-04024", "Classe {0} cr\u00e9\u00e9e :" },
     { "FMWPLATFRM-04025", "Le chargeur de classe parent {0} est de type {1}" },
     { "FMWPLATFRM-04026", "Cr\u00e9ation d''un environnement WLST int\u00e9gr\u00e9 avec {0} = {1} et {2} = {3}" },
     { "FMWPLATFRM-04027", "Echec de la cr\u00e9ation de l''environnement WLST int\u00e9gr\u00e9 : {0}" },
     { "FMWPLATFRM-04028", "Initialisation du classpath WLST int\u00e9gr\u00e9 avec {0} \u00e9l\u00e9ments :" },
     { "FMWPLATFRM-04029", "{0}classpath[{1}] = {2}" },
     { "FMWPLATFRM-04030", "Impossible de charger la classe d''interpr\u00e9teur {0} : {1}" },
     { "FMWPLATFRM-04031", "Cr\u00e9ation d'une instance d'interpr\u00e9teur WLST int\u00e9gr\u00e9" },
     { "FMWPLATFRM-04032", "Instance d'interpr\u00e9teur WLST int\u00e9gr\u00e9 cr\u00e9\u00e9e" },
     { "FMWPLATFRM-04033", "Impossible de cr\u00e9er un interpr\u00e9teur WLST int\u00e9gr\u00e9 : {0}" },
     { "FMWPLATFRM-04034", "Initialisation du nouvel interpr\u00e9teur WLST int\u00e9gr\u00e9" },
     { "FMWPLATFRM-04035", "Nouvel interpr\u00e9teur WLST int\u00e9gr\u00e9 initialis\u00e9" },
     { "FMWPLATFRM-04036", "Impossible d''initialiser le nouvel interpr\u00e9teur WLST int\u00e9gr\u00e9 : {0}" },
     { "FMWPLATFRM-04037", "{0}() a renvoy\u00e9 {1}" },
     { "FMWPLATFRM-04038", "{0}({1}) a renvoy\u00e9 {2}" },
     { "FMWPLATFRM-04039", "{0}({1}, {2}) a renvoy\u00e9 {3}" },
     { "FMWPLATFRM-04040", "{0}() termin\u00e9" },
     { "FMWPLATFRM-04041", "{0}({1}) termin\u00e9" },
     { "FMWPLATFRM-04042", "{0}({1}, {2}) termin\u00e9" },
     { "FMWPLATFRM-04043", "Echec de l''appel Interpreter.getAsJavaObject({0}, {1}) : {2}" },
     { "FMWPLATFRM-04044", "Echec de l''appel Interpreter.set({0}, {1}) : {2}" },
     { "FMWPLATFRM-04045", "Echec de l''appel Interpreter.setAsPyObject({0}. {1}) : {2}" },
     { "FMWPLATFRM-04046", "Echec de l''appel Interpreter.exec({0}) : {1}" },
     { "FMWPLATFRM-04047", "Echec de l''appel Interpreter.execfile({0}) : {1}" },
     { "FMWPLATFRM-04048", "Echec de l''appel Interpreter.cleanup() : {0}" },
     { "FMWPLATFRM-04049", "Echec de l''appel Interpreter.setWlstEnv() : {0}" },
     { "FMWPLATFRM-04050", "D\u00e9finition de l''interpr\u00e9teur WLST int\u00e9gr\u00e9 actif sur {0}" },
     { "FMWPLATFRM-04051", "Le chargement du fichier JAR de d\u00e9pendance WLST est d\u00e9sactiv\u00e9 car la propri\u00e9t\u00e9 syst\u00e8me Java wlst.disablePluginJarLoadingMode est d\u00e9finie sur True" },
     { "FMWPLATFRM-04052", "Impossible de charger la classe EmbeddedWLSTEnvironmentImpl {0} pour le r\u00e9pertoire de base Oracle {1} : {2}" },
     { "FMWPLATFRM-04053", "Impossible de localiser le constructeur appropri\u00e9 dans la classe EmbeddedWLSTEnvironmentImpl {0} pour le r\u00e9pertoire de base Oracle {1} : {2}" },
     { "FMWPLATFRM-04054", "Impossible d''instancier la classe EmbeddedWLSTEnvironmentImpl {0} pour le r\u00e9pertoire de base Oracle {1} : {2}" },
     { "FMWPLATFRM-04055", "Impossible de charger la classe de fabrique EmbeddedWLSTEnvironment indiqu\u00e9e {0} : {1}" },
     { "FMWPLATFRM-04056", "Impossible de localiser la m\u00e9thode getEmbeddedWLSTEnvironment(String oracleHome) dans la classe de fabrique EmbeddedWLSTEnvironment indiqu\u00e9e {0} : {1}" },
     { "FMWPLATFRM-04057", "Impossible d''instancier la classe EmbeddedWLSTEnvironmentImpl {0} pour le r\u00e9pertoire de base Oracle {1} : {2}" },
     { "FMWPLATFRM-04058", "Le chargeur de classe {0}{1} ({2}) est un \u00e9l\u00e9ment {3}" },
     { "FMWPLATFRM-04059", "Le chargeur de classe {0}{1} ({2}) dispose de {3} \u00e9l\u00e9ments dans sa variable d''environnement classpath :" },
     { "FMWPLATFRM-04060", "{0}{1}.) {2}" },
     { "FMWPLATFRM-04061", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() appel\u00e9 avec un appelant NULL \u00e0 partir de la pile d'appels suivante." },
     { "FMWPLATFRM-04062", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() appel\u00e9 avec un appelant NULL... poursuite sans suppression d'appelants." },
     { "FMWPLATFRM-04063", "Impossible de cr\u00e9er EmbeddedWLSTInvoker en raison d''un \u00e9chec lors de l''ex\u00e9cution de l''une de ses commandes d''initialisation ({0}) : {1}" },
     { "FMWPLATFRM-04064", "Le nom de classe EmbeddedWLSTEnvironmentFactory est {0}" },
     { "FMWPLATFRM-04065", "Impossible de d\u00e9terminer la version de WebLogic Server en cours d'utilisation" },
     { "FMWPLATFRM-04066", "Echec de l''obtention de la version de WebLogic Server \u00e0 partir de la classe weblogic.version : {0}" },
     { "FMWPLATFRM-04067", "Echec de l''obtention de la version de WebLogic Server \u00e0 partir de la commande de version WLST : {0}" },
     { "FMWPLATFRM-04068", "Impossible d''appeler l''op\u00e9ration {0} sur l''objet de gestion en cours WLST car il est NULL" },
     { "FMWPLATFRM-04069", "Impossible d''appeler l''op\u00e9ration {0} sur l''objet de Mbean indiqu\u00e9 car il est NULL" },
     { "FMWPLATFRM-04070", "Op\u00e9ration de Mbean {1} introuvable sur la classe de Mbean {0} : {2}" },
     { "FMWPLATFRM-04071", "Erreur lors de l''appel de l''op\u00e9ration {1}, qui n''existe pas sur le Mbean {0} : {2}" }, 
     { "FMWPLATFRM-04072", "Une m\u00e9thode de cycle de vie a \u00e9t\u00e9 appel\u00e9e avec le type d''entit\u00e9 inconnu {0}" },
     { "FMWPLATFRM-04073", "La partition indiqu\u00e9e {0} n''existe pas" },
    
     { "FMWPLATFRM-04501", "D\u00e9marrage de l'interpr\u00e9teur WLST" },
     { "FMWPLATFRM-04502", "Le chargeur de classes de {0} est {1}" },
     { "FMWPLATFRM-04503", "Le chargeur de classes WLSTInterpreter n''est pas un enfant du chargeur de classes EmbeddedWLSTInterpreter : d\u00e9finition du chargeur de classes de l''interpr\u00e9teur sur {0}" },
     { "FMWPLATFRM-04504", "Le chargeur de classes WLSTInterpreter n'est pas un enfant du chargeur de classes EmbeddedWLSTInterpreter : d\u00e9finition du chargeur de classes de l'interpr\u00e9teur ignor\u00e9e" },
     { "FMWPLATFRM-04505", "El\u00e9ment de classpath {0} {1} = {2}" },
     { "FMWPLATFRM-04506", "Interpr\u00e9teur WLST d\u00e9marr\u00e9" },
     { "FMWPLATFRM-04507", "{0} n''a pas pu convertir la valeur renvoy\u00e9e dans le type sp\u00e9cifi\u00e9 ({1}) " },
     { "FMWPLATFRM-04508", "L'interpr\u00e9teur WLST \u00e9tait d\u00e9j\u00e0 ferm\u00e9" },
     { "FMWPLATFRM-04509", "Appel de {0}()" },
     { "FMWPLATFRM-04510", "Appel de {0}({1})" },
     { "FMWPLATFRM-04511", "Appel de {0}({1}, {2})" },
     { "FMWPLATFRM-04512", "Echec de l''appel {0} avec AttributeError : {1}" },
     { "FMWPLATFRM-04513", "Echec de l''appel {0} avec NameError : {1}" },
     { "FMWPLATFRM-04514", "Echec de l''appel {0} avec TypeError : {1}" },
     { "FMWPLATFRM-04515", "Echec de l''appel {0} avec SyntaxError : {1}" },
     { "FMWPLATFRM-04516", "Echec de l''appel {0} avec IndentationError : {1}" },
     { "FMWPLATFRM-04517", "Echec de l''appel {0} avec {1}" },
     { "FMWPLATFRM-04518", "La classe EmbeddedWLSTInterpreter a \u00e9t\u00e9 charg\u00e9e avec le mauvais chargeur de classes : attendu {0}, r\u00e9el {1}." },
     { "FMWPLATFRM-04519", "Echec de l''appel {0} avec ImportError : {1}" }
  };
}

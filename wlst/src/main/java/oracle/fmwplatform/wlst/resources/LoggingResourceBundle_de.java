/*
 * Supplies the German text for the WLST platform's log and error messages, keyed by message IDs
 * such as FMWPLATFRM-04001. The class is a ListResourceBundle, so the JDK calls getContents and
 * builds its key lookup from the returned pairs; no other state or call order is involved. When
 * ResourceBundle.getBundle resolves the base name
 * oracle.fmwplatform.wlst.resources.LoggingResourceBundle for a German locale, it selects this
 * class by its _de suffix. Each value is a pattern whose {n} placeholders are filled by position
 * when the message is formatted. A translation may move placeholders within its sentence but must
 * keep their numbers.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly rather than the base LoggingResourceBundle, so it inherits
 * no entries by subclassing. ResourceBundle.getBundle links each locale bundle to the bundle of
 * the base name, when one exists, as its parent, and keys missing here are found only through that
 * chain. getString on this bundle returns the raw German pattern with its {n} placeholders intact;
 * substituting the arguments is the caller's job.
 */
public class LoggingResourceBundle_de extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy, so every instance of this bundle reads the
   * same rows. ListResourceBundle reads the array when it first needs a key and copies the pairs
   * into its own lookup map. Changes made to the array after that are not seen by lookups on that
   * instance. A row whose key or value is null makes that first lookup throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a message key with its German pattern. The trailing // %n notes count arguments
   * from 1, so %1 means {0}. With java.text.MessageFormat, FMWPLATFRM-04007 given "exec", "a" and
   * "b" yields "exec(a, b) aufrufen". In 04070 and 04071 the pattern puts {1} before {0}, yet
   * callers still pass the class name first: "C", "op" and "m" give "MBean-Vorgang op konnte nicht
   * in MBean-Klasse C gefunden werden: m". Keys 04509–04511 reuse the texts of 04005–04007 under
   * separate IDs, because lookup is by key alone. An apostrophe added to a pattern must be doubled
   * for MessageFormat.
   */
  static final Object[][] contents = {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "FMWPLATFRM-04001", "Oracle Home muss angegeben werden" },
    { "FMWPLATFRM-04002", "Das angegebene Oracle Home {0} ist kein Verzeichnis" },
    { "FMWPLATFRM-04003", "Neuen Interpreter für Oracle Home erstellen: {0}" },
    { "FMWPLATFRM-04004", "Neuer Interpreter für Oracle Home erstellt: {0}" },
    { "FMWPLATFRM-04005", "{0}() aufrufen" }, // %1 - method name
    { "FMWPLATFRM-04006", "{0}({1}) aufrufen" }, // %1 - method name, %2 - input
    { "FMWPLATFRM-04007", "{0}({1}, {2}) aufrufen" }, // %1 - method name, %2 -
                                                       // input 1, %3 - input 2
    { "FMWPLATFRM-04008", "Geladene Klasse gefunden: {0} (Classloader = {1})" }, // %1
                                                                                 // -
                                                                                 // class
                                                                                 // name,
                                                                                 // %2
                                                                                 // -
                                                                                 // classloader
    {
      "FMWPLATFRM-04009",
      "Es wird versucht, Klasse {0} in {1} Classpath zu suchen" }, // %1 - class
                                                                   // name, %2 -
                                                                   // classpath
    { "FMWPLATFRM-04010", "Klasse {0} in {1} Classpath gefunden" }, // %1 -
                                                                    // classname,
                                                                    // %2 -
                                                                    // classpath
    {
      "FMWPLATFRM-04011",
      "{0} hat Klasse {1} nicht gefunden, deshalb wird an übergeordneten Classloader delegiert" }, // %1
                                                                                                   // -
                                                                                                   // classloader,
                                                                                                   // %2
                                                                                                   // -
                                                                                                   // classname
    {
      "FMWPLATFRM-04012",
      "Klasse {0} wurde in keinem Classpath gefunden" }, // %1 - class name
    {
      "FMWPLATFRM-04013",
      "ChildFirstClassLoader hat nicht versucht, Klasse {0} zu finden, weil die Klasse auf der schwarzen Liste steht...es wird an übergeordneten Classloader delegiert" },
    {
      "FMWPLATFRM-04014",
      "Es wird versucht, Ressource {0} in {1} Classpath zu suchen" }, // %1 -
                                                                      // resource
                                                                      // name,
                                                                      // %2 -
                                                                      // classpath
    {
      "FMWPLATFRM-04015",
      "{0} hat Ressource {1} in {2} gefunden" }, // %1 - classloader, %2 -
                                                 // resource name, %3 - resource
                                                 // path
    {
      "FMWPLATFRM-04016",
      "{0} hat Ressource {1} nicht gefunden, deshalb wird an übergeordneten Classloader delegiert" }, // %1
                                                                                                     // -
                                                                                                     // classloader,
                                                                                                     // %2
                                                                                                     // -
                                                                                                     // resource
                                                                                                     // name
    {
      "FMWPLATFRM-04017",
      "Ressource {0} wurde in keinem Classpath gefunden" }, // %1 - resource
                                                            // name
    { "FMWPLATFRM-04018", "Innerhalb von {0}()" }, // %1 - method name
    { "FMWPLATFRM-04019", "Innerhalb von {0}({1})" }, // %1 - method name, %2
                                                      // -
                                                      // input
    {
      "FMWPLATFRM-04020", "Innerhalb von {0}({1}, {2})" }, // %1 - method name,
                                                           // %2 - input 1, %3 -
                                                           // input 2
    {
      "FMWPLATFRM-04021",
      "{0} hat {1} Ressourcen für {2} gefunden:" },
    {
      "FMWPLATFRM-04022",
      "Ressourcenliste für Ressource {0} enthält {1} Elemente, nachdem lokale und übergeordnete Ressourcen hinzugefügt wurden" }, // %1
                                                                                                                               // -
                                                                                                                               // resource
                                                                                                                               // name,
                                                                                                                               // %2
                                                                                                                               // -
                                                                                                                               // resource
                                                                                                                               // count
    {
      "FMWPLATFRM-04023",
      "getResourceAsStream() konnte Stream für Ressource {0} in {1}: {2} nicht öffnen" }, // %1
                                                                                           // -
                                                                                           // resource
                                                                                           // name,
                                                                                           // %2
                                                                                           // -
                                                                                           // resource
                                                                                           // url,
                                                                                           // %3
                                                                                           // -
                                                                                           // exception
    { "FMWPLATFRM-04024", "{0} neu erstellt:" }, // %1 - classloader
    { "FMWPLATFRM-04025", "{0} Übergeordneter Classloader ist {1}" }, // %1 -
                                                                      // classloader
                                                                      // name,
                                                                      // %2 - name
                                                                      // of that
                                                                      // loader's
                                                                      // parent
    {
      "FMWPLATFRM-04026",
      "Eingebettete WLST-Umgebung mit {0} = {1} und {2} = {3} wird erstellt" }, // %1
                                                                                 // -
                                                                                 // key
                                                                                 // name,
                                                                                 // %2
                                                                                 // -
                                                                                 // key
                                                                                 // value,
                                                                                 // %3
                                                                                 // -
                                                                                 // key
                                                                                 // name,
                                                                                 // %4
                                                                                 // -
                                                                                 // key
                                                                                 // value
    { "FMWPLATFRM-04027", "Eingebettete WLST-Umgebung konnte nicht erstellt werden: {0}" }, // %1
                                                                                            // -
                                                                                            // exception
                                                                                            // message
    {
      "FMWPLATFRM-04028",
      "Eingebetteter WLST-Classpath mit {0} Elementen wird initialisiert:" }, // %1
                                                                              // -
                                                                              // number
                                                                              // of
                                                                              // classpath
                                                                              // entries
    {
      "FMWPLATFRM-04029",
      "{0}Classpath[{1}] = {2}" }, // %1 - indentation, %2 - index, %3 - path
    {
      "FMWPLATFRM-04030",
      "Interpreterklasse {0} kann nicht geladen werden: {1}" }, // %1 - class
                                                                // name, %2 -
                                                                // exception
                                                                // message
    { "FMWPLATFRM-04031", "Neue Instanz des eingebetteten WLST-Interpreters wird erstellt" },
    { "FMWPLATFRM-04032", "Neue Instanz des eingebetteten WLST-Interpreters wurde erstellt" },
    {
      "FMWPLATFRM-04033",
      "Neuer eingebetteter WLST-Interpreter kann nicht erstellt werden: {0}" }, // %1
                                                                                // -
                                                                                // exception
                                                                                // message
    { "FMWPLATFRM-04034", "Der neue eingebettete WLST-Interpreter wird initialisiert" },
    { "FMWPLATFRM-04035", "Neuer eingebetteter WLST-Interpreter wurde initialisiert" },
    {
      "FMWPLATFRM-04036",
      "Neuer eingebetteter WLST-Interpreter kann nicht initialisiert werden: {0}" }, // %1
                                                                                     // -
                                                                                     // exception
                                                                                     // message
    {
      "FMWPLATFRM-04037", "{0}() hat {1} zurückgegeben" }, // %1 - method name,
                                                           // %2 - return value
    { "FMWPLATFRM-04038", "{0}({1}) hat {2} zurückgegeben" }, // %1 - method
                                                              // name, %2 -
                                                              // input, %3 -
                                                              // return value
    {
      "FMWPLATFRM-04039", "{0}({1}, {2}) hat {3} zurückgegeben" }, // %1 - method
                                                                   // name, %2 -
                                                                   // input 1, %3
                                                                   // - input 2,
                                                                   // %4 -
                                                                   // return
                                                                   // value
    {
      "FMWPLATFRM-04040",
      "{0}() erfolgreich abgeschlossen" }, // %1 - method name
    {
      "FMWPLATFRM-04041",
      "{0}({1}) erfolgreich abgeschlossen" }, // %1 - method name, %2 - input
    {
      "FMWPLATFRM-04042",
      "{0}({1}, {2}) erfolgreich abgeschlossen" }, // %1 - method, %2 - input
                                                   // 1, %3 - input 2
    {
      "FMWPLATFRM-04043",
      "Interpreter.getAsJavaObject({0}, {1}) Aufruf nicht erfolgreich: {2}" }, // %1
                                                                               // -
                                                                               // name
                                                                               // of
                                                                               // Python
                                                                               // variable,
                                                                               // %2
                                                                               // -
                                                                               // Java
                                                                               // type
                                                                               // of
                                                                               // getter,
                                                                               // %3
                                                                               // -
                                                                               // exception
                                                                               // message
    {
      "FMWPLATFRM-04044",
      "Interpreter.set({0}, {1}) Aufruf nicht erfolgreich: {2}" }, // %1 -
                                                                   // variable
                                                                   // name, %2 -
                                                                   // variable
                                                                   // value, %3
                                                                   // -
                                                                   // exception
                                                                   // message
    {
      "FMWPLATFRM-04045",
      "Interpreter.setAsPyObject({0}. {1}) Aufruf nicht erfolgreich: {2}" }, // %1
                                                                             // -
                                                                             // variable
                                                                             // name,
                                                                             // %2
                                                                             // -
                                                                             // variable
                                                                             // value,
                                                                             // %3
                                                                             // -
                                                                             // exception
                                                                             // message
    {
      "FMWPLATFRM-04046",
      "Interpreter.exec({0}) Aufruf nicht erfolgreich: {1}" }, // %1 - input, %2
                                                               // - exception
                                                               // message
    {
      "FMWPLATFRM-04047",
      "Interpreter.execfile({0}) Aufruf nicht erfolgreich: {1}" }, // %1 - input,
                                                                   // %2 -
                                                                   // exception
                                                                   // message
    {
      "FMWPLATFRM-04048",
      "Interpreter.cleanup() Aufruf nicht erfolgreich: {0}" }, // %1 - exception
                                                               // message
    {
      "FMWPLATFRM-04049",
      "Interpreter.setWlstEnv() Aufruf nicht erfolgreich: {0}" }, // %1 -
                                                                  // exception
                                                                  // message
    {
      "FMWPLATFRM-04050",
      "Der aktive eingebettete WLST-Interpreter wird auf {0} festgelegt" }, // %1
                                                                            // -
                                                                            // interpreter
    {
      "FMWPLATFRM-04051",
      "Laden von WLST-Abhängigkeits-JAR ist deaktiviert, weil die Java-Systemeigenschaft wlst.disablePluginJarLoadingMode auf True gesetzt ist" },
    {
      "FMWPLATFRM-04052",
      "Die EmbeddedWLSTEnvironmentImpl-Klasse {0} für Oracle Home {1} kann nicht geladen werden: {2}" }, // %1
                                                                                                         // -
                                                                                                         // class
                                                                                                         // name
                                                                                                         // for
                                                                                                         // environment
                                                                                                         // impl,
                                                                                                         // %2
                                                                                                         // -
                                                                                                         // oracle
                                                                                                         // home,
                                                                                                         // %3
                                                                                                         // -
                                                                                                         // exception
                                                                                                         // message
    {
      "FMWPLATFRM-04053",
      "Der entsprechende Konstruktor kann in der EmbeddedWLSTEnvironmentImpl-Klasse {0} für Oracle Home {1} nicht gefunden werden: {2}" }, // %1
                                                                                                                                           // -
                                                                                                                                           // class
                                                                                                                                           // name,
                                                                                                                                           // %2
                                                                                                                                           // -
                                                                                                                                           // oracle
                                                                                                                                           // home,
                                                                                                                                           // %3
                                                                                                                                           // -
                                                                                                                                           // exception
                                                                                                                                           // message
    {
      "FMWPLATFRM-04054",
      "Die EmbeddedWLSTEnvironmentImpl-Klasse {0} für Oracle Home {1} kann nicht instanziiert werden: {2}" }, // %1
                                                                                                               // -
                                                                                                               // class
                                                                                                               // name,
                                                                                                               // %2
                                                                                                               // -
                                                                                                               // oracle
                                                                                                               // home,
                                                                                                               // %3
                                                                                                               // -
                                                                                                               // exception
                                                                                                               // message
    {
      "FMWPLATFRM-04055",
      "Die angegebene EmbeddedWLSTEnvironment-Factory-Klasse {0} kann nicht geladen werden: {1}" }, // %1
                                                                                                    // -
                                                                                                    // class
                                                                                                    // name,
                                                                                                    // %2
                                                                                                    // -
                                                                                                    // exception
                                                                                                    // message
    {
      "FMWPLATFRM-04056",
      "Die Methode getEmbeddedWLSTEnvironment(String oracleHome) kann in der angegebenen EmbeddedWLSTEnvironment-Factory-Klasse {0} nicht gefunden werden: {1}" }, // %1
                                                                                                                                                                    // -
                                                                                                                                                                    // class
                                                                                                                                                                    // name,
                                                                                                                                                                    // %2
                                                                                                                                                                    // -
                                                                                                                                                                    // exception
                                                                                                                                                                    // message
    {
      "FMWPLATFRM-04057",
      "Die EmbeddedWLSTEnvironmentImpl-Klasse {0} für Oracle Home {1} kann nicht instanziiert werden: {2}" }, // %1
                                                                                                               // -
                                                                                                               // class
                                                                                                               // name,
                                                                                                               // %2
                                                                                                               // -
                                                                                                               // oracle
                                                                                                               // home,
                                                                                                               // %3
                                                                                                               // -
                                                                                                               // exception
                                                                                                               // message
    {
      "FMWPLATFRM-04058",
      "{0}{1} Classloader ({2}) ist ein {3}" }, // %1 - indentation, %2 - index,
                                                // %3 - classloader name, %4 -
                                                // classloader class name
    {
      "FMWPLATFRM-04059",
      "{0}{1} Classloader ({2}) hat {3} Elemente im dazugehörigen Classpath:" }, // %1
                                                                                 // -
                                                                                 // indentation,
                                                                                 // %2
                                                                                 // -
                                                                                 // index,
                                                                                 // %3
                                                                                 // -
                                                                                 // classloader
                                                                                 // name,
                                                                                 // %4
                                                                                 // -
                                                                                 // classpath
                                                                                 // entry
                                                                                 // count
    {
      "FMWPLATFRM-04060",
      "{0}{1}.) {2}" }, // %1 - indentation, %2 - index, %3 - classpath entry
    {
      "FMWPLATFRM-04061",
      "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() mit einem Null-Invoker aus dem folgenden Aufrufstack aufgerufen." },
    {
      "FMWPLATFRM-04062",
      "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() mit einem Null-Invoker aufgerufen...fortfahren, ohne Invoker zu entfernen." },
    {
      "FMWPLATFRM-04063",
      "EmbeddedWLSTInvoker kann wegen eines Fehlers bei der Ausführung von einem der Initialisierungsbefehle ({0}): {1} nicht erstellt werden" }, // %1
                                                                                                                                              // -
                                                                                                                                              // init
                                                                                                                                              // command,
                                                                                                                                              // %2
                                                                                                                                              // -
                                                                                                                                              // exception
                                                                                                                                              // message
    { "FMWPLATFRM-04064", "EmbeddedWLSTEnvironmentFactory-Klassenname ist {0}" }, // %1
                                                                                  // -
                                                                                  // class
                                                                                  // name
    {
      "FMWPLATFRM-04065",
      "Die verwendete Version von WebLogic Server kann nicht bestimmt werden" },
    {
      "FMWPLATFRM-04066",
      "Die Version von WebLogic Server konnte nicht aus der weblogic.version-Klasse abgerufen werden: {0}" }, // %1
                                                                                                                 // -
                                                                                                                 // exception
    {
      "FMWPLATFRM-04067",
      "Die Version von WebLogic Server konnte nicht über den WLST-Versionsbefehl abgerufen werden: {0}" }, // %1
                                                                                                           // -
                                                                                                           // exception
    {
      "FMWPLATFRM-04068",
      "Vorgang {0} konnte auf dem aktuellen WLST-Managementobjekt nicht aufgerufen werden, da dieses null ist" }, // %1
                                                                                                                   // -
                                                                                                                   // operationName
    {
      "FMWPLATFRM-04069",
      "Vorgang {0} konnte auf dem angegebenen MBean-Objekt nicht aufgerufen werden, da dieses null ist" }, // %1
                                                                                                            // -
                                                                                                            // operationName
    {
      "FMWPLATFRM-04070",
      "MBean-Vorgang {1} konnte nicht in MBean-Klasse {0} gefunden werden: {2}" }, // %1
                                                                                   // -
                                                                                   // class
                                                                                   // name,
                                                                                   // %2
                                                                                   // -
                                                                                   // operation
                                                                                   // name,
                                                                                   // %3
                                                                                   // -
                                                                                   // exception
                                                                                   // message
    {
      "FMWPLATFRM-04071",
      "Fehler beim Aufruf von Vorgang {1}, der nicht auf MBean {0} vorhanden ist: {2}" }, // %1
                                                                                          // -
                                                                                          // class
                                                                                          // name,
                                                                                          // %2
                                                                                          // -
                                                                                          // operation
                                                                                          // name,
                                                                                          // %3
                                                                                          // -
                                                                                          // exception
                                                                                          // message
    {
      "FMWPLATFRM-04072",
      "Eine Lebenszyklusmethode wurde mit dem unbekannten Entitytyp {0} aufgerufen" },
    {
      "FMWPLATFRM-04073",
      "Die angegebene Partition {0} ist nicht vorhanden" },
    {
      "FMWPLATFRM-04501",
      "WLST-Interpreter wird gestartet" },
    { "FMWPLATFRM-04502", "{0} Classloader ist {1}" }, // %1 classloaderName, %2
    // classLoader
    {
      "FMWPLATFRM-04503",
      "WLSTInterpreter Classloader ist kein untergeordneter Classloader von EmbeddedWLSTInterpreter Classloader, deshalb wird Interpreter-Classloader auf {0} festgelegt" }, // %1
    // classLoader
    {
      "FMWPLATFRM-04504",
      "WLSTInterpreter Classloader ist ein untergeordneter Classloader des EmbeddedWLSTInterpreter Classloaders, deshalb wird das Festlegen von Interpreter-Classloader übersprungen" },
    { "FMWPLATFRM-04505", "{0} Classpath-Element {1} = {2}" }, // %1 classloaderName,
    // %2 classpath
    // idx, %3 classpath
    // element
    {
      "FMWPLATFRM-04506",
      "WLST-Interpreter gestartet" },
    {
      "FMWPLATFRM-04507",
      "{0} konnte Rückgabewert nicht in angegebenen Typ {1} konvertieren" },
    {
      "FMWPLATFRM-04508",
      "Eingebetteter WLST-Interpreter war bereits geschlossen" },
    {
      "FMWPLATFRM-04509",
      "{0}() aufrufen" }, // %1 - method name
    {
      "FMWPLATFRM-04510",
      "{0}({1}) aufrufen" }, // %1 - method name, %2 - input
    {
      "FMWPLATFRM-04511",
      "{0}({1}, {2}) aufrufen" }, // %1 - method name, %2 - input
    {
      "FMWPLATFRM-04512",
      "{0}-Aufruf nicht erfolgreich mit AttributeError: {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04513",
      "{0}-Aufruf nicht erfolgreich mit NameError: {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04514",
      "{0}-Aufruf nicht erfolgreich mit TypeError: {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04515",
      "{0}-Aufruf nicht erfolgreich mit SytaxError: {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04516",
      "{0}-Aufruf nicht erfolgreich mit IndentationError: {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04517",
      "{0}-Aufruf nicht erfolgreich mit {1}" }, // %1 - method, %2 - error message
    {
      "FMWPLATFRM-04518",
      "Die EmbeddedWLSTInterpreter-Klasse wurde von dem falschen Classloader geladen: {0} erwartet, {1} ermittelt." }, // %1 - expected classloader, %2 found classloader
        {
      "FMWPLATFRM-04519",
      "{0}-Aufruf nicht erfolgreich mit ImportError: {1}" }, // %1 - method, %2 - error message
  };
}

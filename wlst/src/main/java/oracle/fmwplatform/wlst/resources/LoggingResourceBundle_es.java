/*
 * Supplies the Spanish text for the embedded WLST layer's log messages, keyed by FMWPLATFRM
 * message IDs. ListResourceBundle calls getContents, which returns the static contents table, and
 * builds its key lookup from those pairs when the bundle is first used. The messages cover checks
 * on the Oracle home directory, child-first class and resource searches over classpaths, creation
 * and setup of the embedded interpreter, call and return tracing, and interpreter failures by
 * Python error type. Most values carry indexed placeholders such as {0} and {1}, which the logging
 * code fills from its arguments.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming rule, so ResourceBundle.getBundle picks this
 * class for Spanish locales when given the base name
 * oracle.fmwplatform.wlst.resources.LoggingResourceBundle. A key that is absent here is then
 * looked up in the parent bundles for less specific locales.
 */
public class LoggingResourceBundle_es extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first key lookup and keeps its own map afterwards. Each
     * row must be a two-element pair of a String key and a non-null value, or loading the bundle
     * fails with a ClassCastException or NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the class's single static table itself, not a new array per call.
        return contents;
    }

    /**
     * Rows fall into two ID ranges, 04001–04073 and 04501–04519. Each key appears once; if a key
     * were repeated, the later row would overwrite the earlier one when ListResourceBundle builds
     * its map. A new message needs a new ID here, and its placeholder count must match what the
     * logging call passes. Placeholder numbers are argument positions, not the order the text
     * mentions them in. In 04070, for example, the sentence names the operation {1} before the
     * MBean class {0}, so arguments passed as (class, operation, cause) still land in the right
     * slots. 04039 takes four arguments: for ("f", "a", "b", "x") it reads "f(a, b) ha devuelto
     * x". 04509–04511 repeat the wording of 04005–04007 under separate IDs, so changing one
     * group's text leaves the other unchanged.
     */
    static final Object[][] contents = {
         {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
       {"FMWPLATFRM-04001", "Se debe especificar el directorio raíz de Oracle" },
       {"FMWPLATFRM-04002", "El directorio raíz de Oracle especificado {0} no es un directorio" },
       {"FMWPLATFRM-04003", "Creando nuevo intérprete para el directorio raíz de Oracle: {0}" },
        {"FMWPLATFRM-04004", "Se ha creado un nuevo intérprete para el directorio raíz de Oracle: {0}" },
        {"FMWPLATFRM-04005", "Llamando a {0}()" },
        {"FMWPLATFRM-04006", "Llamando a {0}({1})" },
        {"FMWPLATFRM-04007", "Llamando a {0}({1}, {2})" },
        {"FMWPLATFRM-04008", "Se ha encontrado la clase cargada: {0} (cargador de clases = {1})" },
        {"FMWPLATFRM-04009", "Intentando encontrar la clase {0} en classpath {1}" },
        {"FMWPLATFRM-04010", "Se ha encontrado la clase {0} en classpath {1}" },
        {"FMWPLATFRM-04011", "{0} no ha encontrado la clase {1} por lo que se va a delegar en el cargador de clases principal" },
        {"FMWPLATFRM-04012", "La clase {0} no se ha encontrado en ningún classpath" },
        {"FMWPLATFRM-04013", "ChildFirstClassLoader no ha intentado buscar la clase {0} puesto que la clase está en la lista negra...delegando en el cargador de clases principal" },
        {"FMWPLATFRM-04014", "Intentando buscar el recurso {0} en el classpath {1}" },
        {"FMWPLATFRM-04015", "{0} ha encontrado el recurso {1} en {2}" },
        {"FMWPLATFRM-04016", "{0} no ha encontrado el recurso {1}, por lo que se va a delegar en el cargador de clases principal" },
        {"FMWPLATFRM-04017", "El recurso {0} no se ha encontrado en ningún classpath" },
        {"FMWPLATFRM-04018", "En {0}()" },
        {"FMWPLATFRM-04019", "En {0}({1})" },
        {"FMWPLATFRM-04020", "En {0}({1}, {2})" },
        {"FMWPLATFRM-04021", "{0} ha encontrado {1} recursos para {2}:" },
        {"FMWPLATFRM-04022", "La lista de recursos para el recurso {0} tiene {1} elementos tras agregar los recursos locales y principales" },
        {"FMWPLATFRM-04023", "getResourceAsStream() no ha podido abrir el flujo para el recurso {0} en {1}: {2}" },
        {"FMWPLATFRM-04024", "Se ha creado la nueva clase {0}:" },
        {"FMWPLATFRM-04025", "El cargador de clases principal {0} es un {1}" },
        {"FMWPLATFRM-04026", "Creando entorno de WLST embebido con {0} = {1} y {2} = {3}" },
        {"FMWPLATFRM-04027", "Fallo al crear el entorno de WLST embebido: {0}" },
        {"FMWPLATFRM-04028", "Inicializando el classpath de WLST embebido con {0} elementos:" },
        {"FMWPLATFRM-04029", "{0}classpath[{1}] = {2}" },
        {"FMWPLATFRM-04030", "No se ha podido cargar la clase de intérprete {0}: {1}" },
        {"FMWPLATFRM-04031", "Creando una nueva instancia del intérprete de WLST embebido" },
        {"FMWPLATFRM-04032", "Se ha creado una nueva instancia del intérprete de WLST embebido" },
        {"FMWPLATFRM-04033", "No se ha podido crear un nuevo intérprete de WLST embebido: {0}" },
        {"FMWPLATFRM-04034", "Inicializando el nuevo intérprete de WLST embebido" },
        {"FMWPLATFRM-04035", "Se ha inicializado el nuevo intérprete de WLST embebido" },
        {"FMWPLATFRM-04036", "No se ha podido inicializar el nuevo intérprete de WLST embebido: {0}" },
        {"FMWPLATFRM-04037", "{0}() ha devuelto {1}" },
        {"FMWPLATFRM-04038", "{0}({1}) ha devuelto {2}" },
        {"FMWPLATFRM-04039", "{0}({1}, {2}) ha devuelto {3}" },
        {"FMWPLATFRM-04040", "{0}() finalizado correctamente" },
        {"FMWPLATFRM-04041", "{0}({1}) finalizado correctamente" },
        {"FMWPLATFRM-04042", "{0}({1}, {2}) finalizado correctamente" },
        {"FMWPLATFRM-04043", "Fallo de la llamada de Interpreter.getAsJavaObject({0}, {1}): {2}" },
        {"FMWPLATFRM-04044", "Fallo de la llamada de Interpreter.set({0}, {1}): {2}" },
        {"FMWPLATFRM-04045", "Fallo de la llamada de Interpreter.setAsPyObject({0}. {1}): {2}" },
        {"FMWPLATFRM-04046", "Fallo de la llamada de Interpreter.exec({0}): {1}" },
        {"FMWPLATFRM-04047", "Fallo de la llamada de Interpreter.execfile({0}): {1}" },
        {"FMWPLATFRM-04048", "Fallo de la llamada de Interpreter.cleanup(): {0}" },
        {"FMWPLATFRM-04049", "Fallo de la llamada de Interpreter.setWlstEnv(): {0}" },
        {"FMWPLATFRM-04050", "Definiendo el intérprete de WLST embebido en {0}" },
        {"FMWPLATFRM-04051", "La carga del jar de dependencia de WLST está desactivada porque la propiedad del sistema Java wlst.disablePluginJarLoadingMode está definida en true" },
        {"FMWPLATFRM-04052", "No se ha podido cargar la clase EmbeddedWLSTEnvironmentImpl {0} para el directorio raíz de Oracle {1}: {2}" },
        {"FMWPLATFRM-04053", "No se ha encontrado el constructor adecuado en la clase EmbeddedWLSTEnvironmentImpl {0} para el directorio raíz de Oracle {1}: {2}" },
        {"FMWPLATFRM-04054", "No se ha podido instanciar la clase EmbeddedWLSTEnvironmentImpl {0} para el directorio raíz de Oracle {1}: {2}" },
        {"FMWPLATFRM-04055", "No se ha podido cargar la clase de fábrica EmbeddedWLSTEnvironment especificada {0}: {1}" },
        {"FMWPLATFRM-04056", "No se ha encontrado el método getEmbeddedWLSTEnvironment(String oracleHome) en la clase de fábrica EmbeddedWLSTEnvironment {0}: {1}" },
        {"FMWPLATFRM-04057", "No se ha podido instanciar la clase EmbeddedWLSTEnvironmentImpl {0} para el directorio raíz de Oracle {1}: {2}" },
        {"FMWPLATFRM-04058", "{0}{1} El cargador de clase ({2}) es un {3}" },
        {"FMWPLATFRM-04059", "{0}{1} El cargador de clase ({2}) tiene {3} elementos en su ruta de clase:" },
        {"FMWPLATFRM-04060", "{0}{1}.) {2}" },
        {"FMWPLATFRM-04061", "Se ha llamado a EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() con un invocador nulo desde la siguiente pila de llamadas." },
        {"FMWPLATFRM-04062", "Se ha llamado a EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() con un invocador nulo... continuando sin eliminar ningún invocador." },
        {"FMWPLATFRM-04063", "No se ha podido crear el EmbeddedWLSTInvoker debido a un fallo al ejecutar uno de sus comandos de inicialización ({0}): {1}" },
        {"FMWPLATFRM-04064", "El nombre de clase de EmbeddedWLSTEnvironmentFactory es {0}" },
        {"FMWPLATFRM-04065", "No se ha podido determinar la versión de WebLogic Server que se está usando" },
        {"FMWPLATFRM-04066", "Fallo al obtener la versión de WebLogic Server de la clase weblogic.version: {0}" },
        {"FMWPLATFRM-04067", "Fallo al obtener la versión de WebLogic Server del comando de la versión de WLST: {0}" },
        {"FMWPLATFRM-04068", "No se ha podido llamar a la operación {0} en el objeto de gestión actual de WLST porque tiene un valor nulo" },
        {"FMWPLATFRM-04069", "No se ha podido llamar a la operación {0} en el objeto de MBean especificado porque tiene un valor nulo" },
        {"FMWPLATFRM-04070", "No se ha encontrado la operación de MBean {1} en la clase de MBean {0}: {2}" },
        {"FMWPLATFRM-04071", "Error al llamar a la operación {1}, que no existe en el MBean {0}: {2}" },
        {"FMWPLATFRM-04072", "Se ha llamado a un método del ciclo de vida con el tipo de entidad desconocido {0}" },
        {"FMWPLATFRM-04073", "La partición especificada {0} no existe" },
        {"FMWPLATFRM-04501", "Iniciando el intérprete de WLST" },
        {"FMWPLATFRM-04502", "El cargador de clases de {0} es {1}" },
        {"FMWPLATFRM-04503", "El cargador de clases de WLSTInterpreter no es secundario del cargador de clases de EmbeddedWLSTInterpreter; definiendo el cargador de clases del intérprete en {0}" },
        {"FMWPLATFRM-04504", "El cargador de clases de WLSTInterpreter es secundario del cargador de clases de EmbeddedWLSTInterpreter; omitiendo la definición del cargador de clases del intérprete" },
        {"FMWPLATFRM-04505", "Elemento de classpath de {0} {1} = {2}" },
        {"FMWPLATFRM-04506", "Se ha iniciado el intérprete de WLST" },
        {"FMWPLATFRM-04507", "Fallo de {0} al convertir el valor de retorno en el tipo especificado {1} " },
        {"FMWPLATFRM-04508", "El intérprete de WLST embebido ya se ha cerrado" },
        {"FMWPLATFRM-04509", "Llamando a {0}()" },
        {"FMWPLATFRM-04510", "Llamando a {0}({1})" },
        {"FMWPLATFRM-04511", "Llamando a {0}({1}, {2})" },
        {"FMWPLATFRM-04512", "Fallo en la llamada de {0} con AttributeError: {1}" },
        {"FMWPLATFRM-04513", "Fallo en la llamada de {0} con NameError: {1}" },
        {"FMWPLATFRM-04514", "Fallo en la llamada de {0} con TypeError: {1}" },
        {"FMWPLATFRM-04515", "Fallo en la llamada de {0} con SyntaxError: {1}" },
        {"FMWPLATFRM-04516", "Fallo en la llamada de {0} con IndentationError: {1}" },
        {"FMWPLATFRM-04517", "Fallo en la llamada de {0} con {1}" },
        {"FMWPLATFRM-04518", "Clase EmbeddedWLSTInterpreter cargada por un cargador de clases incorrecto: se esperaba {0}, se ha encontrado {1}." },
        {"FMWPLATFRM-04519", "Fallo en la llamada de {0} con ImportError: {1}" },
    };
}

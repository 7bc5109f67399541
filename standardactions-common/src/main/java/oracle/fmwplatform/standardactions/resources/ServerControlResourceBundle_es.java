/*
 * Supplies Spanish texts for the server control messages as fixed key and text pairs that
 * java.util.ResourceBundle looks up by key. The class holds one static two-column array, and
 * getContents hands it to ListResourceBundle, which builds its key lookup from it on first use.
 * Callers do not touch this class directly; ResourceBundle.getBundle selects it when the requested
 * locale is Spanish. Keys it does not define are then sought in the parent bundle, if one exists.
 * When none has the key, getString throws MissingResourceException.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Picked by ResourceBundle.getBundle for Spanish locales because of the _es suffix on the base
 * class name. For that lookup the class needs a public no-argument constructor, which it gets by
 * default.
 */
public class ServerControlResourceBundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to load its lookup table. Every row must be a key and value
     * pair with neither one null, or loading throws NullPointerException. The method is widened
     * from protected to public, so other code can read the raw pairs too.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance reads the same pairs.
        return contents;
    }

    /**
     * The first pair maps a logging class name to an empty value rather than a message. The other
     * keys run in order from FMWPLATFRM-06501 to 06544, with none repeated. Numbered placeholders
     * are filled from the caller's arguments by position. For example, when formatted with
     * java.text.MessageFormat, 06505 with "Server" and "ms1" gives Parando Server "ms1". The
     * trailing comma after the last row is legal Java and adds no row.
     */
    static final Object[][] contents =
    {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        {"FMWPLATFRM-06501", "Se debe proporcionar el parámetro EnvironmentModel."},
        {
        "FMWPLATFRM-06502",
        "Se debe proporcionar el parámetro EnvironmentModelTarget y debe contener al menos un EnvironmentModelTarget válido."},
        {
        "FMWPLATFRM-06503",
        "La acción requiere que se definan credenciales válidas en EnvironmentModel para que se realice correctamente."},
        {
        "FMWPLATFRM-06504",
        "La acción requiere que se defina una topología válida en EnvironmentModel para que se realice correctamente."},
        {"FMWPLATFRM-06505", "Parando {0} \"{1}\""},
        {"FMWPLATFRM-06506", "Parando {0} \"{1}\" en {2} \"{3}\""},
        {"FMWPLATFRM-06507", "Se ha parado {0} \"{1}\""},
        {"FMWPLATFRM-06508", "No se ha podido parar {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06509", "Iniciando {0} \"{1}\""},
        {"FMWPLATFRM-06510", "Iniciando {0} \"{1}\" en {2} \"{3}\""},
        {"FMWPLATFRM-06511", "Se ha iniciado {0} \"{1}\""},
        {"FMWPLATFRM-06512", "No se ha podido iniciar {0} \"{1}\" {2}"},
        {"FMWPLATFRM-06513", "No se ha especificado ningún ScopeType para el ámbito \"{0}\""},
        {
        "FMWPLATFRM-06514",
        "ScopeType debe ser \"Servidor\" o \"Cluster\", pero se ha encontrado \"{0}\" en su lugar"},
        {"FMWPLATFRM-06515", "No se ha producido ningún resultado de la acción "},
        {"FMWPLATFRM-06516", "No se ha encontrado un enlace al servidor para \"{0}\""},
        {"FMWPLATFRM-06517", "Un parámetro EnironmentModelTarget debe siempre especificar un TargetId"},
        {
        "FMWPLATFRM-06518",
        "No se ha encontrado el TargetId \"{0}\" como dominio, host u OracleHome en la topología"},
        {"FMWPLATFRM-06519", "No se ha encontrado el servidor de administración para el dominio \"{0}\""},
        {"FMWPLATFRM-06520", "No se ha encontrado ningún dominio para el host {0}"},
        {"FMWPLATFRM-06521", "Timeout al intentar conectarse al NodeManager \"{0}\": \"{1}\""},
        {
        "FMWPLATFRM-06522",
        "No se ha podido iniciar el servidor de administrador \"{0}\" para el dominio \"{1}\": \"{2}\""},
        {"FMWPLATFRM-06523", "Se ha iniciado el servidor de administrador \"{0}\" para el dominio \"{1}\""},
        {"FMWPLATFRM-06524", "No se ha encontrado el NodeManager para el dominio \"{0}\""},
        {"FMWPLATFRM-06525", "No se han encontrado los parámetros de ajuste para {0} {1} "},
        {
        "FMWPLATFRM-06526",
        "No se ha encontrado la credencial adecuada para {0} con la referencia de credencial \"{1}\""},
        {"FMWPLATFRM-06527", "Se ha conectado al servidor de administración \"{0}\""},
        {"FMWPLATFRM-06528", "Se ha conectado a NodeManager"},
        {"FMWPLATFRM-06529", "Fallo al conectar con el servidor de administración: {0}"},
        {"FMWPLATFRM-06530", "Fallo al conectar a NodeManager: {0}"},
        {"FMWPLATFRM-06531", "No se ha encontrado el servidor \"{0}\" para el dominio \"{1}\""},
        {"FMWPLATFRM-06532", "Conectado al servidor \"{0}\""},
        {"FMWPLATFRM-06533", "Fallo al conectar al servidor \"{0}\": {1}"},
        {
        "FMWPLATFRM-06534",
        "Se ha producido un timeout al esperar que el servidor \"{0}\" quede disponible"},
        {"FMWPLATFRM-06535", "Iniciando el servidor \"{0}\" en el dominio \"{1}\" mediante script \"{2}\""},
        {
        "FMWPLATFRM-06536",
        "No se puede iniciar \"{0}\" asignado al host \"{1}\" en ejecución sin un NodeManager"},
        {"FMWPLATFRM-06537", "No se ha encontrado {0} \"{1}\" para el dominio \"{2}\""},
        {"FMWPLATFRM-06538", "Ya se ha iniciado {0} \"{1}\""},
        {"FMWPLATFRM-06539", "Ya se ha parado {0} \"{1}\""},
        {"FMWPLATFRM-06540", "Se ha parado el servidor de administración \"{0}\" para el dominio \"{1}\""},
        {"FMWPLATFRM-06541", "Ya se ha iniciado el servidor de administración \"{0}\" para el dominio \"{1}\""},
        {"FMWPLATFRM-06542", "Ya se ha parado el servidor de administración \"{0}\" para el dominio \"{1}\""},
        {"FMWPLATFRM-06543", "Falta el puerto de recepción del gestor de nodos {0} en el modelo"},
        {"FMWPLATFRM-06544", "Falta la dirección de recepción del gestor de nodos {0} en el modelo"},
    };

}

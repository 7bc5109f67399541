/*
 * Supplies the Spanish texts for the provisioning message keys. ResourceBundle.getBundle chooses
 * this class when the language of the default locale is Spanish; a default of es_ES, for example,
 * finds no es_ES class and falls back to this one. The base ProvisioningResourceBundle becomes its
 * parent, so a key absent here is answered in English. A key absent from both raises
 * MissingResourceException.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Spanish keys and values for i18n messages associated with provisioning.
 */

public class ProvisioningResourceBundle_es extends ListResourceBundle {

    /**
     * Gives ListResourceBundle the key and text pairs it loads into its lookup map the first time
     * any key is requested, so the table is read once per bundle instance.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static table rather than building a new one, so every instance sees the
        // same rows.
        return contents;
    }

    /**
     * Each row pairs a key from ProvisioningMessageKeys with its text. The placeholder numbers
     * must match the base table, because callers format the same arguments for every language.
     * With the arguments "ms1", "cl1" and an exception, FMWPROV-11012 reads "Error al asignar el
     * servidor ms1 al cluster cl1. Información de excepción: " followed by the exception text.
     * Accented letters use backslash-u escapes, and Java array initializers allow the trailing
     * comma after the last row.
     */
    static final Object[][] contents =
        { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
         { "FMWPROV-11006",
          "No se puede abrir el archivo de credenciales del esquema compartido con la contrase\u00f1a y la ubicaci\u00f3n proporcionadas {0}. Informaci\u00f3n de excepci\u00f3n {1}" },
         { "FMWPROV-11007",
          "Credenciales de administraci\u00f3n necesarias al crear el dominio. Informaci\u00f3n de excepci\u00f3n {0}" },
         { "FMWPROV-11008",
          "No se ha podido leer el dominio reci\u00e9n creado en la ubicaci\u00f3n {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11009", "Error al crear el cluster {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11010", "Error al crear el servidor {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11011",
          "Error al asignar el servidor {0} a la m\u00e1quina del gestor de nodos {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11012", "Error al asignar el servidor {0} al cluster {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11013", "Error al crear la m\u00e1quina {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11014", "Error al crear el gestor de nodos {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11015", "fallo al crear el dominio con la excepci\u00f3n {0}" },
         { "FMWPROV-11016",
          "No se ha podido crear al nodo {0} en la ubicaci\u00f3n {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11017",
          "No se ha podido crear el atributo con el alias {0} en la ubicaci\u00f3n {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11018",
          "No se han podido cargar las plantillas seleccionadas. Informaci\u00f3n de excepci\u00f3n: {0}" },
         { "FMWPROV-11019", "El servidor {0} no est\u00e1 asignado a un gestor de nodos del dominio" },
         { "FMWPROV-11020", "No se ha seleccionado ninguna plantilla base para la acci\u00f3n de creaci\u00f3n de dominio" },
         { "FMWPROV-11021",
          "No se ha podido definir el puerto de recepci\u00f3n del servidor {0} en {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11022",
          "No se ha podido definir la direcci\u00f3n de recepci\u00f3n del servidor {0} en {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11023",
          "No se ha podido definir el usuario del origen de datos {0} en {1}. Informaci\u00f3n de excepci\u00f3n: {2}" },
         { "FMWPROV-11024", "La credencial del esquema es necesaria para el origen de datos {0}" },
         { "FMWPROV-11025", "No se ha podido eliminar el servidor {0} del dominio." },
         { "FMWPROV-11026", "No se ha podido eliminar el cluster {0} del dominio." },
         { "FMWPROV-11027", "No se ha podido eliminar el origen de datos {0} del dominio." },
         { "FMWPROV-11028",
          "El origen de datos {0} no existe despu\u00e9s de aplicar la plantilla de producto" },
         { "FMWPROV-11029",
          "No se ha podido agregar la lista de or\u00edgenes de datos al dominio. Informaci\u00f3n de excepci\u00f3n: {0}" },
         { "FMWPROV-11030",
          "No se ha podido agregar la lista de destinos al origen de datos {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11031",
          "No se ha podido aplicar la plantilla {0} al dominio. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11032",
          "No se ha podido asignar el juego de grupos de servidores al servidor {0}. Informaci\u00f3n de excepci\u00f3n: {1}" },
         { "FMWPROV-11033", "El modelo no contiene una plantilla base para el dominio {0}" }, };
}

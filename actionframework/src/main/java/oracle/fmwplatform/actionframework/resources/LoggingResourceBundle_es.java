/*
 * Provides Spanish texts for the same message keys as the base bundle. ResourceBundle.getBundle
 * chooses this class when the requested locale's language is Spanish and attaches the base bundle
 * as its parent. A lookup of a key absent from this table is then answered from the English rows
 * instead of failing.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Subclasses ListResourceBundle directly, not LoggingResourceBundle, so it holds only its own
 * rows. Base-bundle fallback exists only through the parent chain that ResourceBundle.getBundle
 * builds; a directly constructed instance has no parent.
 */
public class LoggingResourceBundle_es extends ListResourceBundle {

    /**
     * Returns the shared static array, so each instance exposes the same key-to-text pairs to
     * ListResourceBundle's lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Every row repeats a base-bundle key and keeps its placeholder numbering, so the same
     * argument list works for any locale. For example, get("FMWPLATFRM-03002", r, l, e) places the
     * resource at {0}, the location at {1} and the error detail at {2} here as in English. A few
     * texts, such as those for 02002, 02003 and 02017, are the same as the English rows. The texts
     * contain no single quotes, so MessageFormat does not treat any part of them as quoted.
     */
    static final Object[][] contents =
        { 

        // Locale es
          // Set this for resource bundle ID key correlation before
          // message text correlation, OJDL_MESSAGE_ID_KEY_CORRELATION_FIRST
          { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
            
          { "FMWPLATFRM-02001", "Error en EmbeddedWLSTInvoker" },
          { "FMWPLATFRM-02002", "CFWLSTAction" },
          { "FMWPLATFRM-02003", "invokeAction" },
          { "FMWPLATFRM-02004", "El intérprete ya se ha cerrado" },
          { "FMWPLATFRM-02005", "Error de Nombre de Python" },
          { "FMWPLATFRM-02006", "Error de conversión interna" },
          { "FMWPLATFRM-02007", "Error de Python Genérico: {0}" },
          { "FMWPLATFRM-02008", "Error de Sangrado de Python" },
          { "FMWPLATFRM-02009", "Error de Sintaxis de Python" },
          { "FMWPLATFRM-020010", "Error de Tipo de Python" },
          { "FMWPLATFRM-02011", "Fallo de la llamada de intérprete" },
          { "FMWPLATFRM-02012", "Excepción de intérprete genérica" },
          { "FMWPLATFRM-02013", "Limpieza de wlstInvoker" },
          { "FMWPLATFRM-02014",
            "El módulo {0} no es válido, debe coincidir con la expresión regular {1}" },
          { "FMWPLATFRM-02015",
            "methodName no está en formato <module>.<method>" },
          { "FMWPLATFRM-02016", "Importando módulo {0}" },
          { "FMWPLATFRM-02017", "preInvocationValidation" },
          { "FMWPLATFRM-03001",
            "Problema al localizar el directorio raíz de Oracle relativo a la acción: {0}" },
          { "FMWPLATFRM-03002",
            "No ha podido abrir el flujo para el recurso {0} en {1}: {2}" },
          { "FMWPLATFRM-06001", "Terminada correctamente" },
          { "FMWPLATFRM-06002", "Fallo" },
          { "FMWPLATFRM-06003", "Acción Iniciada" },
          { "FMWPLATFRM-06004", "Acción Terminada" },
          { "FMWPLATFRM-06005", "Llamando al componente {0}" },
      { "FMWPLATFRM-06006",
      "La llamada al componente {0} y el registro se realizarán ahora utilizando el registrador con nombre {1}" },
      { "FMWPLATFRM-06007",
      "Reanudando la ejecución tras la devolución desde el componente {0}" },
          { "FMWPLATFRM-06008",
            "Registre este mensaje de ejemplo muy importante en el nivel de información." },
          { "FMWPLATFRM-06009", "Leyendo dominio..." },
          { "FMWPLATFRM-06010", "Seleccionando plantilla..." },
          { "FMWPLATFRM-06011", "Cargando plantilla..." },
          { "FMWPLATFRM-06012", "Actualizando dominio..." },
          { "FMWPLATFRM-06013", "Cerrando dominio..." },
          { "FMWPLATFRM-07002",
            "No se ha podido identificar ningún dominio para el destino {0}." },
          { "FMWPLATFRM-07003",
            "Se ha producido un error al ejecutar readDomain()." },
          { "FMWPLATFRM-07004",
            "Se ha producido un error al ejecutar selectTemplate()." },
          { "FMWPLATFRM-07005",
            "Se ha producido un error al ejecutar loadTemplates()." },
          { "FMWPLATFRM-07006",
            "Se ha producido un error al ejecutar updateDomain()." },
          { "FMWPLATFRM-07007",
            "Se ha producido un error al ejecutar closeDomain()." },
          { "FMWPLATFRM-07008",
            "ApplyTemplate.invokeAction se ha realizado correctamente." },
          { "FMWPLATFRM-07009",
            "Los parámetros envModel y los destinos son necesarios." },
          { "FMWPLATFRM-07010",
            "La topología del atributo de envModel es necesaria." },
          { "FMWPLATFRM-07011",
            "El parámetro adicional {0} es necesario." },
          { "FMWPLATFRM-07012",
            "La acción ApplyTemplate solo se aplica para un solo destino." },
          { "FMWPLATFRM-07013",
            "La acción ApplyTemplate necesita que se especifique el destino." },
          { "FMWPLATFRM-07014",
            "La acción ApplyTemplate necesita que se especifique el atributo targetId en el destino." },
          { "FMWPLATFRM-07016",
            "La acción ApplyTemplate solo se aplica con {0} destinos." }
        };
}

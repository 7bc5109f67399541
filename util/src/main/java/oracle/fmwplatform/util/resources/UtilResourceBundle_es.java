package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Define Util Resource Bundle for Spanish with Message Id keys
 * 
 */
public class UtilResourceBundle_es extends ListResourceBundle
{
  /**
   * Each row pairs a message id with its Spanish MessageFormat pattern, so a key missing here
   * falls back to the parent bundle for that id only. The first row, with an empty value, keys the
   * bundle by message id. Placeholder numbers must match the arguments the caller passes;
   * {0,number,integer} formats the value as an integer.
   */
  static final Object[][] contents =
  {
  { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

  {"FMWPLATFRM-14000", "Validación {0} Elemento-\"{1}\" Campo-\"{2}\" Valor-\"{3}\": {4}" },
  {"FMWPLATFRM-14001", "Validación {0} Elemento-\"{1}\" Campo-\"{2}\" : {3}" },
  {"FMWPLATFRM-14002", "Validación {0} - Elemento-\"{1}\" : {2}" },
  {"FMWPLATFRM-14003", "Validación {0} : {1}" },
  {"FMWPLATFRM-14004", "{0}{1} El cargador de clase ({2}) es un {3}" },
  {"FMWPLATFRM-14005", "{0}{1} El cargador de clase ({2}) tiene {3} elementos en su ruta de clase:" }, 
  {"FMWPLATFRM-14006", "{0}{1}.) {2}" },
  {"FMWPLATFRM-14007", "Fallo al obtener la ruta de acceso canónica para el archivo {0}; se está bajando el nivel para utilizar una ruta de acceso absoluta: {1}" },
  {"FMWPLATFRM-14010", "Se ha encontrado un valor nulo, pero este campo no admite valores nulos" },
  {"FMWPLATFRM-14011", "El valor es inferior al tamaño mínimo obligatorio de {0}" },
  {"FMWPLATFRM-14012", "El valor es superior al tamaño máximo permitido de {0}" },         
  {"FMWPLATFRM-14013", "Hay patrones no coincidentes en la posición {0}" },
  {"FMWPLATFRM-14014", "TextValidator solo puede validar valores de cadena" },
  {"FMWPLATFRM-14015", "{0} -  La validación única requiere una recopilación como entrada" },
  {"FMWPLATFRM-14016", "Se han encontrado valores duplicados ({0})" },
  {"FMWPLATFRM-14017", "El campo para validación no puede ser nulo" },
  {"FMWPLATFRM-14018", "Cabe esperar que el campo sea del tipo {0}, pero {1}" },
  {"FMWPLATFRM-14019", "Este validador solo puede procesar {0} anotaciones, pero se usaron {1}" },
  {"FMWPLATFRM-14020", "El gráfico no tiene vértices definidos" },
  {"FMWPLATFRM-14021", "Nuevo borde {0,number,integer}->{1,number,integer} introduce un bucle en el gráfico" },
  {"FMWPLATFRM-14022", "El ID de vértice {0,number,integer} no existe en el gráfico" },
  {"FMWPLATFRM-14024", "No se ha encontrado el vértice {0} en el gráfico" } 
  };

  /**
   * Returns the contents array for this bundle.
   * @return the contents array for this resource bundle
   */
  @Override
  public Object[][] getContents()
  {
    // This returns the shared static array itself, so a caller that writes into it changes the
    // messages for every later lookup.
    return contents;
  }
}

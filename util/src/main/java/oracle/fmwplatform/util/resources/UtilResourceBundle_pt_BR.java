/*
 * Supplies the Brazilian Portuguese texts for the utility messages as a class-based resource
 * bundle. ResourceBundle.getBundle finds it by the _pt_BR suffix on the shared base name and reads
 * the key/pattern table through getContents. Any key it lacks is looked up in the parent bundles
 * of the getBundle chain, and filling in the pattern is left to the caller.
 */
package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, only getContents has to be supplied; key lookup, key
 * enumeration and parent fallback come from the base class.
 */
public class UtilResourceBundle_pt_BR extends ListResourceBundle {
    /**
     * ResourceBundle.getBundle creates class-based bundles by reflection, so this public
     * constructor with no arguments must stay.
     */
    public UtilResourceBundle_pt_BR() {
    }
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this on the first lookup and copies the rows into its own map,
        // so a row with a null key or value raises a NullPointerException at that point rather
        // than at class load.
        return contents;
    }
    /**
     * Each row is {key, pattern}. Keys must match the other locales exactly, and patterns follow
     * MessageFormat rules, so "{0}" is replaced by the first argument and "{0,number,integer}" formats a
     * number without decimals, e.g. 1234 becomes "1,234" in English.
     */
    static final Object[][] contents = {
        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
        {"FMWPLATFRM-14000","Validação {0} Elemento -\"{1}\" Campo -\"{2}\" Valor -\"{3}\": {4}"},
        {"FMWPLATFRM-14001","Validação {0} Elemento -\"{1}\" Campo -\"{2}\": {3}"},
        {"FMWPLATFRM-14002","Validação {0} - Elemento -\"{1}\": {2}"},
        {"FMWPLATFRM-14003","Validação {0} : {1}"},
        {"FMWPLATFRM-14004","{0}{1} Classloader ({2}) é um(a) {3}"},
        {"FMWPLATFRM-14005","{0}{1} Classloader ({2}) tem {3} elementos em seu classpath:"},
        {"FMWPLATFRM-14006","{0}{1}.) {2}"},
        {"FMWPLATFRM-14007","Falha ao obter o caminho canônico para o arquivo {0}, fazendo downgrade para usar o caminho absoluto: {1}"},
        {"FMWPLATFRM-14010","Foi encontrado um valor nulo, mas ele não é permitido para esse campo"},
        {"FMWPLATFRM-14011","O valor é mais curto do que o tamanho mínimo exigido de {0}"},
        {"FMWPLATFRM-14012","O valor é mais longo do que o tamanho máximo de {0}"},
        {"FMWPLATFRM-14013","Ocorreu incompatibilidade de padrão na posição {0}"},
        {"FMWPLATFRM-14014","Só valores de String podem ser validados por TextValidator"},
        {"FMWPLATFRM-14015","{0} - A validação exclusiva requer uma Coleção como entrada"},
        {"FMWPLATFRM-14016", "Foram encontrados valores duplicados ({0})"},
        {"FMWPLATFRM-14017","O campo para validação não pode ser nulo"},
        {"FMWPLATFRM-14018","O campo deve ser do tipo {0}, mas ele é do tipo {1}"},
        {"FMWPLATFRM-14019","Somente anotações do tipo {0} podem ser processadas por esse validador, mas foi usado {1}"},
        {"FMWPLATFRM-14020", "O gráfico não tem vértices definidos"},
        {"FMWPLATFRM-14021", "Nova borda {0,number,integer}->{1,number,integer} introduz um loop no gráfico"},
        {"FMWPLATFRM-14022", "O ID do Vertex {0,number,integer} não existe no gráfico"},
        {"FMWPLATFRM-14024", "O Vertex {0} não foi encontrado no gráfico"}
    };

}

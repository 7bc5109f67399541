/*
 * Holds the Brazilian Portuguese text for the same FMWPLATFRM logging message IDs, chosen by
 * ResourceBundle.getBundle when the requested locale is pt_BR. A lookup that misses here moves up
 * the candidate chain, to a pt bundle and then the base bundle where those exist. The blank lines
 * only group the rows by ID range and have no effect on the array. Values with placeholders, such
 * as FMWPLATFRM-03002 with {0}, {1} and {2}, are stored as raw patterns; the bundle itself does no
 * substitution.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese logging messages of the action framework
 */
public class LoggingResourceBundle_pt_BR extends ListResourceBundle
{
  /** Returns the contents of this ResourceBundle */
  public Object[][] getContents()
  {
    // Gives ListResourceBundle the table it turns into its key map on first use. After that,
    // getString reads the map and does not call this method again for the same bundle instance.
    // The same static array is returned each time, so every instance of this class shares one
    // table. A getString call for an ID missing from this table, including one that differs from
    // these keys only by a digit or by case, goes to the parent bundle instead.
    return contents;
  }

  /** The contents of this ResourceBundle */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "FMWPLATFRM-02001", "Erro em EmbeddedWLSTInvoker" },
    { "FMWPLATFRM-02002", "CFWLSTAction" },
    { "FMWPLATFRM-02003", "invokeAction" },
    { "FMWPLATFRM-02004", "Int\u00E9rprete j\u00E1 fechado" },
    { "FMWPLATFRM-02005", "Erro no Nome Python" },
    { "FMWPLATFRM-02006", "Erro interno de convers\u00E3o." },
    { "FMWPLATFRM-02007", "Erro Gen\u00E9rico de Python: {0}" },
    { "FMWPLATFRM-02008", "Erro de Indenta\u00E7\u00E3o de Python" },
    { "FMWPLATFRM-02009", "Erro de Sintaxe de Python" },
    { "FMWPLATFRM-020010", "Erro de Tipo de Python" },
    { "FMWPLATFRM-02011", "Falha na chamada do int\u00E9rprete" },
    { "FMWPLATFRM-02012", "Exce\u00E7\u00E3o gen\u00E9rica de Int\u00E9rprete" },
    { "FMWPLATFRM-02013", "limpeza de wlstInvoker" },
    { "FMWPLATFRM-02014", "O m\u00F3dulo {0} \u00E9 inv\u00E1lido. Ele deve corresponder \u00E0 express\u00E3o comum {1}" },
    { "FMWPLATFRM-02015", "methodName n\u00E3o est\u00E1 no formato <m\u00F3dulo>.<m\u00E9todo>" },
    { "FMWPLATFRM-02016", "Importando o m\u00F3dulo {0}" },
    { "FMWPLATFRM-02017", "preInvocationValidation" },

    { "FMWPLATFRM-03001", "Problema ao localizar o oracle home relativo \u00E0 A\u00E7\u00E3o: {0}" },
    { "FMWPLATFRM-03002", "Falha ao abrir o fluxo do recurso {0} em {1}: {2}" },

    { "FMWPLATFRM-06001", "Conclu\u00EDdo com sucesso" },
    { "FMWPLATFRM-06002", "Falhou" },
    { "FMWPLATFRM-06003", "A\u00E7\u00E3o Iniciada" },
    { "FMWPLATFRM-06004", "A\u00E7\u00E3o Finalizada" },
    { "FMWPLATFRM-06005", "Chamando o componente {0}" },
    { "FMWPLATFRM-06006", "A chamada do componente {0} e o log agora ser\u00E3o executados usando o logger denominado {1}" },
    { "FMWPLATFRM-06007", "Retomando a execu\u00E7\u00E3o no retorno do componente {0}" },
    { "FMWPLATFRM-06008", "Registre esta mensagem de amostra muito importante no n\u00EDvel INFO." },
    { "FMWPLATFRM-06009", "Lendo o dom\u00EDnio..." },
    { "FMWPLATFRM-06010", "Selecionando o modelo..." },
    { "FMWPLATFRM-06011", "Carregando o modelo..." },
    { "FMWPLATFRM-06012", "Atualizando o dom\u00EDnio..." },
    { "FMWPLATFRM-06013", "Fechando o dom\u00EDnio..." },

    { "FMWPLATFRM-07002", "Um dom\u00EDnio n\u00E3o p\u00F4de ser identificado para o destino {0}." },
    { "FMWPLATFRM-07003", "Ocorreu um erro ao executar readDomain()." },
    { "FMWPLATFRM-07004", "Ocorreu um erro ao executar selectTemplate()." },
    { "FMWPLATFRM-07005", "Ocorreu um erro ao executar loadTemplates()." },
    { "FMWPLATFRM-07006", "Ocorreu um erro ao executar updateDomain()." },
    { "FMWPLATFRM-07007", "Ocorreu um erro ao executar closeDomain()." },
    { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction foi conclu\u00EDda com sucesso." },
    { "FMWPLATFRM-07009", "Os par\u00E2metros envModel e os destinos s\u00E3o obrigat\u00F3rios." },
    { "FMWPLATFRM-07010", "A topologia de atributos de envModel \u00E9 obrigat\u00F3ria." },
    { "FMWPLATFRM-07011", "O par\u00E2metro extra {0} \u00E9 obrigat\u00F3rio." },
    { "FMWPLATFRM-07012", "A a\u00E7\u00E3o ApplyTemplate s\u00F3 \u00E9 aplic\u00E1vel a um \u00FAnico destino." },
    { "FMWPLATFRM-07013", "A a\u00E7\u00E3o ApplyTemplate requer que o alvo seja especificado." },
    { "FMWPLATFRM-07014", "A a\u00E7\u00E3o ApplyTemplate requer que o atributo targetId no destino seja especificado." },
    { "FMWPLATFRM-07016", "A a\u00E7\u00E3o ApplyTemplate s\u00F3 \u00E9 aplic\u00E1vel com {0} destinos." }
  };
}

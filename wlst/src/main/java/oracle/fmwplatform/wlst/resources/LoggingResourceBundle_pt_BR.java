/*
 * Supplies Brazilian Portuguese text for the same message ids that the Italian bundle covers,
 * using the java.util.ListResourceBundle contract. getBundle loads this class for a pt_BR locale
 * and reads getContents once to build a key-to-pattern lookup. Logging code then fetches a pattern
 * by id and fills its numbered slots. Because the ids are shared across locales, one id in the
 * calling code gives the right sentence in whichever language is active.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * For a pt_BR locale, getBundle tries the most specific candidate name first, so
 * LoggingResourceBundle_pt_BR is checked before LoggingResourceBundle_pt and the base name. This
 * class therefore serves exactly Portuguese with the BR country code, and a plain pt locale does
 * not select it. Any id missing here resolves through the parent chain that getBundle links behind
 * this bundle, if one of those bundles defines it.
 */
public class LoggingResourceBundle_pt_BR extends ListResourceBundle{
	
	/**
	 * Called by ListResourceBundle on the first lookup to fill its internal map. Rows go into a
	 * map, so their order in the array has no effect on which text a lookup returns. A null key or
	 * value, or a key that is not a String, makes that load fail for every id in this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static array directly. The map built from it is cached per bundle
		// instance, so later edits to the array would not change text already being served.
		return contents;
	}
	
	/**
	 * Rows map each id to a MessageFormat-style pattern in which {n} selects the argument at index
	 * n, so translations may place the slots in a different order. For example, 04505 with the
	 * arguments app, 3 and /lib/a.jar gives "Elemento 3 do caminho de classe app = /lib/a.jar".
	 * The Italian pattern for the same id gives "Elemento del classpath app - 3 = /lib/a.jar". In
	 * 04025 and 04029, {0} has no space after it, so the caller's first argument is prefixed to
	 * the text unchanged. Strings split with +, as in 04068, are joined into one constant at
	 * compile time.
	 */
	final static Object[][] contents = {

	// Chave ODL: as chaves deste bundle são IDs de mensagem
	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},


	// Oracle Home e criação do intérprete (04001 - 04004)
	{"FMWPLATFRM-04001", "O Oracle Home deve ser especificado"},
	{"FMWPLATFRM-04002", "O Oracle Home {0} especificado não é um diretório"},
	{"FMWPLATFRM-04003", "Criando novo intérprete para o Oracle Home: {0}"},
	{"FMWPLATFRM-04004", "Novo intérprete criado para o Oracle Home: {0}"},


	// Carregadores de classe incorporados  (04005 - 04025)
	{"FMWPLATFRM-04005", "Chamando {0}()" },
	{"FMWPLATFRM-04006", "Chamando {0}({1})"},
	{"FMWPLATFRM-04007", "Chamando {0}({1}, {2})"},
	{"FMWPLATFRM-04008", "Foi encontrada a classe carregada: {0} (carregador de classe = {1})"},
	{"FMWPLATFRM-04009", "Tentando localizar a classe {0} no caminho de classe {1}"},
	{"FMWPLATFRM-04010", "Foi encontrada a classe {0} no caminho de classe {1}"},
	{"FMWPLATFRM-04011", "{0} não encontrou a classe {1} e está delegando ao carregador de classe pai"},
	{"FMWPLATFRM-04012", "Classe {0} não encontrada em qualquer caminho de classe"},
	{"FMWPLATFRM-04013", "ChildFirstClassLoader não tentou localizar a classe {0} porque ela está na lista negra... " +
			"delegando ao carregador de classe pai"},
	{"FMWPLATFRM-04014", "Tentando localizar o recurso {0} no caminho de classe {1}"},
	{"FMWPLATFRM-04015", "{0} localizou o recurso {1} em {2}"},
	{"FMWPLATFRM-04016", "{0} não encontrou o recurso {1} e está delegando ao carregador de classe pai"},
	{"FMWPLATFRM-04017", "O recurso {0} não foi encontrada em qualquer caminho de classe"},
	{"FMWPLATFRM-04018", "Dentro de {0}()"},
	{"FMWPLATFRM-04019", "Dentro de {0}({1})"},
	{"FMWPLATFRM-04020", "Dentro de {0}({1}, {2})"},
	{"FMWPLATFRM-04021", "{0} encontrou {1} recursos para {2}:"},
	{"FMWPLATFRM-04022", "A lista de recursos do recurso {0} tem {1} elementos após adicionar recursos locais e pais"},
	{"FMWPLATFRM-04023", "getResourceAsStream() falhou ao abrir o fluxo do recurso {0} em {1}: {2}"},
	{"FMWPLATFRM-04024", "Novo {0} criado:"},
	{"FMWPLATFRM-04025", "{0}O carregador de classe pai é um {1}"},


	// Fluxo de Dados do Intérprete incorporado (04026 - 04051)
	{"FMWPLATFRM-04026", "Criando ambiente WLST incorporado com {0} = {1} e {2} = {3}"},
	{"FMWPLATFRM-04027", "Falha ao criar o ambiente WLST incorporado: {0}"},
	{"FMWPLATFRM-04028", "Inicializando o caminho de classe WLST incorporado com {0} elementos:"},
	{"FMWPLATFRM-04029", "{0}caminho de classe[{1}] = {2}"},
	{"FMWPLATFRM-04030", "Não é possível carregar a classe de intérprete {0}: {1}"},
	{"FMWPLATFRM-04031", "Criando uma nova instância do intérprete WLST incorporado"},
	{"FMWPLATFRM-04032", "Foi criada uma nova instância do intérprete WLST incorporado"},
	{"FMWPLATFRM-04033", "Não é possível criar novo intérprete WLST incorporado: {0}"},
	{"FMWPLATFRM-04034", "Inicializando o novo intérprete WLST incorporado"},
	{"FMWPLATFRM-04035", "O novo intérprete WLST incorporado foi inicializado"},
	{"FMWPLATFRM-04036", "Não é possível inicializar o novo intérprete WLST incorporado: {0}"},
	{"FMWPLATFRM-04037", "{0}() retornou {1}"},
	{"FMWPLATFRM-04038", "{0}({1}) retornou {2}"},
	{"FMWPLATFRM-04039", "{0}({1}, {2}) retornou {3}"},
	{"FMWPLATFRM-04040", "{0}() foi concluído com sucesso"},
	{"FMWPLATFRM-04041", "{0}({1}) foi concluído com sucesso"},
	{"FMWPLATFRM-04042", "{0}({1}, {2}) foi concluído com sucesso"},
	{"FMWPLATFRM-04043", "Falha na chamada Interpreter.getAsJavaObject({0}, {1}): {2}"},
	{"FMWPLATFRM-04044", "Falha na chamada Interpreter.set({0}, {1}): {2}"},
	{"FMWPLATFRM-04045", "Interpreter.setAsPyObject({0}. Falha na chamada {1}): {2}"},
	{"FMWPLATFRM-04046", "Falha na chamada Interpreter.exec({0}): {1}"},
	{"FMWPLATFRM-04047", "Falha na chamada Interpreter.execfile({0}): {1}"},
	{"FMWPLATFRM-04048", "Falha na chamada Interpreter.cleanup(): {0}"},
	{"FMWPLATFRM-04049", "Falha na chamada Interpreter.setWlstEnv(): {0}"},
	{"FMWPLATFRM-04050", "Definindo o intérprete WLST incorporado ativo como {0}"},
	{"FMWPLATFRM-04051", "O carregamento do jar de dependência WLST está desativado porque a propriedade wlst.disablePluginJarLoadingMode "
						+ "do Sistema Java está definida como verdadeira"},


	// WLSTInvoker Dataflow
	{"FMWPLATFRM-04052", "Não é possível carregar a classe {0} de EmbeddedWLSTEnvironmentImpl para o Oracle Home {1}: {2}"},
	{"FMWPLATFRM-04053", "Não é possível localizar o construtor apropriado na classe {0} de EmbeddedWLSTEnvironmentImpl "
						+ "para o Oracle Home {1}: {2}"},
	{"FMWPLATFRM-04054", "Não é possível instanciar a classe {0} de EmbeddedWLSTEnvironmentImpl para o Oracle Home {1}: {2}"},
	{"FMWPLATFRM-04055", "Não é possível carregar a classe de factory {0} especificada de EmbeddedWLSTEnvironment: {1}"},
	{"FMWPLATFRM-04056", "Não é possível localizar o método getEmbeddedWLSTEnvironment(String oracleHome) na classe "
						+ "de factory {0} especificada de EmbeddedWLSTEnvironment: {1}"},
	{"FMWPLATFRM-04057", "Não é possível instanciar a classe {0} de EmbeddedWLSTEnvironmentImpl para o Oracle Home {1}: {2}"},
	{"FMWPLATFRM-04058", "{0}{1} Classloader ({2}) é um(a) {3}"},
	{"FMWPLATFRM-04059", "{0}{1} Classloader ({2}) tem {3} elementos em seu classpath:"},
	{"FMWPLATFRM-04060", "{0}{1}.) {2}"},
	{"FMWPLATFRM-04061", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() chamado com um " +
			"chamador nulo da pilha de chamadas a seguir."},
	{"FMWPLATFRM-04062", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker() chamado com um chamador " +
			"nulo...continuando sem remover nenhum chamador."},
	{"FMWPLATFRM-04063", "Não é possível criar EmbeddedWLSTInvoker por causa de uma falha durante a execução"
			+ " de um de seus comandos de inicialização ({0}): {1}"},
	{"FMWPLATFRM-04064", "O nome da classe EmbeddedWLSTEnvironmentFactory é {0}"},
	{"FMWPLATFRM-04065", "Não é possível determinar a versão do WebLogic Server que está sendo usada"},
	{"FMWPLATFRM-04066", "Falha ao obter a versão do WebLogic Server da classe weblogic.version: {0}"},
	{"FMWPLATFRM-04067", "Falha ao obter a versão do WebLogic Server do comando da versão do WLST: {0}"},
	{"FMWPLATFRM-04068", "Não é possível chamar a operação {0} no objeto de gerenciamento atual do WLST"
	+ ", pois ele é nulo"},

	{"FMWPLATFRM-04069", "Não é possível chamar a operação {0} no objeto MBean especificado, pois ele é nulo"},
	{"FMWPLATFRM-04070", "Falha ao localizar a Operação do MBean {1} na classe do MBean {0}: {2}"},
	{"FMWPLATFRM-04071", "Erro ao chamar a operação, {1} que não existe no MBean {0}: {2}"},
	{"FMWPLATFRM-04072", "Um método de ciclo de vida foi chamado com o tipo de entidade desconhecido {0}"},
	{"FMWPLATFRM-04073", "A partição especificada {0} não existe" },


	// WLSTInterpreter Dataflow
	{"FMWPLATFRM-04501", "Iniciando o intérprete WLST" },
	{"FMWPLATFRM-04502", "O carregador de classe {0} é {1}" },
	{"FMWPLATFRM-04503", "O carregador de classe WLSTInterpreter não é filho do carregador de classe EmbeddedWLSTInterpreter" +
			", de modo que o carregador de classe do intérprete está sendo definido como {0}" },
	{"FMWPLATFRM-04504", "O carregador de classe WLSTInterpreter é filho do carregador de classe EmbeddedWLSTInterpreter" +
			", de modo que a definição do carregador de classe do intérprete está sendo ignorada" },
	{"FMWPLATFRM-04505", "Elemento {1} do caminho de classe {0} = {2}" },
	{"FMWPLATFRM-04506", "Intérprete WLST iniciado" },
	{"FMWPLATFRM-04507", "{0} falhou ao converter o valor de retorno no tipo especificado {1} " },
	{"FMWPLATFRM-04508", "O intérprete WLST incorporado já foi fechado" },
	{"FMWPLATFRM-04509", "Chamando {0}()" },
	{"FMWPLATFRM-04510", "Chamando {0}({1})" },
	{"FMWPLATFRM-04511", "Chamando {0}({1}, {2})" },
	{"FMWPLATFRM-04512", "A chamada {0} falhou com o AttributeError: {1}" },
	{"FMWPLATFRM-04513", "A chamada {0} falhou com o NameError: {1}" },
	{"FMWPLATFRM-04514", "A chamada {0} falhou com o TypeError: {1}" },
	{"FMWPLATFRM-04515", "A chamada {0} falhou com o SyntaxError: {1}" },
	{"FMWPLATFRM-04516", "A chamada {0} falhou com o IndentationError: {1}" },
	{"FMWPLATFRM-04517", "A chamada {0} falhou com {1}" },
	{"FMWPLATFRM-04518", "A classe EmbeddedWLSTInterpreter foi carregada pelo carregador de classe errado:"
			+ " era esperado {0}, mas o real é {1}." },
	{"FMWPLATFRM-04519", "A chamada {0} falhou com o ImportError: {1}" },

};
}

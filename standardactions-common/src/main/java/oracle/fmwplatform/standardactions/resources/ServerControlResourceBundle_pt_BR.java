package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale. For a key not listed here,
 * lookup falls back to a _pt bundle and then to the bundle with the bare base name. The class must
 * stay public with its implicit no-arg constructor, or getBundle cannot create it.
 */
public class ServerControlResourceBundle_pt_BR extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array rather than a copy. ListResourceBundle turns it into a
        // key map only once, on the first lookup, so later changes to the array do not reach a
        // bundle that is already loaded.
        return contents;
    }
    
    /**
     * Each row must be a two-element {key, value} pair. A null in either slot throws
     * NullPointerException when the bundle loads, and a duplicated key silently keeps the later
     * row. The key set is the same as the Korean bundle's, FMWPLATFRM-06501 to 06544 plus the
     * first row. A key left out here would be served by a fallback bundle, not reported as an
     * error. Placeholder indices must be kept even where the word order changes. For example,
     * FMWPLATFRM-06533 with arguments "ms1" and "refused" yields Falha na conexão do Servidor
     * "ms1": refused. If these patterns go through java.text.MessageFormat, an apostrophe typed
     * into any Portuguese text must be doubled, or it starts a quoted section and hides the
     * placeholders after it.
     */
    static final Object[][] contents = {

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        
        //The parameter EnvironmentModel was not provided.
        {"FMWPLATFRM-06501", "O parâmetro EnvironmentModel deve ser informado."},

        //The parameter EnvironmentModelTarget was not provided or a valid EnvironmentModelTarget was not included.
        {"FMWPLATFRM-06502", "O parâmetro EnvironmentModelTarget deve ser informado e conter pelo menos um EnvironmentModelTarget válido."},
        
        //An appropriate Credential should be specified in the EnvironmentModel for this operation to complete successfully.
        {"FMWPLATFRM-06503", "A ação exige Credenciais válidas definidas no EnvironmentModel para ser concluída com sucesso."},
        
        //An appropriate Topology should be specified in the EnvironmentModel for this operation to complete successfully.
        {"FMWPLATFRM-06504", "A ação exige uma Topologia válida definida no EnvironmentModel para ser concluída com sucesso."},
        
        //Stopping\t{0} \"{1}\"
        {"FMWPLATFRM-06505", "Interrompendo {0} \"{1}\""},

        //Stopping\t{0} \"{1}\" on {2} \"{3}\"
        {"FMWPLATFRM-06506", "Interrompendo {0} \"{1}\" em {2} \"{3}\""},
        
        //{0} \"{1}\" Stopped
        {"FMWPLATFRM-06507", "{0} \"{1}\" Interrompido"},
        
        //Unable to STOP {0} \"{1}\" {2}
        {"FMWPLATFRM-06508", "Não é possível interromper {0} \"{1}\" {2}"},
        
        //Starting\t{0} \"{1}\"
        {"FMWPLATFRM-06509", "Iniciando {0} \"{1}\""},

        //Starting\t{0} \"{1}\" on {2} \"{3}\"
        {"FMWPLATFRM-06510", "Iniciando {0} \"{1}\" em {2} \"{3}\""},
        
        //{0} \"{1}\" Started
        {"FMWPLATFRM-06511", "{0} \"{1}\" Iniciado"},
        
        //Unable to START {0} \"{1}\" {2}
        {"FMWPLATFRM-06512", "Não é possível iniciar {0} \"{1}\" {2}"},
        
        //No ScopeType was specified for Scope \"{0}\"
        {"FMWPLATFRM-06513", "Nenhum ScopeType foi especificado para o Escopo \"{0}\""},
        
        //The ScopeType was expected to be \"Server\" or \"Cluster\" but \"{0}\" was found instead
        {"FMWPLATFRM-06514", "ScopeType deve ser \"Servidor\" ou \"Cluster\", mas em vez disso foi encontrado \"{0}\""},

        //Action failed to produce a result
        {"FMWPLATFRM-06515", "Nenhum resultado foi produzido pela ação "},

        //Unable to locate a Server Binding for \"{0}\"
        {"FMWPLATFRM-06516", "Não foi possível localizar um Binding do Servidor para \"{0}\""},
        
        //An EnironmentModelTarget should always specify a TargetId
        {"FMWPLATFRM-06517", "Um EnironmentModelTarget deve especificar sempre um TargetId"},
        
        //The TargetId \"{0}\" could not be found as a Domain, Host or OracleHome in the Topology
        {"FMWPLATFRM-06518", "O TargetId \"{0}\" não pôde ser encontrado como Domínio, Host ou OracleHome na Topologia"},
        
        //Not able to locate the Admin Server for Domain \"{0}\"
        {"FMWPLATFRM-06519", "Não é possível localizar o Servidor Admin do Domínio \"{0}\""},
        
        //Could not find a Domain for Host \"{0}\"
        {"FMWPLATFRM-06520", "Nenhum Domínio encontrado para o Host \"{0}\""},
        
        //Time out while trying to connect with NodeManager \"{0}\": \"{1}\"
        {"FMWPLATFRM-06521", "Timeout ao tentar a conexão com o NodeManager \"{0}\": \"{1}\""},
        
        //Unable to START Admin Server \"{0}\" for Domain \"{1}\": \"{2}\"
        {"FMWPLATFRM-06522", "Não é possível iniciar o Servidor Admin \"{0}\" para o Domínio \"{1}\": \"{2}\""},
        
        //Started Admin Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06523", "Iniciado o Servidor Admin \"{0}\" para o Domínio \"{1}\""},
        
        //Unable to locate the NodeManager for Domain \"{0}\"
        {"FMWPLATFRM-06524", "Não é possível localizar o NodeManager para o Domínio \"{0}\""},
        
        //Unable to locate the Tuning Parameters for {0} \"{1}\" 
        {"FMWPLATFRM-06525", "Não é possível localizar os Parâmetros de Ajuste para {0} \"{1}\" "},
        
        //Unable to locate the appropriate Credential for {0} using Credential Reference \"{1}\"
        {"FMWPLATFRM-06526", "Não é possível localizar a Credencial apropriada para {0} com a referência \"{1}\" da Credencial"},
        
        //Connected to Admin Server \"{0}\"
        {"FMWPLATFRM-06527", "Conectado ao Servidor Admin \"{0}\""},
        
        //Connected to the NodeManager
        {"FMWPLATFRM-06528", "Conectado ao NodeManager"},
        
        //Admin Server connection failed: {0}
        {"FMWPLATFRM-06529", "Falha de conexão do Servidor Admin: {0}"},
        
        //NodeManager connection failed: {0}
        {"FMWPLATFRM-06530", "Falha de conexão do NodeManager: {0}"},
        
        //Not able to locate the Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06531", "Não é possível localizar o Servidor \"{0}\" do Domínio \"{1}\""},
        
        //Connected to the Server \"{0}\"
        {"FMWPLATFRM-06532", "Conectado ao Servidor \"{0}\""},
        
        //Server \"{0}\" connection failed: {1}
        {"FMWPLATFRM-06533", "Falha na conexão do Servidor \"{0}\": {1}"},
        
        //Time out while waiting for Server \"{0}\" to become available
        {"FMWPLATFRM-06534", "Ocorreu um timeout ao aguardar a disponibilidade do Servidor \"{0}\""},
        
        //Starting Server \"{0}\" In Domain \"{1}\" via Script \"{2}\"
        {"FMWPLATFRM-06535", "Iniciando o Servidor \"{0}\" no Domínio \"{1}\" por meio do script \"{2}\""},
        
        //Unable to START \"{0}\" mapping to Host \"{1}\" running without a NodeManager
        {"FMWPLATFRM-06536", "Não é possível iniciar o \"{0}\" mapeado para o Host \"{1}\" em execução sem um NodeManager"},
        
        //Unable to locate {0} \"{1}\" for Domain \"{2}\"
        {"FMWPLATFRM-06537", "Não é possível localizar {0} \"{1}\" para o Domínio \"{2}\""},
        
        //{0} \"{1}\" Already Started
        {"FMWPLATFRM-06538", "{0} \"{1}\" já Iniciado"},
        
        //{0} \"{1}\" Already Stopped
        {"FMWPLATFRM-06539", "{0} \"{1}\" já Interrompido"},
        
        //Stopped Admin Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06540", "Interrompido o Servidor Admin \"{0}\" para o Domínio \"{1}\""},
        
        //Found Admin Server \"{0}\" Already Started for Domain \"{1}\"
        {"FMWPLATFRM-06541", "Já Iniciado o Servidor Admin \"{0}\" para o Domínio \"{1}\""},
        
        //Found Admin Server \"{0}\" Already Stopped for Domain \"{1}\"
        {"FMWPLATFRM-06542", "Já Interrompido o Servidor Admin \"{0}\" para o Domínio \"{1}\""},
        
        //Node Manager {0} has been left without a listen port in the model
        {"FMWPLATFRM-06543", "O gerenciador de nós {0} está sem a porta de listening no modelo"},
        
        //Node Manager {0} has been left without a listen address in the model
        {"FMWPLATFRM-06544", "O gerenciador de nós {0} está sem o endereço de listening no modelo"}
            
    };
}

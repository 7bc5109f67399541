package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Korean locales because of the _ko suffix. It must
 * stay public with its implicit no-arg constructor so the loader can create it. Any key not listed
 * here is looked up in the parent bundle of the same base name.
 */
public class ServerControlResourceBundle_ko extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle reads it once, on the
        // first lookup, to build its key map, so changes made to the array after that are not seen
        // by an already loaded bundle.
        return contents;
    }
    
    /**
     * Each row is exactly {key, value}. A null key or null value throws NullPointerException when
     * the bundle loads, and a repeated key keeps the later row without any warning. Placeholders
     * are indexed, so a translation may reorder them as long as every index is kept. For example,
     * with arguments "Server", "ms1", "Host", "h1", FMWPLATFRM-06506 yields Host "h1"에 Server
     * "ms1" 정지, with the host part first. Each escaped \" is a plain double quote in the text. If
     * these patterns go through java.text.MessageFormat, a literal apostrophe would have to be
     * written twice.
     */
    static final Object[][] contents = {

        {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
        
        //The parameter EnvironmentModel was not provided.
        {"FMWPLATFRM-06501", "EnvironmentModel 매개변수를 제공해야 합니다."},

        //The parameter EnvironmentModelTarget was not provided or a valid EnvironmentModelTarget was not included.
        {"FMWPLATFRM-06502", "EnvironmentModelTarget 매개변수를 제공해야 하고, 매개변수에는 하나 이상의 적합한 EnvironmentModelTarget이 포함되어야 합니다."},
        
        //An appropriate Credential should be specified in the EnvironmentModel for this operation to complete successfully.
        {"FMWPLATFRM-06503", "이 작업을 성공적으로 완료하려면 EnvironmentModel에 적합한 인증서를 설정해야 합니다."},
        
        //An appropriate Topology should be specified in the EnvironmentModel for this operation to complete successfully.
        {"FMWPLATFRM-06504", "이 작업을 성공적으로 완료하려면 EnvironmentModel에 적합한 토폴로지를 설정해야 합니다."},
        
        //Stopping\t{0} \"{1}\"
        {"FMWPLATFRM-06505", "{0} \"{1}\" 정지"},

        //Stopping\t{0} \"{1}\" on {2} \"{3}\"
        {"FMWPLATFRM-06506", "{2} \"{3}\"에 {0} \"{1}\" 정지"},
        
        //{0} \"{1}\" Stopped
        {"FMWPLATFRM-06507", "{0} \"{1}\" 정지됨"},
        
        //Unable to STOP {0} \"{1}\" {2}
        {"FMWPLATFRM-06508", "{0} \"{1}\" {2}을(를) 정지할 수 없음"},
        
        //Starting\t{0} \"{1}\"
        {"FMWPLATFRM-06509", "{0} \"{1}\" 시작"},

        //Starting\t{0} \"{1}\" on {2} \"{3}\"
        {"FMWPLATFRM-06510", "{2} \"{3}\"에 {0} \"{1}\" 시작"},
        
        //{0} \"{1}\" Started
        {"FMWPLATFRM-06511", "{0} \"{1}\" 시작됨"},
        
        //Unable to START {0} \"{1}\" {2}
        {"FMWPLATFRM-06512", "{0} \"{1}\" {2}을(를) 시작할 수 없음"},
        
        //No ScopeType was specified for Scope \"{0}\"
        {"FMWPLATFRM-06513", "\"{0}\" 범위에 대해 ScopeType이 지정되지 않았습니다."},
        
        //The ScopeType was expected to be \"Server\" or \"Cluster\" but \"{0}\" was found instead
        {"FMWPLATFRM-06514", "ScopeType은 \"Server\" 또는 \"Cluster\"여야 하지만 대신 \"{0}\"이(가) 발견되었습니다."},

        //Action failed to produce a result
        {"FMWPLATFRM-06515", "작업에서 결과가 생성되지 않았습니다. "},

        //Unable to locate a Server Binding for \"{0}\"
        {"FMWPLATFRM-06516", "\"{0}\"에 대해 서버 바인딩을 찾을 수 없습니다."},
        
        //An EnironmentModelTarget should always specify a TargetId
        {"FMWPLATFRM-06517", "EnironmentModelTarget은 항상 TargetId를 지정해야 합니다."},
        
        //The TargetId \"{0}\" could not be found as a Domain, Host or OracleHome in the Topology
        {"FMWPLATFRM-06518", "TargetId \"{0}\"을(를) 토폴로지에서 도메인, 호스트 또는 OracleHome으로 찾을 수 없습니다."},
        
        //Not able to locate the Admin Server for Domain \"{0}\"
        {"FMWPLATFRM-06519", "\"{0}\" 도메인에 대해 관리 서버를 찾을 수 없습니다."},
        
        //Could not find a Domain for Host \"{0}\"
        {"FMWPLATFRM-06520", "\"{0}\" 호스트에 대한 도메인을 찾을 수 없습니다."},
        
        //Time out while trying to connect with NodeManager \"{0}\": \"{1}\"
        {"FMWPLATFRM-06521", "NodeManager \"{0}\"에 접속하려고 시도하는 중 시간 초과: \"{1}\""},
        
        //Unable to START Admin Server \"{0}\" for Domain \"{1}\": \"{2}\"
        {"FMWPLATFRM-06522", "\"{1}\" 도메인에 대해 관리 서버 \"{0}\"을(를) 시작할 수 없음: \"{2}\""},
        
        //Started Admin Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06523", "\"{1}\" 도메인에 대해 관리 서버 \"{0}\"을(를) 시작했습니다."},
        
        //Unable to locate the NodeManager for Domain \"{0}\"
        {"FMWPLATFRM-06524", "\"{0}\" 도메인에 대해 NodeManager를 찾을 수 없습니다."},
        
        //Unable to locate the Tuning Parameters for {0} \"{1}\" 
        {"FMWPLATFRM-06525", "{0} \"{1}\"에 대해 조정 매개변수를 찾을 수 없습니다. "},
        
        //Unable to locate the appropriate Credential for {0} using Credential Reference \"{1}\"
        {"FMWPLATFRM-06526", "인증서 참조 \"{1}\"을(를) 사용하여 {0}에 대해 적합한 인증서를 찾을 수 없습니다."},
        
        //Connected to Admin Server \"{0}\"
        {"FMWPLATFRM-06527", "관리 서버 \"{0}\"에 접속됨"},
        
        //Connected to the NodeManager
        {"FMWPLATFRM-06528", "NodeManager에 접속됨"},
        
        //Admin Server connection failed: {0}
        {"FMWPLATFRM-06529", "관리 서버 접속 실패: {0}"},
        
        //NodeManager connection failed: {0}
        {"FMWPLATFRM-06530", "NodeManager 접속 실패: {0}"},
        
        //Not able to locate the Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06531", "\"{1}\" 도메인에 대해 \"{0}\" 서버를 찾을 수 없습니다."},
        
        //Connected to the Server \"{0}\"
        {"FMWPLATFRM-06532", "\"{0}\" 서버에 접속됨"},
        
        //Server \"{0}\" connection failed: {1}
        {"FMWPLATFRM-06533", "\"{0}\" 서버 접속 실패: {1}"},
        
        //Time out while waiting for Server \"{0}\" to become available
        {"FMWPLATFRM-06534", "\"{0}\" 서버를 사용할 수 있을 때까지 기다리는 동안 시간이 초과되었습니다."},
        
        //Starting Server \"{0}\" In Domain \"{1}\" via Script \"{2}\"
        {"FMWPLATFRM-06535", "\"{1}\" 도메인에서 \"{2}\" 스크립트를 통해 \"{0}\" 서버 시작 중"},
        
        //Unable to START \"{0}\" mapping to Host \"{1}\" running without a NodeManager
        {"FMWPLATFRM-06536", "NodeManager 없이 실행 중인 \"{1}\" 호스트에 매핑된 \"{0}\"을(를) 시작할 수 없습니다."},
        
        //Unable to locate {0} \"{1}\" for Domain \"{2}\"
        {"FMWPLATFRM-06537", "\"{2}\" 도메인에 대해 {0} \"{1}\"을(를) 찾을 수 없습니다."},
        
        //{0} \"{1}\" Already Started
        {"FMWPLATFRM-06538", "{0} \"{1}\"이(가) 이미 시작됨"},
        
        //{0} \"{1}\" Already Stopped
        {"FMWPLATFRM-06539", "{0} \"{1}\"이(가) 이미 정지됨"},
        
        //Stopped Admin Server \"{0}\" for Domain \"{1}\"
        {"FMWPLATFRM-06540", "\"{1}\" 도메인에 대해 관리 서버 \"{0}\"을(를) 정지했습니다."},
        
        //Found Admin Server \"{0}\" Already Started for Domain \"{1}\"
        {"FMWPLATFRM-06541", "\"{1}\" 도메인에 대해 관리 서버 \"{0}\"을(를) 이미 시작했습니다."},
        
        //Found Admin Server \"{0}\" Already Stopped for Domain \"{1}\"
        {"FMWPLATFRM-06542", "\"{1}\" 도메인에 대해 관리 서버 \"{0}\"이(가) 이미 정지되었습니다."},
        
        //Node Manager {0} has been left without a listen port in the model
        {"FMWPLATFRM-06543", "노드 관리자 {0}에 모델의 수신 포트가 누락되었습니다."},
        
        //Node Manager {0} has been left without a listen address in the model
        {"FMWPLATFRM-06544", "노드 관리자 {0}에 모델의 수신 주소가 누락되었습니다."}
    };
}

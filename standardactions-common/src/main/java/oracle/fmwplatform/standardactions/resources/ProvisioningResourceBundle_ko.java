/*
 * Supplies Korean text for the provisioning error messages FMWPROV-11006 through FMWPROV-11033,
 * each a pattern whose numbered placeholders the caller fills by position.
 * java.util.ResourceBundle picks this class for a Korean locale by the _ko suffix on the base
 * name, and under its parent-chain rules it looks in less specific bundles for any key not listed
 * here.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; ListResourceBundle calls getContents and builds its key lookup table
 * from the rows.
 */
public class ProvisioningResourceBundle_ko extends ListResourceBundle {
    
    /**
     * Each row is a {key, value} pair, and keys must be non-null Strings with non-null values. A
     * repeated key would leave only its last row. The first row differs from the rest: its key is
     * a class name, not an FMWPROV id, and its value has no text. Placeholders can move to suit
     * Korean word order. For FMWPROV-11016 the arguments are node, location, exception, so ("ms1",
     * "/Servers", e) gives "/Servers 위치에서 ms1 노드를 생성할 수 없습니다".
     */
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}
        ,
        {
            "FMWPROV-11006",
            "제공된 비밀번호 및 위치 {0}을(를) 사용하여 공유 스키마 인증서 파일을 열 수 없습니다. 예외사항 정보 {1}"}
        ,
        {
            "FMWPROV-11007", "도메인을 생성할 때는 관리 인증서가 필요합니다. 예외사항 정보 {0}"}
        ,
        {
            "FMWPROV-11008",
            "{0} 위치에서 새로 생성된 도메인을 읽을 수 없습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11009", "{0} 클러스터를 생성하는 중 오류가 발생했습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11010",
            "{0} 서버를 생성하는 중 오류가 발생했습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11011",
            "{0} 서버를 노드 관리자 시스템 {1}에 지정하는 중 오류가 발생했습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11012",
            "{0} 서버를 {1} 클러스터에 지정하는 중 오류가 발생했습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11013",
            "{0} 시스템을 생성하는 중 오류가 발생했습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11014",
            "노드 관리자 {0}을(를) 생성하는 중 오류가 발생했습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11015", "{0} 예외사항으로 인해 도메인 생성을 실패했습니다."}
        ,
        {
            "FMWPROV-11016",
            "{1} 위치에서 {0} 노드를 생성할 수 없습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11017",
            "{1} 위치에서 {0} 별칭을 사용하여 속성을 생성할 수 없습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11018",
            "선택한 템플리트를 로드할 수 없습니다. 예외사항 정보: {0}"}
        ,
        {
            "FMWPROV-11019",
            "{0} 서버가 도메인 노드 관리자에 매핑되지 않았습니다."}
        ,
        {
            "FMWPROV-11020",
            "도메인 생성 작업에 대해 기본 템플리트가 선택되지 않았습니다."}
        ,
        {
            "FMWPROV-11021",
            "{0} 서버 수신 포트를 {1}(으)로 설정할 수 없습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11022",
            "{0} 서버 수신 주소를 {1}(으)로 설정할 수 없습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11023",
            "데이터 소스 {0} 사용자를 {1}(으)로 설정할 수 없습니다. 예외사항 정보: {2}"}
        ,
        {
            "FMWPROV-11024",
            "데이터 소스 {0}에 대한 스키마 인증서가 필요합니다."}
        ,
        {
            "FMWPROV-11025",
            "도메인에서 {0} 서버를 제거할 수 없습니다."}
        ,
        {
            "FMWPROV-11026",
            "도메인에서 {0} 클러스터를 제거할 수 없습니다."}
        ,
        {
            "FMWPROV-11027",
            "도메인에서 데이터 소스 {0}을(를) 제거할 수 없습니다."}
        ,
        {
            "FMWPROV-11028",
            "제품 템플리트를 적용한 후 데이터 소스 {0}이(가) 존재하지 않습니다."}
        ,
        {
            "FMWPROV-11029",
            "데이터 소스 목록을 도메인에 추가할 수 없습니다. 예외사항 정보: {0}"}
        ,
        {
            "FMWPROV-11030",
            "대상 목록을 데이터 소스 {0}에 추가할 수 없습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11031",
            "{0} 템플리트를 도메인에 적용할 수 없습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11032",
            "서버 그룹 집합을 {0} 서버에 지정할 수 없습니다. 예외사항 정보: {1}"}
        ,
        {
            "FMWPROV-11033",
            "{0} 도메인에 대한 기본 템플리트가 모델에 포함되어 있지 않습니다."}

        };

    /**
     * Returns the same static array on every call; the superclass reads it to fill its lookup, and
     * message code then reads messages through getString.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}

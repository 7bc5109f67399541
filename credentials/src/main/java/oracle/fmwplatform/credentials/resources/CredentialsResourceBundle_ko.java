/*
 * Supplies Korean text for the same FMWPLATFRM-120nn message ids as the Italian bundle, and
 * ResourceBundle chooses it for Korean locales through the _ko suffix. Its table is built, exposed
 * and looked up the same way: getContents hands the static array to ListResourceBundle, which maps
 * each key to its string.
 */
package oracle.fmwplatform.credentials.resources;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor so that getBundle can instantiate it
 * reflectively.
 */
public class CredentialsResourceBundle_ko extends ListResourceBundle {
    /**
     * Read lazily by ListResourceBundle on the first key lookup. The keys it yields are the ones
     * handleKeySet reports for this bundle alone.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys match the Italian table one for one, 31 message ids plus the leading empty-valued row,
     * so a key present in one locale is also present in the other. {0} marks the single argument
     * substituted when a message is formatted, and the option-name rows such as -walletDirectory
     * stay untranslated.
     */
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle",
            ""
        },
        {
            "FMWPLATFRM-12001",
            "{0} 전자 지갑을 생성할 수 없습니다."
        },
        {
            "FMWPLATFRM-12002",
            "전자 지갑 저장소 {0}을(를) 저장하는 중 예외사항이 발생했습니다."
        },
        {
            "FMWPLATFRM-12003",
            "전자 지갑에서 인증서 이름이 {0}인 인증서를 제거했습니다."
        },
        {
            "FMWPLATFRM-12004",
            "전자 지갑 저장소 {0}에서 인증서를 검색하는 중 문제가 발생했습니다."
        },
        {
            "FMWPLATFRM-12005",
            "{0} 위치의 전자 지갑을 삭제했습니다."
        },
        {
            "FMWPLATFRM-12006",
            "{0} 전자 지갑을 삭제할 수 없습니다."
        },
        {
            "FMWPLATFRM-12007",
            "{0} 전자 지갑을 찾을 수 없습니다."
        },
        {
            "FMWPLATFRM-12008",
            "전자 지갑에 인증서를 생성할 수 없습니다."
        },
        {
            "FMWPLATFRM-12009",
            "전자 지갑에서 인증서를 삭제할 수 없습니다."
        },
        {
            "FMWPLATFRM-12010",
            "{0} 전자 지갑을 열 수 없습니다."
        },
        {
            "FMWPLATFRM-12011",
            "파일 경로가 부적합합니다."
        },
        {
            "FMWPLATFRM-12012",
            "현재 전자 지급이 저장되지 않았으므로 전자 지갑을 로드할 수 없습니다."
        },
        {
            "FMWPLATFRM-12013",
            "이름이 널인 키를 삭제할 수 없습니다."
        },
        {
            "FMWPLATFRM-12014",
            "전자 지갑이 존재하므로 새 전자 지갑을 생성할 수 없습니다."
        },
        {
            "FMWPLATFRM-12015",
            "{0} 위치에 존재하지 않으므로 전자 지갑을 삭제할 수 없습니다."
        },
        {
            "FMWPLATFRM-12016",
            "중복 별칭 {0}을(를) 사용하여 새 인증서를 추가할 수 없습니다."
        },
        {
            "FMWPLATFRM-12017",
            "인증서를 업데이트할 수 없습니다. {0} 별칭이 존재하지 않습니다."
        },
        {
            "FMWPLATFRM-12018",
            "인증서를 생성하거나 업데이트할 때는 별칭이 필요합니다."
        },
        {
            "FMWPLATFRM-12019",
            "인증서를 생성하거나 업데이트할 때는 인증서 비밀번호가 필요합니다."
        },
        {
            "FMWPLATFRM-12020",
            "인증서 저장소가 초기화되지 않았습니다."
        },
        {
            "FMWPLATFRM-12021",
            "전자 지갑이 초기화되지 않았습니다."
        },
        {
            "FMWPLATFRM-12022",
            "비밀번호만 허용되는 인증서의 사용자 이름을 변경할 수 없습니다."
        },
        {
            "FMWPLATFRM-12023",
            "-walletDirectory"
        },
        {
            "FMWPLATFRM-12024",
            "-alias"
        },
        {
            "FMWPLATFRM-12025",
            "-password"
        },
        {
            "FMWPLATFRM-12026",
            "이름이 {0}인 삭제 대상 키를 찾을 수 없습니다."
        },
        {
            "FMWPLATFRM-12027",
            "인증서 별칭 이름이 {0}인 전자 지갑에 인증서를 추가/업데이트했습니다."
        },
        {
            "FMWPLATFRM-12028",
            "동일한 위치 {0}에 자동 로그인 전자 지갑 파일이 존재하므로 암호화된 전자 지갑 파일을 새로 생성할 수 없습니다."
        },
        {
            "FMWPLATFRM-12029",
            "-passwordCover"
        },
        {
            "FMWPLATFRM-12030",
            "제공된 별칭에 예약되어 사용할 수 없는 '@' 문자가 포함됩니다."
        },
        {
            "FMWPLATFRM-12031",
            "지정된 구성 저장소 유형이 전자 지갑 저장소 제공자에 부적합합니다."
        }
    };
}

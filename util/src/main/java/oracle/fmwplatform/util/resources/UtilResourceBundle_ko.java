package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Define Util Resource Bundle for Korean with Message Id keys
 *
 */
public class UtilResourceBundle_ko extends ListResourceBundle 
{
 /**
  * Korean patterns keyed by the same message ids. Arguments are matched by index, so word order
  * can differ from other locales. The {0,number,integer} placeholders must receive numbers.
  */
 static final Object[][] contents =
 {
  { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
  {"FMWPLATFRM-14000", "{0} 검증, 요소-\"{1}\" 필드-\"{2}\" 값-\"{3}\": {4}" },
  {"FMWPLATFRM-14001", "{0} 검증, 요소-\"{1}\" 필드-\"{2}\" : {3}" },
  {"FMWPLATFRM-14002", "{0} 검증 - 요소-\"{1}\" : {2}" },
  {"FMWPLATFRM-14003", "{0} 검증: {1}" },
  {"FMWPLATFRM-14004", "{0}{1} 클래스 로더({2})는 {3}입니다." },
  {"FMWPLATFRM-14005", "{0}{1} 클래스 로더({2})의 클래스 경로에 {3}개의 요소가 있습니다." }, 
  {"FMWPLATFRM-14006", "{0}{1}.) {2}" },
  {"FMWPLATFRM-14007", "{0} 파일에 대한 표준 경로 가져오기를 실패했기 때문에 절대 경로를 사용하도록 다운그레이드하는 중입니다. {1}" },
  {"FMWPLATFRM-14010", "널 값이 발견되었지만 이 필드에 사용할 수 없습니다." },
  {"FMWPLATFRM-14011", "값이 최소 필요 크기인 {0}보다 짧습니다." },
  {"FMWPLATFRM-14012", "값이 최대 허용 크기인 {0}보다 깁니다." },         
  {"FMWPLATFRM-14013", "{0} 위치에서 패턴 불일치가 발생했습니다." },
  {"FMWPLATFRM-14014", "TextValidator는 문자열 값만 검증할 수 있습니다." },
  {"FMWPLATFRM-14015", "{0} - 고유 검증에는 입력으로 모음이 필요합니다." },
  {"FMWPLATFRM-14016", "중복 값({0})이 발견되었습니다." },
  {"FMWPLATFRM-14017", "검증 필드는 널일 수 없습니다." },
  {"FMWPLATFRM-14018", "예상 필드는 {0} 유형이어야 하지만 {1}입니다." },
  {"FMWPLATFRM-14019", "이 검증자는 {0} 주석만 처리할 수 있지만 {1}이(가) 사용되었습니다." },
  {"FMWPLATFRM-14020", "그래프에 정의된 정점이 없습니다." },
  {"FMWPLATFRM-14021", "새 에지 {0,number,integer}->{1,number,integer}로 그래프에 루프가 발생합니다." },
  {"FMWPLATFRM-14022", "정점 ID {0,number,integer}가 그래프에 존재하지 않습니다." },
  {"FMWPLATFRM-14024", "{0} 정점을 그래프에서 찾을 수 없습니다." } 
 };

  /**
   * Returns the contents array for this bundle.
   * @return the contents array for this resource bundle
   */
  @Override
  public Object[][] getContents() 
  {
    // This returns the shared static array, not a copy, so changes a caller makes to it persist
    // for every later lookup.
    return contents;
  } 
}

/*
 * Supplies Japanese message patterns through ListResourceBundle, which reads the table returned by
 * getContents and maps each message id to a pattern that callers format with MessageFormat.
 */
package oracle.fmwplatform.util.resources;

import java.util.ListResourceBundle;

/**
 * Define Util Resource Bundle for Japanese with Message Id keys
 *
 */
public class UtilResourceBundle_ja extends ListResourceBundle 
{
  /**
   * Arguments are matched by placeholder index, not by where they sit in the sentence, so Japanese
   * word order can move {0} ahead of the verb. For example, in 14011 an argument of 8 appears
   * mid-sentence as 8.
   */
  static final Object[][] contents =
  { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" }, 
  {"FMWPLATFRM-14000", "検証{0} 要素-\"{1}\" フィールド-\"{2}\" 値-\"{3}\": {4}"},
  {"FMWPLATFRM-14001", "検証{0} 要素-\"{1}\" フィールド-\"{2}\" : {3}"},
  {"FMWPLATFRM-14002", "検証{0} - 要素-\"{1}\" : {2}"},
  {"FMWPLATFRM-14003", "検証{0} : {1}"},
  {"FMWPLATFRM-14004", "{0}{1}クラスローダ({2})は{3}です"},
  {"FMWPLATFRM-14005", "{0}{1}クラスローダ({2})には、そのクラスパスに{3}要素があります:"},
  {"FMWPLATFRM-14006", "{0}{1}.) {2}"},
  {"FMWPLATFRM-14007", "ファイル{0}の正規パスの取得に失敗したため、絶対パスを使用してダウングレードしています: {1}"},
  {"FMWPLATFRM-14010", "null値が見つかりましたが、このフィールドには許可されていません"},
  {"FMWPLATFRM-14011", "必要な{0}の最小サイズを値が下回っています"},
  {"FMWPLATFRM-14012", "許可された{0}の最大サイズを値が上回っています"},         
  {"FMWPLATFRM-14013", "パターンの不一致が位置{0}で発生しました"},
  {"FMWPLATFRM-14014", "TextValidatorでは文字列値のみを検証できます"},
  {"FMWPLATFRM-14015", "{0} -  一意の検証には入力としてコレクションが必要です"},
  {"FMWPLATFRM-14016", "重複した値が見つかりました({0})"},
  {"FMWPLATFRM-14017", "検証用のフィールドはnullにできません"},
  {"FMWPLATFRM-14018", "フィールドはタイプが{0}である必要がありますが、{1}です"},
  {"FMWPLATFRM-14019", "このバリデータは{0}の注釈しか処理できませんが、{1}が使用されました"},
  {"FMWPLATFRM-14020", "グラフに頂点が定義されていません"},
  {"FMWPLATFRM-14021", "新しいエッジ{0,number,integer}->{1,number,integer}がグラフにループを導入しました"},
  {"FMWPLATFRM-14022", "頂点ID {0,number,integer}がグラフに存在しません"},
  {"FMWPLATFRM-14024", "頂点{0}がグラフに見つかりませんでした"}
   
  };

  /**
   * Returns the contents array for this bundle.
   * @return the contents array for this resource bundle
   */
  @Override
  public Object[][] getContents() 
  {
    // Returning the static array means every instance of this bundle shares one table.
    return contents;
  } 
}

/*
 * Supplies Japanese text for the same FMWPROV provisioning message ids, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle picks for a Japanese locale by its
 * _ja suffix. The table is built once as a static array and returned from getContents, which
 * ListResourceBundle calls on first lookup to fill its key map.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

public class ProvisioningResourceBundle_ja extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    // Hands back the one static array, not a copy, and the base class reads it once per bundle
    // instance.
    return contents;
  }

  /**
   * Placeholder indices follow Japanese word order rather than their position in the text. In
   * FMWPROV-11016 the text puts location {1} before node {0}, so arguments n1 and /Servers still
   * fill the node name and the location correctly. The keys here match those of the Italian bundle
   * one for one.
   */
  static final Object[][] contents =

  {
    {
      "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""
    }
    ,
    {
      "FMWPROV-11006",
      "指定されたパスワードおよび場所{0}を使用して共有スキーマ資格証明ファイルを開くことができません。例外情報{1}"
    }
    , 
    {
      "FMWPROV-11007",
      "ドメインの作成時に管理資格証明が必要です。例外情報{0}"
    }
    , 
    {
      "FMWPROV-11008",
      "場所{0}で新しく作成されたドメインを読み取れません。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11009",
      "クラスタ{0}の作成中にエラーが発生しました。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11010",
      "サーバー{0}の作成中にエラーが発生しました。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11011",
      "サーバー{0}のノード・マネージャ・マシン{1}への割当て中にエラーが発生しました。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11012",
      "サーバー{0}のクラスタ{1}への割当て中にエラーが発生しました。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11013",
      "マシン{0}の作成中にエラーが発生しました。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11014",
      "ノード・マネージャ{0}の作成中にエラーが発生しました。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11015",
      "例外{0}によりドメイン作成に失敗しました"
    }
    , 
    {
      "FMWPROV-11016",
      "場所{1}でノード{0}を作成できません。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11017",
      "場所{1}で別名{0}の属性を作成できません。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11018",
      "選択したテンプレートをロードできません。例外情報: {0}"
    }
    , 
    {
      "FMWPROV-11019",
      "サーバー{0}はドメイン・ノード・マネージャにマップされていません"
    }
    , 
    {
      "FMWPROV-11020", "ドメインの作成アクションに選択されたベース・テンプレートはありません"
    }
    , 
    {
      "FMWPROV-11021",
      "サーバー{0}のリスニング・ポートを{1}に設定できません。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11022",
      "サーバー{0}のリスニング・アドレスを{1}に設定できません。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11023",
      "データ・ソース{0}のユーザーを{1}に設定できません。例外情報: {2}"
    }
    , 
    {
      "FMWPROV-11024",
      "データ・ソース{0}にスキーマ資格証明が必要です"
    }
    , 
    {
      "FMWPROV-11025", "ドメインからサーバー{0}を削除できません。"
    }
    , 
    {
      "FMWPROV-11026", "ドメインからクラスタ{0}を削除できません。"
    }
    , 
    {
      "FMWPROV-11027", "ドメインからデータ・ソース{0}を削除できません。"
    }
    , 
    {
      "FMWPROV-11028",
      "製品テンプレートを適用した後、データ・ソース{0}が存在しません"
    }
    , 
    {
      "FMWPROV-11029",
      "データ・ソース・リストをドメインに追加できません。例外情報: {0}"
    }
    , 
    {
      "FMWPROV-11030",
      "ターゲット・リストをデータ・ソース{0}に追加できません。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11031",
      "テンプレート{0}をドメインに適用できません。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11032",
      "サーバー・グループのセットをサーバー{0}に割り当てられません。例外情報: {1}"
    }
    , 
    {
      "FMWPROV-11033",
      "モデルにはドメイン{0}のベース・テンプレートが含まれていません"
    }
  }
  /**
   * Ids outside this table fall through to parent bundles, and ResourceBundle.getString throws
   * MissingResourceException if none of them defines the id.
   */
  ;
}

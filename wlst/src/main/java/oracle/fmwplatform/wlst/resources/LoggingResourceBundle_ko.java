/*
 * Supplies Korean-locale text for the log and error messages of the embedded WLST support, keyed
 * by message IDs of the form FMWPLATFRM-04nnn. Java's ResourceBundle machinery picks this class by
 * its _ko suffix when a Korean locale is requested. On the first key lookup it calls getContents
 * and copies the key/value pairs into its own table, and it falls back to a parent bundle, if one
 * is set, for any key not found here. The class holds no logic of its own: the static contents
 * array is its only state, and getContents simply hands that array over. Arguments are filled into
 * the {n} markers by whoever formats the looked-up text, not by this bundle.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

	/**
	 * Extending ListResourceBundle means this class supplies only an array, while key lookup,
	 * caching and parent fallback come from the base class. Every key must be a non-null String
	 * and every value non-null, or building the lookup table throws. If a key were listed twice,
	 * the later pair would replace the earlier one when that table is built. The keys fall into
	 * two numbered runs, 04001 to 04073 and 04501 to 04519. A key absent from this array is
	 * resolved through the parent chain, and the lookup fails with MissingResourceException only
	 * if no bundle in that chain has it.
	 */
	public class LoggingResourceBundle_ko extends ListResourceBundle
	{
		/**
		 * Called by the ListResourceBundle base class when it builds its lookup table, which
		 * happens the first time a key is requested from this bundle instance rather than at
		 * construction, so a malformed row surfaces only on first use.
		 */
		@Override
		public Object[][] getContents() {
			// Hands back the field itself, not a copy. The base class copies the pairs into its
			// own map once, so a change a caller made to these rows would show up only in lookup
			// tables built afterwards, not in one already loaded.
			return contents;
		}
		

		/**
		 * Each row is a {key, text} pair. The {n} markers are zero-based positions into the
		 * argument list the caller passes when formatting, so the order of the markers in this
		 * text can differ from the order in which the arguments are passed, and the caller changes
		 * nothing. For example, FMWPLATFRM-04009 places {1} before {0}: given the arguments ("A",
		 * "B"), "B" appears first in the output and "A" second. In FMWPLATFRM-04029 and
		 * FMWPLATFRM-04060 the {0} marker runs straight into the following text with no space, so
		 * any separator there must come from the argument itself.
		 */
		static final Object[][] contents =	
			{ 	{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle",""},
				{"FMWPLATFRM-04001", "Oracle \ud648\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."},
				{"FMWPLATFRM-04002", "\uc9c0\uc815\ub41c Oracle \ud648 {0}\uc740(\ub294) \ub514\ub809\ud1a0\ub9ac\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
				{"FMWPLATFRM-04003", "Oracle \ud648\uc5d0 \ub300\ud55c \uc0c8 \uc778\ud130\ud504\ub9ac\ud130\ub97c \uc0dd\uc131\ud558\ub294 \uc911: {0}"},
				{"FMWPLATFRM-04004", "Oracle \ud648\uc5d0 \ub300\ud55c \uc0c8 \uc778\ud130\ud504\ub9ac\ud130\uac00 \uc0dd\uc131\ub428: {0}"},
				{"FMWPLATFRM-04005", "{0}()\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04006", "{0}({1})\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04007", "{0}({1}, {2})\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04008", "\ub85c\ub4dc\ub41c \ud074\ub798\uc2a4\ub97c \ucc3e\uc74c: {0}(\ud074\ub798\uc2a4 \ub85c\ub354 = {1})"},
				{"FMWPLATFRM-04009", "{1} \ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0\uc11c {0} \ud074\ub798\uc2a4\ub97c \ucc3e\uc73c\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04010", "{1} \ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0\uc11c {0} \ud074\ub798\uc2a4\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4."},
				{"FMWPLATFRM-04011", "{0}\uc774(\uac00) {1} \ud074\ub798\uc2a4\ub97c \ucc3e\uc9c0 \ubabb\ud574 \uc0c1\uc704 \ud074\ub798\uc2a4 \ub85c\ub354\uc5d0 \uc704\uc784\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04012", "\ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0\uc11c {0} \ud074\ub798\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
				{"FMWPLATFRM-04013", "{0} \ud074\ub798\uc2a4\uac00 \ucc28\ub2e8 \ubaa9\ub85d\uc5d0 \uc788\uc5b4 ChildFirstClassLoader\uac00 \ud574\ub2f9 \ud074\ub798\uc2a4\ub97c \ucc3e\uc73c\ub824\uace0 \uc2dc\ub3c4\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc0c1\uc704 \ud074\ub798\uc2a4 \ub85c\ub354\uc5d0 \uc704\uc784\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04014", "{1} \ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0\uc11c {0} \ub9ac\uc18c\uc2a4\ub97c \ucc3e\uc73c\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04015", "{0}\uc774(\uac00) {2}\uc5d0\uc11c {1} \ub9ac\uc18c\uc2a4\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4."},
				{"FMWPLATFRM-04016", "{0}\uc774(\uac00) {1} \ub9ac\uc18c\uc2a4\ub97c \ucc3e\uc9c0 \ubabb\ud574 \uc0c1\uc704 \ud074\ub798\uc2a4 \ub85c\ub354\uc5d0 \uc704\uc784\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04017", "\ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0\uc11c {0} \ub9ac\uc18c\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
				{"FMWPLATFRM-04018", "{0}() \uc548"},
				{"FMWPLATFRM-04019", "{0}({1}) \uc548"},
				{"FMWPLATFRM-04020", "{0}({1}, {2}) \uc548"},
				{"FMWPLATFRM-04021", "{0}\uc774(\uac00) {2}\uc5d0 \ub300\ud55c {1} \ub9ac\uc18c\uc2a4\ub97c \ucc3e\uc74c:"},
                {"FMWPLATFRM-04022", "\ub85c\uceec \ubc0f \uc0c1\uc704 \ub9ac\uc18c\uc2a4\ub97c \ucd94\uac00\ud55c \ud6c4 {0} \ub9ac\uc18c\uc2a4\uc5d0 \ub300\ud55c \ub9ac\uc18c\uc2a4 \ubaa9\ub85d\uc5d0 {1}\uac1c \uc694\uc18c\uac00 \uc788\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04023", "getResourceAsStream()\uc744 \ud1b5\ud574 {1}\uc758 {0} \ub9ac\uc18c\uc2a4\uc5d0 \ub300\ud55c \uc2a4\ud2b8\ub9bc \uc5f4\uae30 \uc2e4\ud328: {2}"},
                {"FMWPLATFRM-04024", "\uc0c8 {0}\uc774(\uac00) \uc0dd\uc131\ub428:"},

                // loading and setting up internal wlst environment
                {"FMWPLATFRM-04025", "{0} \uc0c1\uc704 \ud074\ub798\uc2a4 \ub85c\ub354\uac00 {1}\uc785\ub2c8\ub2e4."},
                {"FMWPLATFRM-04026", "{0} = {1} \ubc0f {2} = {3}\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \ub0b4\uc7a5 WLST \ud658\uacbd\uc744 \uc0dd\uc131\ud558\ub294 \uc911"},
                {"FMWPLATFRM-04027", "\ub0b4\uc7a5 WLST \ud658\uacbd \uc0dd\uc131 \uc2e4\ud328: {0}"},
                {"FMWPLATFRM-04028", "{0}\uac1c \uc694\uc18c\uac00 \uc788\ub294 \ub0b4\uc7a5 WLST \ud074\ub798\uc2a4 \uacbd\ub85c\ub97c \ucd08\uae30\ud654\ud558\ub294 \uc911:"},
                {"FMWPLATFRM-04029", "{0}classpath[{1}] = {2}"},
                {"FMWPLATFRM-04030", "\uc778\ud130\ud504\ub9ac\ud130 \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \ub85c\ub4dc\ud560 \uc218 \uc5c6\uc74c: {1}"},

                // creating and initializing the internal wlst interpreter
                {"FMWPLATFRM-04031", "\ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\uc758 \uc0c8 \uc778\uc2a4\ud134\uc2a4\ub97c \uc0dd\uc131\ud558\ub294 \uc911"},
                {"FMWPLATFRM-04032", "\ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\uc758 \uc0c8 \uc778\uc2a4\ud134\uc2a4\uac00 \uc0dd\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04033", "\uc0c8 \ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc74c: {0}"},
                {"FMWPLATFRM-04034", "\uc0c8 \ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\ub97c \ucd08\uae30\ud654\ud558\ub294 \uc911"},
                {"FMWPLATFRM-04035", "\uc0c8 \ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\uac00 \ucd08\uae30\ud654\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04036", "\uc0c8 \ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc74c: {0}"},
                
                // operation status
                {"FMWPLATFRM-04037", "{0}()\uc774(\uac00) {1}\uc744(\ub97c) \ubc18\ud658\ud588\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04038", "{0}({1})\uc774(\uac00) {2}\uc744(\ub97c) \ubc18\ud658\ud588\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04039", "{0}({1}, {2})\uc774(\uac00) {3}\uc744(\ub97c) \ubc18\ud658\ud588\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04040", "{0}()\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04041", "{0}({1})\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04042", "{0}({1}, {2})\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                
				// interpreter
                {"FMWPLATFRM-04043", "Interpreter.getAsJavaObject({0}, {1}) \ud638\ucd9c \uc2e4\ud328: {2}"},
                {"FMWPLATFRM-04044", "Interpreter.set({0}, {1}) \ud638\ucd9c \uc2e4\ud328: {2}"},
                {"FMWPLATFRM-04045", "Interpreter.setAsPyObject({0}. {1}) \ud638\ucd9c \uc2e4\ud328: {2}"},
                {"FMWPLATFRM-04046", "Interpreter.exec({0}) \ud638\ucd9c \uc2e4\ud328: {1}"},
                {"FMWPLATFRM-04047", "Interpreter.execfile({0}) \ud638\ucd9c \uc2e4\ud328: {1}"},
                {"FMWPLATFRM-04048", "Interpreter.cleanup() \ud638\ucd9c \uc2e4\ud328: {0}"},
                {"FMWPLATFRM-04049", "Interpreter.setWlstEnv() \ud638\ucd9c \uc2e4\ud328: {0}"},
                {"FMWPLATFRM-04050", "\ud65c\uc131 \ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\ub97c {0}(\uc73c)\ub85c \uc124\uc815\ud558\ub294 \uc911"},
                // embedded wlst environment 
                {"FMWPLATFRM-04051", "Java \uc2dc\uc2a4\ud15c \uc18d\uc131 wlst.disablePluginJarLoadingMode\uac00 true\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c WLST \uc885\uc18d\uc131 jar \ub85c\ub4dc\uac00 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04052", "Oracle \ud648 {1}\uc5d0 \ub300\ud574 EmbeddedWLSTEnvironmentImpl \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \ub85c\ub4dc\ud560 \uc218 \uc5c6\uc74c: {2}"},
                {"FMWPLATFRM-04053", "Oracle \ud648 {1}\uc5d0 \ub300\ud574 EmbeddedWLSTEnvironmentImpl \ud074\ub798\uc2a4 {0}\uc5d0\uc11c \uc801\ud569\ud55c \uc0dd\uc131\uc790\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c: {2}"},
                {"FMWPLATFRM-04054", "Oracle \ud648 {1}\uc5d0 \ub300\ud574 EmbeddedWLSTEnvironmentImpl \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \uc778\uc2a4\ud134\uc2a4\ud654\ud560 \uc218 \uc5c6\uc74c: {2}"},
                {"FMWPLATFRM-04055", "\uc9c0\uc815\ub41c EmbeddedWLSTEnvironment \ud329\ud1a0\ub9ac \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \ub85c\ub4dc\ud560 \uc218 \uc5c6\uc74c: {1}"},
                {"FMWPLATFRM-04056", "\uc9c0\uc815\ub41c EmbeddedWLSTEnvironment \ud329\ud1a0\ub9ac \ud074\ub798\uc2a4 {0}\uc5d0\uc11c getEmbeddedWLSTEnvironment(String oracleHome) \uba54\uc18c\ub4dc\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c: {1}"},
                {"FMWPLATFRM-04057", "Oracle \ud648 {1}\uc5d0 \ub300\ud574 EmbeddedWLSTEnvironmentImpl \ud074\ub798\uc2a4 {0}\uc744(\ub97c) \uc778\uc2a4\ud134\uc2a4\ud654\ud560 \uc218 \uc5c6\uc74c: {2}"},
                // embedded wlst env, classloader
                {"FMWPLATFRM-04058", "{0}{1} \ud074\ub798\uc2a4 \ub85c\ub354({2})\ub294 {3}\uc785\ub2c8\ub2e4."},
                {"FMWPLATFRM-04059", "{0}{1} \ud074\ub798\uc2a4 \ub85c\ub354({2})\uc758 \ud074\ub798\uc2a4 \uacbd\ub85c\uc5d0 {3}\uac1c\uc758 \uc694\uc18c\uac00 \uc788\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04060", "{0}{1}.) {2}"},
                // embedded WLSTInvoker Factory
                {"FMWPLATFRM-04061", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()\uac00 \ub2e4\uc74c \ud638\ucd9c \uc2a4\ud0dd\uc5d0\uc11c \ub110 \ud638\ucd9c\uc790\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud638\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04062", "EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()\uac00 \ub110 \ud638\ucd9c\uc790\ub97c \uc0ac\uc6a9\ud558\uc5ec \ud638\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ud638\ucd9c\uc790\ub97c \uc81c\uac70\ud558\uc9c0 \uc54a\uace0 \uacc4\uc18d \uc9c4\ud589\ud569\ub2c8\ub2e4."},
                {"FMWPLATFRM-04063", "\ucd08\uae30\ud654 \uba85\ub839({0}) \uc911 \ud558\ub098\ub97c \uc2e4\ud589\ud558\ub294 \ub3d9\uc548 \uc2e4\ud328\ub85c \uc778\ud574 EmbeddedWLSTInvoker\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc74c: {1}"},
                {"FMWPLATFRM-04064", "EmbeddedWLSTEnvironmentFactory \ud074\ub798\uc2a4 \uc774\ub984\uc740 {0}\uc785\ub2c8\ub2e4."},
                // utility messages
                {"FMWPLATFRM-04065", "\uc0ac\uc6a9 \uc911\uc778 WebLogic Server \ubc84\uc804\uc744 \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04066", "weblogic.version \ud074\ub798\uc2a4\uc5d0\uc11c WebLogic Server \ubc84\uc804 \uac00\uc838\uc624\uae30 \uc2e4\ud328: {0}"},
                {"FMWPLATFRM-04067", "WLST \ubc84\uc804 \uba85\ub839\uc5d0\uc11c WebLogic Server \ubc84\uc804 \uac00\uc838\uc624\uae30 \uc2e4\ud328: {0}"},
                {"FMWPLATFRM-04068", "\ub110\uc774\uae30 \ub54c\ubb38\uc5d0 WLST \ud604\uc7ac \uad00\ub9ac \uac1d\uccb4\uc5d0\uc11c {0} \uc791\uc5c5\uc744 \ud638\ucd9c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04069", "\ub110\uc774\uae30 \ub54c\ubb38\uc5d0 \uc9c0\uc815\ub41c MBean \uac1d\uccb4\uc5d0\uc11c {0} \uc791\uc5c5\uc744 \ud638\ucd9c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04070", "MBean \ud074\ub798\uc2a4 {0}\uc5d0\uc11c MBean \uc791\uc5c5 {1} \ucc3e\uae30 \uc2e4\ud328: {2}"},
                {"FMWPLATFRM-04071", "MBean {0}\uc5d0 \uc874\uc7ac\ud558\uc9c0 \uc54a\ub294 {1} \uc791\uc5c5\uc744 \ud638\ucd9c\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd: {2}"},
                {"FMWPLATFRM-04072", "\uc218\uba85 \uc8fc\uae30 \uba54\uc18c\ub4dc\uac00 \uc54c \uc218 \uc5c6\ub294 \uc5d4\ud2f0\ud2f0 \uc720\ud615 {0}(\uc73c)\ub85c \ud638\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                {"FMWPLATFRM-04073", "\uc9c0\uc815\ub41c \ubd84\ud560 \uc601\uc5ed {0}\uc774(\uac00) \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
              
              
				// starting the wlst interpreter
				{"FMWPLATFRM-04501", "WLST \uc778\ud130\ud504\ub9ac\ud130\ub97c \uc2dc\uc791\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04502", "{0} \ud074\ub798\uc2a4 \ub85c\ub354\uac00 {1}\uc785\ub2c8\ub2e4."},
				{"FMWPLATFRM-04503", "WLSTInterpreter \ud074\ub798\uc2a4 \ub85c\ub354\uac00 EmbeddedWLSTInterpreter \ud074\ub798\uc2a4 \ub85c\ub354\uc758 \ud558\uc704\uac00 \uc544\ub2c8\ubbc0\ub85c \uc778\ud130\ud504\ub9ac\ud130 \ud074\ub798\uc2a4 \ub85c\ub354\ub97c {0}(\uc73c)\ub85c \uc124\uc815\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04504", "WLSTInterpreter \ud074\ub798\uc2a4 \ub85c\ub354\uac00 EmbeddedWLSTInterpreter \ud074\ub798\uc2a4 \ub85c\ub354\uc758 \ud558\uc704\uc774\ubbc0\ub85c \uc778\ud130\ud504\ub9ac\ud130 \ud074\ub798\uc2a4 \ub85c\ub354 \uc124\uc815\uc744 \uac74\ub108 \ub6f0\ub294 \uc911"},
				{"FMWPLATFRM-04505", "{0} \ud074\ub798\uc2a4 \uacbd\ub85c \uc694\uc18c {1} = {2}"},
				{"FMWPLATFRM-04506", "WLST \uc778\ud130\ud504\ub9ac\ud130\uac00 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},

				{"FMWPLATFRM-04507", "{0}\uc744(\ub97c) \ud1b5\ud574 \uc9c0\uc815\ub41c \uc720\ud615 {1}(\uc73c)\ub85c\uc758 \ubc18\ud658 \uac12 \ubcc0\ud658\uc744 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. "},
				{"FMWPLATFRM-04508", "\ub0b4\uc7a5 WLST \uc778\ud130\ud504\ub9ac\ud130\uac00 \uc774\ubbf8 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
				
				// wlst calls and status
				{"FMWPLATFRM-04509", "{0}()\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04510", "{0}({1})\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04511", "{0}({1}, {2})\uc744(\ub97c) \ud638\ucd9c\ud558\ub294 \uc911"},
				{"FMWPLATFRM-04512", "AttributeError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
				{"FMWPLATFRM-04513", "NameError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
				{"FMWPLATFRM-04514", "TypeError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
				{"FMWPLATFRM-04515", "SyntaxError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
				{"FMWPLATFRM-04516", "IndentationError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
				{"FMWPLATFRM-04517", "{1}(\uc73c)\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328"},
				{"FMWPLATFRM-04518", "\uc798\ubabb\ub41c \ud074\ub798\uc2a4 \ub85c\ub354\uac00 EmbeddedWLSTInterpreter \ud074\ub798\uc2a4\ub97c \ub85c\ub4dc\ud588\uc2b5\ub2c8\ub2e4. {0}\uc774(\uac00) \ud544\uc694\ud558\uc9c0\ub9cc {1}\uc774(\uac00) \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
				{"FMWPLATFRM-04519", "ImportError\ub85c \uc778\ud574 {0} \ud638\ucd9c \uc2e4\ud328: {1}"},
			};
	}

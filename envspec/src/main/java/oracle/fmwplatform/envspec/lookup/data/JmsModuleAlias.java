/*
 * Registers lookup entries for a JMS module itself. getInstance returns one lazily built
 * singleton, and populateAliasMap adds a BOOLEAN entry plus the module's Notes and Version
 * attributes.
 */
package oracle.fmwplatform.envspec.lookup.data;

import oracle.fmwplatform.envspec.lookup.AliasDataType;
import oracle.fmwplatform.envspec.lookup.AliasEntry;
import oracle.fmwplatform.envspec.lookup.AliasEntryType;
import oracle.fmwplatform.envspec.lookup.AliasGetMethod;
import oracle.fmwplatform.envspec.lookup.AliasMode;

public class JmsModuleAlias extends AbstractAlias {

	private static JmsModuleAlias instance = null;
	
	private JmsModuleAlias() {
	}

	public synchronized static JmsModuleAlias getInstance() {
		if (instance == null) {
			instance = new JmsModuleAlias();
		}
		return instance;
	}	

	@Override
	protected void populateAliasMap() {
				
		// Typed BOOLEAN with the LSC_EXISTS get method; its attribute name is the same segment
		// that the Notes and Version paths continue through.
		add(AliasName.JMSModule_JmsModule
				, new AliasEntry(AliasEntryType.ATTR, 
						"${Jms:JMS}Resource", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/"
						, AliasDataType.BOOLEAN).setAliasGetMethod(AliasGetMethod.LSC_EXISTS));
		
		add(AliasName.JMSModule_Notes
				, new AliasEntry(AliasEntryType.TP, 
						"Notes", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}"
						, AliasDataType.STRING));

		// The only entry here with a seventh argument, the string "0".
		add(AliasName.JMSModule_Version
				, new AliasEntry(AliasEntryType.TP, 
						"Version", 
						AliasMode.BOTH,
						"[10,]",
						"/JMSSystemResource${:s}/%JMSSYSTEMRESOURCE%/${Jms:JMS}Resource/${NO_NAME_0:%JMSSYSTEMRESOURCE%}"
						, AliasDataType.STRING, "0"));
	}

}

/*
 * Keeps a map from alias names to lists of alias entries, which a subclass fills through the add
 * methods. getAliasDefs hands the map out read-only and calls the subclass's populateAliasMap on
 * the first call, while the map is still empty.
 */
package oracle.fmwplatform.envspec.lookup.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.envspec.lookup.AliasEntry;

public abstract class AbstractAlias {
	
	private Map<AliasName,List<AliasEntry>> aliasMap = new HashMap<AliasName,List<AliasEntry>>();
	
	/**
	 * Appends to the list for this name, creating it on first use, and stamps the entry with the
	 * name, so one name can hold several entries.
	 */
	protected void add(AliasName attrName, AliasEntry entry) {
		List<AliasEntry> aliasEntries = aliasMap.get(attrName);
		if (aliasEntries == null) {
			aliasEntries = new ArrayList<AliasEntry>();
			aliasMap.put(attrName, aliasEntries);
		}
		entry.setAliasName(attrName);
		aliasEntries.add(entry);
	}
	protected void addAll(AliasName[] aliasNames,Map<AliasName,List<AliasEntry>> entriesToReference) {
		
		for(AliasName alias:aliasNames) {
			add(alias,entriesToReference);
		}
		
	}

	// Shares the entry list already defined for the same alias name in another map.
	protected void add(AliasName attrName, Map<AliasName,List<AliasEntry>> entriesToReference) {
		if (aliasMap.get(attrName) != null) {
			throw new IllegalArgumentException("Alias name already exists for "+attrName.name());
		}
		
		List<AliasEntry> entries = entriesToReference.get(attrName);
		if (entries == null) {
			throw new IllegalArgumentException("Referenced alias name does not exist for  "+attrName.name());
		}
		aliasMap.put(attrName, entries);
	}
	protected abstract void populateAliasMap();
	
	// Populates the map lazily on first access.
	public synchronized Map<AliasName,List<AliasEntry>> getAliasDefs() {
		if (aliasMap.size() == 0) {
			populateAliasMap();
		}
		// The view blocks changes to the map itself, but the entry lists inside it stay the same
		// mutable objects.
		return Collections.unmodifiableMap(aliasMap);
	}
}

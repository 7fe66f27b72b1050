/*
 * Moves the ncs counts between memory and the MexDB store: save writes each entry and then pushes,
 * load reads every key back when the store file exists, and importer replaces the map with an
 * older serialized file when the config's import flag is set.
 */
package me.welretec.noobcatcherstats;

import java.io.File;
import java.util.HashMap;

public class save {
	private noobcatcherstats plugin;
	public save(noobcatcherstats plugin) {
		this.plugin = plugin;
	}
	
	public void save(){
		for(String entry : plugin.getEntries()){
			// Entries arrive as name:value from getEntries and are split back apart.
			String[] split = entry.split(":");
			String name = split[0];
			int value = Integer.parseInt(split[1]);
			plugin.playerdb.setValue(plugin.index, name, value);
		}
		plugin.playerdb.push();
	}
	
	public void load(){
		String path = "plugins/NoobCatcherStats/" + plugin.index + ".dbmex";
		File file = new File(path);
		if(file.exists()){
			for (String name : plugin.playerdb.getKeys(plugin.index)){
			int value = plugin.playerdb.getInt(plugin.index, name);
			noobcatcherstats.ncs.put(name, value);		
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public void importer(){
		String path = "plugins/NoobCatcherStats/noobstats.dat";
		File file = new File(path);
		boolean importer = plugin.getConfig().getBoolean("import");
		if(importer){
		if (file.exists()) {
			try {
				noobcatcherstats.ncs = (HashMap<String, Integer>) SLAPI.load(plugin.getDataFolder() + File.separator + "noobstats.dat");
                // The old file is deleted only after a successful load, so a failed import leaves
                // it for the next start.
                file.delete();
           } catch (Exception e) {
           e.printStackTrace();
			}		
		}else{System.out.println("[NoobCatcherStats] Couldn't import old file.");
		}
		}
		
		
	
		
	}
	
	
	
	
}

/*
 * Plugin entry point: on enable it loads config and language, fills the static ncs map of catch
 * counts from an old import file and then the database, drops zero counts and registers the
 * command executor for each command; on disable it writes the map back. ncs, playerdb and index
 * are the state the other classes share.
 */
package me.welretec.noobcatcherstats;

import com.xemsdoom.mexdb.MexDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class noobcatcherstats extends JavaPlugin {
	lang l = new lang(this);
	save savedb = new save(this);
	public void onEnable() {
		this.saveDefaultConfig();
		this.getConfig().options().copyDefaults(true);
		l.getlang();
		
		// importer may replace ncs outright, so it runs first; load then overwrites any name
		// present in both with the database count.
		savedb.importer();
		savedb.load();
		clean();
		
		getCommand("noobcatched").setExecutor(new CE_ncs(this));
		getCommand("noobcatcherstats").setExecutor(new CE_ncs(this));
		getCommand("noobcatcherstatsrank").setExecutor(new CE_ncs(this));
		getCommand("delnoobcatcherstats").setExecutor(new CE_ncs(this));
		getCommand("setnoobcatcherstats").setExecutor(new CE_ncs(this));
		System.out.println("[NoobCatcherStats] enabled Version 1.0");
	}
	
	public void onDisable(){
		System.out.println("[NoobCatcherStats] disabled");
		savedb.save();
		}
	
	public static HashMap<String, Integer> ncs = new HashMap<String, Integer>();
	
	/**
	 * Builds the ranking by repeated selection: each round takes the largest count not yet listed,
	 * so {a:5, b:2, c:0} gives "1. a : 5" and "2. b : 2" and stops at c. Ties keep the first name
	 * in HashMap order; an empty map sends an empty message.
	 */
	public void display(Player p){
		String msg = "";
		ArrayList<String> entered = new ArrayList<String>();
		for(int rank = 1; rank<=ncs.size(); rank++){
			int highnum = 0;
			String highname = "";
			for(Map.Entry<String, Integer> e : ncs.entrySet()){
				String name = e.getKey();
				int num = e.getValue();
				if(!entered.contains(name)){
					if(num > highnum){
						highnum = num;
						highname = name;
					}
				}
			}entered.add(highname);
			// highnum starts at 0 and only larger counts replace it, so this ends the list once no
			// positive count is left.
			if(highnum == 0) break;
			if(msg.length()==0){
				msg = 1+". "+highname+" : "+highnum;
			}else{
				msg = msg + "\n" + entered.size()+". "+highname+" : "+highnum;
			}
		}
		p.sendMessage(msg);
	}
	String index = "playerdata";
	MexDB playerdb = new MexDB("plugins/NoobCatcherStats", index);
	
	public ArrayList<String> getEntries(){
		ArrayList<String> entries = new ArrayList<String>();		
		for(Map.Entry<String, Integer> e : noobcatcherstats.ncs.entrySet()){
			String name = e.getKey();
			int value = e.getValue();		
			
			String ent = name + ":" + value;
			entries.add(ent);

		}
		return entries;
	}
	
	
	/**
	 * The iterator's remove is used because removing through the map while looping over it throws
	 * ConcurrentModificationException.
	 */
	public void clean(){
		Iterator<Map.Entry<String, Integer>> it = ncs.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry<String, Integer> e = it.next();
			int i = e.getValue();
			if(i == 0){
				it.remove();
			}
		}
	}
	
}

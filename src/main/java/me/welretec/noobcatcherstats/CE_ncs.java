/*
 * Handles the plugin's five commands by name, reading and changing the shared per-player count map
 * on the plugin and answering with the active texts from lang. Commands that report or count for
 * the sender only log to the console when the sender is not a player; the delete and set commands
 * also run from the console, where no permission is checked.
 */
package me.welretec.noobcatcherstats;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CE_ncs implements CommandExecutor {
	private noobcatcherstats plugin;
	private lang l;

	public CE_ncs(noobcatcherstats plugin) {
		this.plugin = plugin;
	}

	public CE_ncs(lang language){
		l = language;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		Player player = null;
		if (sender instanceof Player)
			player = (Player) sender;
		
		// Ranking needs a player to send to, so a console sender only gets a log line.
		if (cmd.getName().equalsIgnoreCase("noobcatcherstatsrank")) {
			if (player == null) {
				System.out.println(lang.only_player);
				return true;
			}
			plugin.display(player);
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("noobcatched")) {
			if (player == null) {
				System.out.println(lang.only_player);
			}

			else {
				String name = player.getName();
				// Counts one catch for the sender: an absent name starts at 1, and a stored 3
				// becomes 4.
				if (plugin.ncs.containsKey(name)) {
					int counter = plugin.ncs.get(name);
					counter = counter + 1;
					plugin.ncs.put(name, counter);
				}

				else {
					int counter = 1;
					plugin.ncs.put(name, counter);
				}
			}
		return true;
		}

		if (cmd.getName().equalsIgnoreCase("noobcatcherstats")) {
			if (player == null) {
				System.out.println(lang.only_player);
			}

			else {
				String name = player.getName();
				if (plugin.ncs.containsKey(name)) {
					int counter = plugin.ncs.get(name);
					sender.sendMessage(lang.catched + counter
							+ lang.catched_2);
				}

				else {
					// Storing 0 makes the name known without counting a catch; the ranking stops
					// at zero counts, and clean drops them on the next enable.
					int counter = 0;
					plugin.ncs.put(name, counter);
					sender.sendMessage(lang.you_not_catched);
				}
			}
		return true;
		}

		if (cmd.getName().equalsIgnoreCase("delnoobcatcherstats")) {
			if (player == null) {
				String toresetname = args[0];
				if (plugin.ncs.containsKey(toresetname)) {
					plugin.ncs.remove(toresetname);
					// Writing 0 matters because save only writes names still in the map, so the
					// old stored count would otherwise be loaded again; a stored 0 is loaded and
					// then removed by clean.
					plugin.playerdb.setValue(plugin.index, toresetname, 0);
					sender.sendMessage(lang.reset + toresetname+ lang.reset_2);
					return true;
				} else
					sender.sendMessage(lang.player_not_catched);
				// Returning false lets Bukkit reply with the command's usage text.
				return false;
			}

			else if (player.hasPermission("ncs.del")) {
				if (args.length == 1) {
					try {
						String toresetname = args[0];
						if (plugin.ncs.containsKey(toresetname)) {
							plugin.ncs.remove(toresetname);
							plugin.playerdb.setValue(plugin.index, toresetname, 0);
							sender.sendMessage(lang.reset
									+ toresetname
									+ lang.reset_2);
							return true;
						} else{
							sender.sendMessage(lang.player_not_catched);
						return false;
						}
				
						}catch(NullPointerException e1){
							sender.sendMessage(lang.reset_failed);
						return false;}
				
					
					
				} else
					sender.sendMessage(lang.usage_delncs);

			} else {
				sender.sendMessage(lang.permission);

			}

		}
		
		else if (cmd.getName().equalsIgnoreCase("setnoobcatcherstats")){
			if (player == null){
				if (args.length == 2){
					String tosetname = args[0];
					// The value replaces any existing count; a non-numeric value makes
					// Integer.parseInt throw before anything is stored.
					int new_counter = Integer.parseInt(args[1]);
					plugin.ncs.put(tosetname, new_counter);
					sender.sendMessage(lang.set + tosetname+ lang.set_2 + new_counter + lang.set_3);
					return true;
				}else {
					sender.sendMessage(lang.failed_arg);
					return false;}
			}else if (player.hasPermission("ncs.set")){
				if (args.length == 2){
					String tosetname = args[0];
					int new_counter = Integer.parseInt(args[1]);
					plugin.ncs.put(tosetname, new_counter);
					sender.sendMessage(lang.set + tosetname+ lang.set_2 + new_counter + lang.set_3);
					return true;
				}else {
					sender.sendMessage(lang.failed_arg);
					return false;}	
			}else
				sender.sendMessage(lang.permission);
		}
			
		return false;
	}

}

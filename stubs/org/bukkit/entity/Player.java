// Stand-in for Bukkit's org.bukkit.entity.Player, which the Minecraft server supplies.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	String getName();

	boolean hasPermission(String name);
}

// Stand-in for Bukkit's org.bukkit.command.CommandSender, which the Minecraft server supplies.
package org.bukkit.command;

public interface CommandSender {
	/**
	 * Bukkit's CommandSender also has getName and permission checks.
	 */
	void sendMessage(String message);
}

// Stand-in for Bukkit's org.bukkit.command.PluginCommand, which the Minecraft server supplies: a command of plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Null until set, unlike Bukkit, which defaults to the owning plug-in.
	 */
	public CommandExecutor getExecutor() {
		return executor;
	}
}
